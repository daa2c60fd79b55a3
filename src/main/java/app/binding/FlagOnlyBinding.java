/*
 * Tracks a single dirty bit and has no views to style. invalidateAll sets the bit and requests a
 * rebind, and executeBindings just clears it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FlagOnlyBinding extends ViewDataBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There is no invalidateAll here, so dirtyFlags starts at 0 and hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public FlagOnlyBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
