/*
 * Restyles tripleFirst, tripleThird and titleSeparator, all held by TextTripleBaseBinding, each
 * with mode 9 when bit 0x1 is set. The three text parameters reach the base in the order received.
 * The constructor does not invalidate, so dirtyFlags stays 0 and nothing is pending until
 * invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class SummaryBinding extends TextTripleBaseBinding {

    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are binding slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296403, 4);
        sViewsWithIds.put(2131296821, 5);
        sViewsWithIds.put(2131296360, 6);
        sViewsWithIds.put(2131296820, 7);
        sViewsWithIds.put(2131296264, 8);
        sViewsWithIds.put(2131296265, 9);
    }

    public SummaryBinding(Object _bindingComponent, View _root,
                          TextView titleText, TextView timeText, TextView contentText) {
        super(_bindingComponent, _root, titleText, timeText, contentText);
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
            // Reading and clearing under the same lock keeps an invalidation made during styling
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.tripleFirst, 9);
            BindingAdapters.applyStyle(this.tripleThird, 9);
            // titleSeparator must be a TextView, or this cast throws.
            BindingAdapters.applyStyle((TextView) this.titleSeparator, 9);
        }
    }

}
