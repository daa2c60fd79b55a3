/*
 * Restyles the two text views held by TwoTextBinding with mode 9 on each rebind. The constructor
 * takes ready-made views and does not invalidate. dirtyFlags therefore starts at 0, and
 * hasPendingBindings reports false until invalidateAll sets bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class PairTextBinding extends TwoTextBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are binding slots 3 to 6, with each id listed once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296633, 3);
        sViewsWithIds.put(2131296816, 4);
        sViewsWithIds.put(2131296264, 5);
        sViewsWithIds.put(2131296965, 6);
    }

    public PairTextBinding(Object _bindingComponent, View _root, TextView firstText,
                           TextView secondText) {
        super(_bindingComponent, _root, firstText, secondText);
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
        // Copying and zeroing under the lock keeps an invalidation made during styling for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.firstText, 9);
            BindingAdapters.applyStyle(this.secondText, 9);
        }
    }

}
