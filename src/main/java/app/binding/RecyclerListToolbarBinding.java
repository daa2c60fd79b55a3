/*
 * Binds a list layout that includes a toolbar: construction maps 13 slots, passes eight views up,
 * links the included ToolbarBinding to this one and requests a first rebind. Each rebind styles
 * five text views once per invalidation, then lets the toolbar run its own pending bindings.
 * Invalidating this binding also invalidates the toolbar, and pending work in either one counts as
 * pending here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.att.mobile.android.infra.utils.LoadingSpinner;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class RecyclerListToolbarBinding extends RecyclerListBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ToolbarBinding toolBar;

    static {
        // The include under slot 0 is placed in slot 6 as its own binding; the three arrays pair
        // each include name with a slot and a layout resource by index, so they must stay the same
        // length.
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"tool_bar"}, new int[]{6}, new int[]{2131493043});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 7 to 12 are found by view id; slots 0 to 5 come from tags in the layout.
        viewsWithIds.put(2131296969, 7);
        viewsWithIds.put(2131296586, 8);
        viewsWithIds.put(2131296529, 9);
        viewsWithIds.put(2131296261, 10);
        viewsWithIds.put(2131296868, 11);
        viewsWithIds.put(2131296522, 12);
    }

    public RecyclerListToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 13, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private RecyclerListToolbarBinding(View view, Object[] bindings) {
        // Each cast picks a slot per role: retry 5, spinner 12, empty 2, error 3, list 9, title 4,
        // subtitle 1, flipper 7.
        super(null, view, (Button) bindings[5], (LoadingSpinner) bindings[12], (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (ViewFlipper) bindings[7]);
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the tag-found views; the id-found views in slots 7 to 12 are
        // left untouched here.
        this.retryButton.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.toolBar = (ToolbarBinding) bindings[6];
        if (this.toolBar != null) {
            // Linking the toolbar to this binding as its container routes any rebind the toolbar
            // requests through this binding.
            this.toolBar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The invalidation cascades so that the toolbar re-applies its bindings in the same pass.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so this binding's monitor is not held while the
        // toolbar takes its own.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is the only flag that invalidateAll sets. It is set after construction, so the
        // first pass styles the views, and later passes skip styling until invalidateAll runs
        // again.
        if ((dirtyFlags & 1) != 0) {
            // Only the retry, empty, error, title and subtitle views get a typeface here. The
            // list, spinner and flipper are left as they are.
            BindingAdapters.applyStyle(this.retryButton, 7);
            BindingAdapters.applyStyle(this.emptyView, 9);
            BindingAdapters.applyStyle(this.errorView, 9);
            BindingAdapters.applyStyle(this.titleView, 7);
            BindingAdapters.applyStyle(this.subtitleView, 7);
        }
        // Runs even when this binding had nothing dirty, because the toolbar may have its own
        // pending changes.
        this.toolBar.executePendingBindings();
    }
}
