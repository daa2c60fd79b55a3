/*
 * Styles the container's content view as a text item once for each invalidateAll, using a single
 * dirty bit that is guarded by the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapters.BindingAdapters;

/**
 * Binding for one text item in its container. Only the text item is styled.
 */
public final class SingleTextItemBinding extends ContentContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // contentView is held as a View, so this cast throws ClassCastException if the layout
            // puts anything other than a TextView there.
            BindingAdapters.applyStyle((TextView) this.contentView, 14);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings clears the flags.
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

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The one view found by id goes into slot 2 of the mapped array.
        viewsWithIds.put(2131296381, 2);
    }

    public SingleTextItemBinding(Object bindingComponent, View root, View contentView, ViewGroup containerGroup) {
        super(bindingComponent, root, contentView, containerGroup);
    }
}
