/*
 * Holds a toolbar and its title view, and restyles the title after each invalidateAll. Parent
 * bindings include it and drive it through their own invalidateAll and executeBindingsOn calls.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

public final class ToolbarBinding extends ViewDataBinding {
    /**
     * Stays 0 until invalidateAll sets it to 1. This class sets nothing at construction, so the
     * title is styled only after an invalidation.
     */
    public long dirtyFlags;
    public final TextView titleText;
    public final Toolbar toolbar;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.titleText, 7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flag, because it has no nested bindings.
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
     * Views are stored as given. Once bit 1 is set, executeBindings styles titleText without a null check.
     */
    public ToolbarBinding(Object bindingComponent, View root, TextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
