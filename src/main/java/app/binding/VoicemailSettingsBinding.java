/*
 * Restyles the title and subtitle text after each invalidateAll, keeping one dirty bit under the
 * instance lock. The toolbar is passed to the base but is not styled here. sViewsWithIds places
 * nine views found by id in slots 3 to 11.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.adapters.BindingAdapters;

public final class VoicemailSettingsBinding extends AggregatedToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Tests bit 1, the only bit invalidateAll sets. A snapshot of 0 leaves both views untouched.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.titleText, 0);
            BindingAdapters.applyStyle(this.subtitleText, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No nested bindings are checked, so this reflects only the bit that invalidateAll
            // sets.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pass rather than running it, so the styles appear when executeBindings
        // runs.
        requestRebind();
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296926, 3);
        sViewsWithIds.put(2131296363, 4);
        sViewsWithIds.put(2131296744, 5);
        sViewsWithIds.put(2131296743, 6);
        sViewsWithIds.put(2131296623, 7);
        sViewsWithIds.put(2131296789, 8);
        sViewsWithIds.put(2131296786, 9);
        sViewsWithIds.put(2131296959, 10);
        sViewsWithIds.put(2131296450, 11);
    }

    public VoicemailSettingsBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, root, titleText, subtitleText, toolbar);
    }
}
