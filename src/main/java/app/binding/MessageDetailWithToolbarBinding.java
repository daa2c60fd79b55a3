/*
 * Styles a message layout's two texts and drives its two included bindings, the toolbar and the
 * vertical buttons. Invalidating, checking or executing this binding therefore also reaches both
 * children. Its own dirty state is bit 4, set by invalidateAll. executeBindings consumes it by
 * copying and clearing the flags under the lock before styling.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.att.mobile.android.vvm.ui_components.CompoundTextWithBullet;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.adapters.BindingAdapters;

public final class MessageDetailWithToolbarBinding extends MessageDetailBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Sets up nine slots: tool_bar goes in slot 3 and two_vertical_buttons_layout in slot 4,
        // both under the root, and four view ids take slots 5 to 8.
        sIncludes.setIncludes(0, new String[]{"tool_bar", "two_vertical_buttons_layout"}, new int[]{3, 4}, new int[]{2131493043, 2131493044});
        sViewsWithIds.put(2131296798, 5);
        sViewsWithIds.put(2131296777, 6);
        sViewsWithIds.put(2131296954, 7);
        sViewsWithIds.put(2131296955, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This class uses bit 4, the value invalidateAll stores, not bit 1.
        if ((dirtyFlags & 4) != 0) {
            // Example: after invalidateAll, 4 & 4 is 4, so the primary text gets style 7 and the
            // secondary text gets style 9. Any other bits are ignored here.
            BindingAdapters.applyStyle(this.primaryText, 7);
            BindingAdapters.applyStyle(this.secondaryText, 9);
        }
        // The nested bindings execute on every pass, even when this binding's own flags are clear.
        executeBindingsOn(this.incToolbar);
        executeBindingsOn(this.incTwoButtons);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then the toolbar, then the buttons, and stops at
        // the first one with pending work.
        if (this.incToolbar.hasPendingBindings()) {
            return true;
        }
        return this.incTwoButtons.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The children are marked before requestRebind, so both are flagged when it runs.
        this.incToolbar.invalidateAll();
        this.incTwoButtons.invalidateAll();
        requestRebind();
    }

    public MessageDetailWithToolbarBinding(Object bindingComponent, View view, RelativeLayout containerLayout, TwoVerticalButtonsBinding incTwoButtons, ToolbarBinding incToolbar, TextView primaryText, CompoundTextWithBullet firstBulletItem, CompoundTextWithBullet secondBulletItem, TextView secondaryText) {
        // There is no invalidateAll call here, so dirtyFlags starts at 0.
        super(bindingComponent, view, containerLayout, incTwoButtons, incToolbar, primaryText, firstBulletItem, secondBulletItem, secondaryText);
    }
}
