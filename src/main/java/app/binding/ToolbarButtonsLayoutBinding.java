/*
 * Binds a relative layout that includes a toolbar and a two-button layout, each as its own child
 * binding. Construction maps seven slots, hands two texts, the root and the button binding to
 * RelativeBaseBinding, links both children to this binding and invalidates. Invalidation, pending
 * checks and execution all reach into both children; this binding's own work is to style two texts
 * when flag bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ToolbarButtonsLayoutBinding extends RelativeBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ToolbarBinding toolBar;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        // Slot 3 holds the toolbar include and slot 4 the button include, both placed under root
        // slot 0.
        includedLayouts.setIncludes(0, new String[]{"tool_bar", "two_vertical_buttons_layout"}, new int[]{3, 4}, new int[]{2131493043, 2131493044});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296798, 5);
        viewsWithIds.put(2131296777, 6);
    }

    public ToolbarButtonsLayoutBinding(View view) {
        // Seven slots cover the includes at 3 and 4 and the id-found views at 5 and 6.
        this(view, ViewDataBinding.mapBindings(view, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private ToolbarButtonsLayoutBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (RelativeLayout) bindings[0], (TwoVerticalButtonsBinding) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        if (this.buttonsBinding != null) {
            this.buttonsBinding.mContainingBinding = this;
        }
        this.subtitleText.setTag(null);
        this.toolBar = (ToolbarBinding) bindings[3];
        if (this.toolBar != null) {
            this.toolBar.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses bit 2, not bit 1, and executeBindings tests the same bit, so both
            // must change together or styling stops. For example, 2 & 2 = 2 applies the styles,
            // while 1 & 2 = 0 would not.
            this.mDirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        this.buttonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked before the buttons, and the first one with pending work ends the
        // check.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.applyStyle(this.titleText, 9);
            BindingAdapters.applyStyle(this.subtitleText, 7);
        }
        // Both children execute on every pass, even when this binding's own bit was clear.
        this.toolBar.executePendingBindings();
        this.buttonsBinding.executePendingBindings();
    }
}
