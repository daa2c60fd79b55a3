package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.mobile.android.vvm.ui_components.CompoundTextWithBullet;

import androidx.databinding.ViewDataBinding;

/**
 * Holds seven views and two nested bindings; the subclasses supply the flag handling.
 */
public abstract class MessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final CompoundTextWithBullet firstBulletItem;
    @NonNull
    public final CompoundTextWithBullet secondBulletItem;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TwoVerticalButtonsBinding incTwoButtons;
    @NonNull
    public final ToolbarBinding incToolbar;

    /**
     * Argument order differs from field order: the container comes first and the two texts sit
     * around the bullet items.
     */
    public MessageDetailBinding(Object obj, View view, RelativeLayout containerLayout2, TwoVerticalButtonsBinding twoVerticalButtonsBinding, ToolbarBinding toolbarBinding, TextView textView, CompoundTextWithBullet compoundTextWithBullet, CompoundTextWithBullet compoundTextWithBullet2, TextView textView2) {
        // Passes 2 where bindings without nested ones pass 0; this class holds incTwoButtons and
        // incToolbar.
        super(obj, view, 2);
        this.containerLayout = containerLayout2;
        this.incTwoButtons = twoVerticalButtonsBinding;
        this.incToolbar = toolbarBinding;
        this.primaryText = textView;
        this.firstBulletItem = compoundTextWithBullet;
        this.secondBulletItem = compoundTextWithBullet2;
        this.secondaryText = textView2;
    }
}
