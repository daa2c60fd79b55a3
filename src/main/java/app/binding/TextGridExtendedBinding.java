package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class TextGridExtendedBinding extends TextGridBaseBinding {
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Twenty-six ids take slots 10–35. Slot numbers belong to this layout only: 2131296965
        // sits at 30 here but at 32 in TextGridCompactBinding, so the two maps cannot be swapped.
        VIEW_ID_INDEX.put(2131296783, 10);
        VIEW_ID_INDEX.put(2131296748, 11);
        VIEW_ID_INDEX.put(2131296747, 12);
        VIEW_ID_INDEX.put(2131296561, 13);
        VIEW_ID_INDEX.put(2131296516, 14);
        VIEW_ID_INDEX.put(2131296760, 15);
        VIEW_ID_INDEX.put(2131296634, 16);
        VIEW_ID_INDEX.put(2131296688, 17);
        VIEW_ID_INDEX.put(2131296517, 18);
        VIEW_ID_INDEX.put(2131296819, 19);
        VIEW_ID_INDEX.put(2131296968, 20);
        VIEW_ID_INDEX.put(2131296738, 21);
        VIEW_ID_INDEX.put(2131296374, 22);
        VIEW_ID_INDEX.put(2131296746, 23);
        VIEW_ID_INDEX.put(2131296741, 24);
        VIEW_ID_INDEX.put(2131296811, 25);
        VIEW_ID_INDEX.put(2131296473, 26);
        VIEW_ID_INDEX.put(2131296765, 27);
        VIEW_ID_INDEX.put(2131296592, 28);
        VIEW_ID_INDEX.put(2131296591, 29);
        VIEW_ID_INDEX.put(2131296965, 30);
        VIEW_ID_INDEX.put(2131296791, 31);
        VIEW_ID_INDEX.put(2131296451, 32);
        VIEW_ID_INDEX.put(2131296389, 33);
        VIEW_ID_INDEX.put(2131296818, 34);
        VIEW_ID_INDEX.put(2131296449, 35);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Headers get style 7, values get 9 and the footer gets 0. All nine views are styled
        // together whenever bit 1 is set.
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

    /**
     * The nine texts go straight to TextGridBaseBinding. The constructor never calls invalidateAll, so
     * dirtyFlags stays 0 until invalidateAll runs.
     */
    public TextGridExtendedBinding(Object bindingComponent, View view, TextView firstHeaderText, TextView secondHeaderText, TextView thirdHeaderText, TextView fourthHeaderText, TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText, TextView footerText) {
        super(bindingComponent, view, firstHeaderText, secondHeaderText, thirdHeaderText, fourthHeaderText, firstValueText, secondValueText, thirdValueText, fourthValueText, footerText);
    }
}
