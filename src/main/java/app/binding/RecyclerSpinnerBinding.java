/*
 * Adds dirty-flag bookkeeping on top of the four views stored by RecyclerBinding. invalidateAll
 * sets bit 0x1 and asks for a rebind. hasPendingBindings reports whether any bit is set.
 * executeBindings takes and clears the flags under the lock before styling. dirtyFlags has no
 * initializer, so a new instance starts at 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.mobile.android.infra.utils.LoadingSpinner;
import com.att.mobile.android.vvm.screen.VVMRecyclerView;

import app.adapters.BindingAdapters;

/**
 * Only errorHeader is restyled, with mode 7. The recycler, loading layout and spinner are held but not bound.
 * The constructor does not invalidate.
 */
public final class RecyclerSpinnerBinding extends RecyclerBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are binding slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296637, 2);
        sViewsWithIds.put(2131296635, 3);
        sViewsWithIds.put(2131296552, 4);
        sViewsWithIds.put(2131296560, 5);
    }

    /**
     * errorHeader and loadingLayout are stored in the base.
     */
    public RecyclerSpinnerBinding(Object _bindingComponent, View _root,
                                  VVMRecyclerView recyclerView, TextView errorHeader,
                                  LinearLayout loadingLayout, LoadingSpinner spinner) {
        super(_bindingComponent, _root, recyclerView, errorHeader, loadingLayout, spinner);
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
        synchronized (this) {
            // Flags are copied and zeroed together under the lock, and styling happens outside it.
            // An invalidateAll during styling therefore leaves bit 0x1 set for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // 0x1 is the only bit, so any invalidation restyles the header.
            BindingAdapters.applyStyle(this.errorHeader, 7);
        }
    }

}
