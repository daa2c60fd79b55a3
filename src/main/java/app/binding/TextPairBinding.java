/*
 * Runs the same cycle as the alternate pair binding with the style values swapped: when bit 1 is
 * dirty, textPairFirst gets 9 and textPairSecond gets 7. The constructor does not call
 * invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings reports false until a caller
 * invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class TextPairBinding extends TextPairBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296436, 3);
    }

    public TextPairBinding(Object bindingComponent, View root, TextView title, TextView subtitle) {
        super(bindingComponent, root, title, subtitle);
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
            // Reading and zeroing the flags together under the lock keeps an invalidation that
            // arrives mid-pass for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.textPairFirst, 9);
            BindingAdapters.applyStyle(this.textPairSecond, 7);
        }
    }
}
