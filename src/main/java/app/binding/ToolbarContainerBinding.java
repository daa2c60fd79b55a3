/*
 * Binds a RelativeLayout root that holds an included toolbar and a FrameLayout found by its id.
 * Invalidation, pending checks and execution are all forwarded to the toolbar binding. This
 * binding has no views of its own to style, so its single dirty bit only records that
 * invalidateAll ran.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;

public final class ToolbarContainerBinding extends BaseContainerBinding {
    @NonNull
    public final ToolbarBinding incToolbar;
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    /**
     * Set after the superclass constructor returns. invalidateAll at the end of the constructor
     * replaces it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers tool_bar at slot 1 under the root, and pairs one view id with slot 2.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1}, new int[]{2131493043});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296424, 2);
    }

    public ToolbarContainerBinding(View view) {
        // Passes 0 to BaseContainerBinding, which hands it on to ViewDataBinding as
        // localFieldCount.
        super(null, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, sIncludes, sViewsWithIds);
        FrameLayout settingsContainer = (FrameLayout) bindings[2];
        ToolbarBinding toolbarBinding = (ToolbarBinding) bindings[1];
        // Assigned before invalidateAll below, which calls incToolbar.invalidateAll().
        this.incToolbar = toolbarBinding;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        RelativeLayout rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * This binding has no views of its own to style. The toolbar executes on every pass, even when
     * this binding's flags are already 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.incToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flag first under the lock, then the toolbar outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.incToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.incToolbar.invalidateAll();
        requestRebind();
    }
}
