/*
 * Data binding that gives its two buttons the style-0 typeface: invalidateAll sets bit 1 and
 * requests a rebind, executeBindings consumes that bit, and hasPendingBindings reports whether it
 * is still set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

/**
 * Binding for a pair of buttons. Both get style 0; the container is left unstyled.
 */
public final class TwoVerticalButtonsBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Read and written under this object's lock; the constructor leaves it 0, so no style is
     * applied until invalidateAll runs.
     */
    public long dirtyFlags;
    public final Button primaryButton;
    public final Button secondaryButton;

    @Override
    public final void executeBindings() {
        // The snapshot is taken and cleared under the lock invalidateAll takes, so a concurrent call is
        // applied now or kept for the next run.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.primaryButton, 0);
            BindingAdapters.applyStyle(this.secondaryButton, 0);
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
            // Overwrites rather than ORs, since bit 1 is the only flag; repeated calls before a
            // rebind still apply the style once.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public TwoVerticalButtonsBinding(Object bindingComponent, View root, LinearLayout container, Button primaryButton, Button secondaryButton) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
