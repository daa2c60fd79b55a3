/*
 * Implements InboxToolbarBinding by restyling its title and subtitle views with mode 0 whenever
 * bit 0x1 is set. The constructor only forwards the three views and does not invalidate, so
 * dirtyFlags starts at 0. InboxBinding, which holds an InboxToolbarBinding, forwards its
 * invalidateAll and execution to such a binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.adapters.BindingAdapters;

public final class ToolbarTitlesBinding extends InboxToolbarBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are binding slots 3 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296926, 3);
        sViewsWithIds.put(2131296744, 4);
        sViewsWithIds.put(2131296742, 5);
        sViewsWithIds.put(2131296623, 6);
        sViewsWithIds.put(2131296789, 7);
        sViewsWithIds.put(2131296363, 8);
        sViewsWithIds.put(2131296786, 9);
        sViewsWithIds.put(2131296959, 10);
        sViewsWithIds.put(2131296450, 11);
    }

    public ToolbarTitlesBinding(Object _bindingComponent, View _root, TextView title,
                                TextView subtitle, Toolbar toolbar) {
        super(_bindingComponent, _root, title, subtitle, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;

        // The flags are copied and zeroed under the lock, and styling runs outside it, so an
        // invalidation during styling survives for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.titleView, 0);
            BindingAdapters.applyStyle(this.subtitleView, 0);
        }
    }
}
