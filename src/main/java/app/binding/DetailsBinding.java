/*
 * Pairs a fixed id-to-slot table with a three-text base binding, and reapplies styles to the
 * base's views whenever bit 0x1 is set. dirtyFlags has no initializer, so a new instance reports
 * nothing pending until invalidateAll runs. executeBindings then clears the flag under the lock
 * and styles outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

/**
 * Restyles the base's tripleFirst, tripleThird and titleSeparator with mode 9. The constructor passes
 * its parameters in the order thirdText, secondText, firstText.
 */
public final class DetailsBinding extends TextTripleBaseBinding {

    public long dirtyFlags;

    /**
     * Keys are view ids and values are binding slots 4 to 13, with each id mapped to one slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296633, 4);
        sViewsWithIds.put(2131296821, 5);
        sViewsWithIds.put(2131296360, 6);
        sViewsWithIds.put(2131296816, 7);
        sViewsWithIds.put(2131296264, 8);
        sViewsWithIds.put(2131296265, 9);
        sViewsWithIds.put(2131296790, 10);
        sViewsWithIds.put(2131296472, 11);
        sViewsWithIds.put(2131296471, 12);
        sViewsWithIds.put(2131296965, 13);
    }

    public DetailsBinding(Object _bindingComponent, View _root, TextView thirdText,
                          TextView secondText, TextView firstText) {
        // Arguments reach TextTripleBaseBinding in exactly the order received, so callers must
        // pass thirdText first.
        super(_bindingComponent, _root, thirdText, secondText, firstText);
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
        // A concurrent invalidateAll either lands before this copy and is applied now, or after it
        // and stays pending.
        synchronized (this) {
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
