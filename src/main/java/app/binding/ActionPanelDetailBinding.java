/*
 * Styles the panel's button and two texts through BindingAdapters whenever invalidateAll has
 * marked the binding dirty. executeBindings copies and clears the flag under the lock, then styles
 * the views outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class ActionPanelDetailBinding extends ActionPanelBinding {
    public long dirtyFlags;
    /**
     * Pairs three view ids with binding array slots 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296522, 4);
        sViewsWithIds.put(2131296800, 5);
        sViewsWithIds.put(2131296588, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll. The constructor leaves dirtyFlags at 0, so no styling happens
        // before then.
        if ((dirtyFlags & 1) != 0) {
            // Example: invalidateAll stores 1, and 1 & 1 is nonzero, so all three views are
            // styled. The container is never styled.
            BindingAdapters.applyStyle(this.actionButton, 7);
            BindingAdapters.applyStyle(this.primaryText, 9);
            BindingAdapters.applyStyle(this.secondaryText, 7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Passes the four views straight to ActionPanelBinding. With no invalidateAll here,
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public ActionPanelDetailBinding(Object bindingComponent, View view, Button actionButton, RelativeLayout containerLayout, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, view, actionButton, containerLayout, primaryText, secondaryText);
    }
}
