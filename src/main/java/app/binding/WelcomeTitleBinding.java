/*
 * Holds a container with title and subtitle text and styles both text views after each
 * invalidateAll, using one lock-guarded bit. The two text views get different style codes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

public final class WelcomeTitleBinding extends ViewDataBinding {
    public final LinearLayout container;
    public long dirtyFlags;
    public final TextView subtitleText;
    public final TextView titleText;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a concurrent invalidateAll is either in this copy or
            // left set for the next run.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Only the two text views are styled. The container is kept as a field but never
            // touched here.
            BindingAdapters.applyStyle(this.titleText, 0);
            BindingAdapters.applyStyle(this.subtitleText, 7);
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
     * Unlike the other bindings here, bindingComponent comes last in the argument list. Callers must pass it
     * after the views.
     */
    public WelcomeTitleBinding(View root, LinearLayout container, TextView titleText, TextView subtitleText, Object bindingComponent) {
        // The third argument is the observed-field count, 0, so ViewDataBinding tracks no fields
        // for this binding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
