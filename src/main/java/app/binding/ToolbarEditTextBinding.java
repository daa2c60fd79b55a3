/*
 * Binds a single-input panel with a toolbar include on top of ActionPanelBinding. Construction
 * maps six slots, passes a container, a button, an EditText and a TextView to the base, links the
 * toolbar binding and invalidates. When bit 1 is dirty, each rebind styles actionButton and
 * primaryText with 7 and secondaryText with 9, then executes the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ToolbarEditTextBinding extends ActionPanelBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ToolbarBinding toolBar;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The toolbar include is placed in slot 4 under root slot 0.
        includedLayouts.setIncludes(0, new String[]{"tool_bar"}, new int[]{4}, new int[]{2131493043});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 5 is the only view found by id; slots 0 to 3 come from tags.
        viewsWithIds.put(2131296687, 5);
    }

    public ToolbarEditTextBinding(View view) {
        // Six slots fit the highest index from the id table, which is 5.
        this(view, ViewDataBinding.mapBindings(view, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private ToolbarEditTextBinding(View view, Object[] bindings) {
        // The slots are container 0, button 2, EditText 1 and TextView 3.
        super(null, view, (LinearLayout) bindings[0], (Button) bindings[2], (EditText) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) this.containerLayout).setTag(null);
        this.actionButton.setTag(null);
        ((EditText) this.secondaryText).setTag(null);
        this.primaryText.setTag(null);
        // The field is final, so this is its only assignment.
        this.toolBar = (ToolbarBinding) bindings[4];
        if (this.toolBar != null) {
            this.toolBar.mContainingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Cascades so that the toolbar is refreshed in the same rebind.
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
        // Reached only when this binding's own flags are 0.
        if (this.toolBar.hasPendingBindings()) {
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
        // Bit 1 is set by invalidateAll, including the call in the constructor, so the first pass
        // always styles the three views.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.actionButton, 7);
            BindingAdapters.applyStyle((EditText) this.secondaryText, 9);
            BindingAdapters.applyStyle(this.primaryText, 7);
        }
        // Executes on every pass, whatever the state of bit 1.
        this.toolBar.executePendingBindings();
    }
}
