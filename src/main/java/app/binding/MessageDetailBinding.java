/*
 * Abstract base that holds a message layout's container, two texts and two bulleted items, plus
 * two included bindings, a toolbar and a pair of vertical buttons, for a subclass to fill.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.mobile.android.vvm.ui_components.CompoundTextWithBullet;

import androidx.databinding.ViewDataBinding;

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
     * Stores all seven arguments exactly as given, with no checks.
     */
    public MessageDetailBinding(Object bindingComponent, View view, RelativeLayout containerLayout, TwoVerticalButtonsBinding incTwoButtons, ToolbarBinding incToolbar, TextView primaryText, CompoundTextWithBullet firstBulletItem, CompoundTextWithBullet secondBulletItem, TextView secondaryText) {
        // Passes 2 as localFieldCount, as ThreeColumnDetailBinding does, rather than the fixed 0
        // of TwoTextBinding or PagerBinding.
        super(bindingComponent, view, 2);
        this.containerLayout = containerLayout;
        this.incTwoButtons = incTwoButtons;
        this.incToolbar = incToolbar;
        this.primaryText = primaryText;
        this.firstBulletItem = firstBulletItem;
        this.secondBulletItem = secondBulletItem;
        this.secondaryText = secondaryText;
    }
}
