/*
 * Restyles the content view held by ContentContainerBinding with mode 5 on each rebind. The
 * constructor takes views that are already resolved and never calls invalidateAll. dirtyFlags
 * therefore starts at 0, and hasPendingBindings stays false until some caller invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class CaptionBinding extends ContentContainerBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131296786, 3);
        sViewsWithIds.put(2131296959, 4);
        sViewsWithIds.put(2131296450, 5);
    }

    public CaptionBinding(Object _bindingComponent, View _root, View contentView, ViewGroup containerGroup) {
        super(_bindingComponent, _root, contentView, containerGroup);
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
        // The flags are read and cleared together under the lock, and styling happens outside it.
        // An invalidateAll arriving mid-pass leaves bit 0x1 set for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The constructor accepts contentView as any View, so this cast needs the view to be a
            // TextView.
            BindingAdapters.applyStyle(((TextView) contentView), 5);
        }
    }

}
