/*
 * Gives the title, subtitle and detail views the same style each time invalidateAll has marked
 * this binding, using one lock-guarded flag and no nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class ThreeLineContentBinding extends ThreeLineBaseBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so an invalidateAll during the
            // styling is kept for the next pass.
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
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets only bit 1, which executeBindings tests. hasPendingBindings keeps returning true until
     * executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The constructor leaves dirtyFlags at 0 and does not call invalidateAll, so nothing is styled
     * until a caller invalidates.
     */
    public ThreeLineContentBinding(Object bindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, container, titleText, subtitleText, detailText);
    }
}
