/*
 * Styles the two text views of a text pair once per invalidation, passing 7 for textPairFirst and
 * 9 for textPairSecond. The constructor leaves the dirty flag at 0 and does not invalidate, so
 * nothing is applied until invalidateAll is called. That call sets bit 1 and schedules the rebind
 * that executeBindings consumes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class TextPairAltBinding extends TextPairBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296522, 3);
    }

    public TextPairAltBinding(Object bindingComponent, View root, TextView second, TextView title) {
        super(bindingComponent, root, second, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen together under the lock. An invalidateAll that lands
            // before the copy is handled in this pass; one that lands after it sets the flag again
            // and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.textPairFirst, 7);
            BindingAdapters.applyStyle(this.textPairSecond, 9);
        }
    }
}
