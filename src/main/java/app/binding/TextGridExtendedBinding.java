/*
 * Styles the same nine texts of TextGridBaseBinding as TextGridCompactBinding does, with the same
 * styles, but its id table has 26 entries instead of 24. invalidateAll sets one dirty bit and
 * requests a rebind. executeBindings copies and clears that bit under the lock, then styles the
 * views outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class TextGridExtendedBinding extends TextGridBaseBinding {
    /**
     * Pairs 26 view ids with slots 10 to 35. The table holds every id of the compact table plus
     * two more, so the same id can sit in a different slot here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is read, but any nonzero value makes hasPendingBindings true.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296783, 10);
        sViewsWithIds.put(2131296748, 11);
        sViewsWithIds.put(2131296747, 12);
        sViewsWithIds.put(2131296561, 13);
        sViewsWithIds.put(2131296516, 14);
        sViewsWithIds.put(2131296760, 15);
        sViewsWithIds.put(2131296634, 16);
        sViewsWithIds.put(2131296688, 17);
        sViewsWithIds.put(2131296517, 18);
        sViewsWithIds.put(2131296819, 19);
        sViewsWithIds.put(2131296968, 20);
        sViewsWithIds.put(2131296738, 21);
        sViewsWithIds.put(2131296374, 22);
        sViewsWithIds.put(2131296746, 23);
        sViewsWithIds.put(2131296741, 24);
        sViewsWithIds.put(2131296811, 25);
        sViewsWithIds.put(2131296473, 26);
        sViewsWithIds.put(2131296765, 27);
        sViewsWithIds.put(2131296592, 28);
        sViewsWithIds.put(2131296591, 29);
        sViewsWithIds.put(2131296965, 30);
        sViewsWithIds.put(2131296791, 31);
        sViewsWithIds.put(2131296451, 32);
        sViewsWithIds.put(2131296389, 33);
        sViewsWithIds.put(2131296818, 34);
        sViewsWithIds.put(2131296449, 35);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a pass with flags 1 styles all nine texts. A second pass right after it finds 0
        // and styles none.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.firstHeaderText, 7);
            BindingAdapters.applyStyle(this.secondHeaderText, 7);
            BindingAdapters.applyStyle(this.thirdHeaderText, 7);
            BindingAdapters.applyStyle(this.fourthHeaderText, 7);
            BindingAdapters.applyStyle(this.firstValueText, 9);
            BindingAdapters.applyStyle(this.secondValueText, 9);
            BindingAdapters.applyStyle(this.thirdValueText, 9);
            BindingAdapters.applyStyle(this.fourthValueText, 9);
            BindingAdapters.applyStyle(this.footerText, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false right after executeBindings clears the flags, and true again after
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, after the flag has already been set.
        requestRebind();
    }

    /**
     * The nine texts go straight to TextGridBaseBinding. The constructor never calls invalidateAll, so
     * dirtyFlags stays 0 until invalidateAll runs.
     */
    public TextGridExtendedBinding(Object bindingComponent, View view, TextView firstHeaderText, TextView secondHeaderText, TextView thirdHeaderText, TextView fourthHeaderText, TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText, TextView footerText) {
        super(bindingComponent, view, firstHeaderText, secondHeaderText, thirdHeaderText, fourthHeaderText, firstValueText, secondValueText, thirdValueText, fourthValueText, footerText);
    }
}
