package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ThreeLineBaseBinding headerInclude;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView notesText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TwoVerticalButtonsBinding secondaryToolbarInclude;

    /**
     * Parameter order differs from field order. The buttons come first, then the name, email,
     * phone, address and notes texts, then the toolbar include, actionText and the root.
     */
    public ThreeColumnDetailBinding(Object obj, View view, TwoVerticalButtonsBinding twoVerticalButtonsBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ThreeLineBaseBinding threeLineBaseBinding, TextView textView6, RelativeLayout relativeLayout) {
        // Passes 2 where bindings with no nested ones pass 0; this class holds two of them.
        super(obj, view, 2);
        this.secondaryToolbarInclude = twoVerticalButtonsBinding;
        this.nameText = textView;
        this.emailText = textView2;
        this.phoneText = textView3;
        this.addressText = textView4;
        this.notesText = textView5;
        this.headerInclude = threeLineBaseBinding;
        this.actionText = textView6;
        this.rootLayout = relativeLayout;
    }
}
