/*
 * Styles the title, subtitle and detail text with one shared style. invalidateAll sets bit 1 and
 * schedules a rebind. executeBindings copies and clears the flags under the lock and styles only
 * if that bit was in the copy.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class ThreeLineItemBinding extends ThreeLineBaseBinding {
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
            BindingAdapters.applyStyle(this.titleText, 9);
            BindingAdapters.applyStyle(this.subtitleText, 9);
            BindingAdapters.applyStyle(this.detailText, 9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs, because only that method resets the flags.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The bit set here, 1, is the one executeBindings tests. The two must change together.
     */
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
        // The one view found by id is placed in slot 4 of the mapped array.
        viewsWithIds.put(2131296263, 4);
    }

    /**
     * The views are only forwarded. dirtyFlags starts at 0 and nothing here invalidates, so no
     * style is applied until invalidateAll is called.
     */
    public ThreeLineItemBinding(Object bindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, container, titleText, subtitleText, detailText);
    }
}
