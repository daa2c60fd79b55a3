/*
 * Styles a grid of nine texts held by TextGridBaseBinding: four headers, four values and a footer.
 * Styling happens whenever invalidateAll has marked the binding dirty. executeBindings copies and
 * clears the flag under the lock and styles outside it. An invalidateAll that arrives during
 * styling therefore stays set for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class TextGridCompactBinding extends TextGridBaseBinding {
    /**
     * Pairs 24 view ids with slots 10 to 33. TextGridExtendedBinding uses an overlapping id set,
     * with some of the same ids in other slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 1 is read. invalidateAll stores 1 and executeBindings stores 0.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131296783, 10);
        sViewsWithIds.put(2131296748, 11);
        sViewsWithIds.put(2131296747, 12);
        sViewsWithIds.put(2131296516, 13);
        sViewsWithIds.put(2131296760, 14);
        sViewsWithIds.put(2131296634, 15);
        sViewsWithIds.put(2131296688, 16);
        sViewsWithIds.put(2131296517, 17);
        sViewsWithIds.put(2131296819, 18);
        sViewsWithIds.put(2131296968, 19);
        sViewsWithIds.put(2131296738, 20);
        sViewsWithIds.put(2131296374, 21);
        sViewsWithIds.put(2131296746, 22);
        sViewsWithIds.put(2131296741, 23);
        sViewsWithIds.put(2131296811, 24);
        sViewsWithIds.put(2131296473, 25);
        sViewsWithIds.put(2131296765, 26);
        sViewsWithIds.put(2131296592, 27);
        sViewsWithIds.put(2131296591, 28);
        sViewsWithIds.put(2131296389, 29);
        sViewsWithIds.put(2131296818, 30);
        sViewsWithIds.put(2131296449, 31);
        sViewsWithIds.put(2131296965, 32);
        sViewsWithIds.put(2131296791, 33);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Example: invalidateAll stores 1, and 1 & 1 is nonzero, so the headers get style 7,
            // the values style 9 and the footer style 0.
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
            // The flag is read under the same lock as the writes, so a value set on another thread
            // is seen here.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind comes after the lock is released, so the flag is already 1 when the rebind
        // is scheduled.
        requestRebind();
    }

    /**
     * There is no invalidateAll call, so styling waits until invalidateAll sets bit 1.
     */
    public TextGridCompactBinding(Object bindingComponent, View view, TextView firstHeaderText, TextView secondHeaderText, TextView thirdHeaderText, TextView fourthHeaderText, TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText, TextView footerText) {
        super(bindingComponent, view, firstHeaderText, secondHeaderText, thirdHeaderText, fourthHeaderText, firstValueText, secondValueText, thirdValueText, fourthValueText, footerText);
    }
}
