/*
 * Binds the item-details layout: the public constructor maps the inflated views into ten slots,
 * gives four of them to ButtonPairBaseBinding and schedules a first rebind. A rebind does no view
 * work here, because executeBindings only clears the dirty flag. After the first pass
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemDetailsBinding extends ButtonPairBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps view ids to slot numbers in the array that mapBindings builds; slots 1 to 9 are
        // found by id and slot 0 holds the root.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296916, 1);
        viewsWithIds.put(2131296917, 2);
        viewsWithIds.put(2131296950, 3);
        viewsWithIds.put(2131296826, 4);
        viewsWithIds.put(2131296983, 5);
        viewsWithIds.put(2131296553, 6);
        viewsWithIds.put(2131296736, 7);
        viewsWithIds.put(2131296400, 8);
        viewsWithIds.put(2131296378, 9);
    }

    public ItemDetailsBinding(View view) {
        // Ten is one more than the highest slot in sViewsWithIds; a smaller count would leave no
        // room for slot 9.
        this(view, ViewDataBinding.mapBindings(view, 10, null, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private ItemDetailsBinding(View view, Object[] bindings) {
        // Slots 9, 7, 4 and 5 become buttonOne, buttonText, buttonLayout and item; a change of
        // view type in the layout makes these casts throw ClassCastException.
        super(null, view, (Button) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[5]);
        // -1 marks every bit dirty, and the invalidateAll call below then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(view);
        invalidateAll();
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
