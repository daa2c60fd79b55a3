/*
 * Abstract base that holds a detail layout for a subclass to fill. It has five named texts, an
 * action text, a root RelativeLayout and two included bindings: a ThreeLineBaseBinding header and
 * a TwoVerticalButtonsBinding bar.
 */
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
     * Stores every argument as given, with no checks.
     */
    public ThreeColumnDetailBinding(Object bindingComponent, View view, TwoVerticalButtonsBinding secondaryToolbarInclude, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView notesText, ThreeLineBaseBinding headerInclude, TextView actionText, RelativeLayout rootLayout) {
        // Passes 2 as localFieldCount, the same as MessageDetailBinding, which also holds two
        // included bindings.
        super(bindingComponent, view, 2);
        this.secondaryToolbarInclude = secondaryToolbarInclude;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.notesText = notesText;
        this.headerInclude = headerInclude;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
    }
}
