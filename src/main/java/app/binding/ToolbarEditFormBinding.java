/*
 * Binds an edit form that includes a toolbar. Construction maps nine slots, passes the container,
 * confirm button, two inputs and title to EditFormBaseBinding, links the included ToolbarBinding
 * as a child and invalidates. Each rebind consumes flag bit 1 to style the button and title with 7
 * and both inputs with 9, then lets the toolbar run its own pending bindings. The confirm button
 * comes from slot 3 and the title from slot 4, the reverse of the alternate form binding.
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

public final class ToolbarEditFormBinding extends EditFormBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ToolbarBinding toolBar;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        // One include sits under root slot 0 and goes to slot 5 with its layout resource; the
        // three arrays are read together by index.
        includedLayouts.setIncludes(0, new String[]{"tool_bar"}, new int[]{5}, new int[]{2131493043});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These three views are located by id into slots 6 to 8.
        viewsWithIds.put(2131296583, 6);
        viewsWithIds.put(2131296687, 7);
        viewsWithIds.put(2131296418, 8);
    }

    public ToolbarEditFormBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private ToolbarEditFormBinding(View view, Object[] bindings) {
        // Container 0, confirm 3, inputs 2 and 1, title 4; slot 3 must hold a Button or the cast
        // throws.
        super(null, view, (LinearLayout) bindings[0], (Button) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[4]);
        // All bits are set until the invalidateAll call below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.editFormConfirm.setTag(null);
        this.editFormInput.setTag(null);
        this.editFormInput2.setTag(null);
        this.editFormTitle.setTag(null);
        this.toolBar = (ToolbarBinding) bindings[5];
        if (this.toolBar != null) {
            // Setting the container routes a rebind the toolbar requests through this binding.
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
        // The toolbar is consulted only when this binding's own flags are clear.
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
        // Right after construction the flags are 1, and 1 & 1 = 1, so all four views are styled; a
        // second pass with flags 0 skips them.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.editFormConfirm, 7);
            BindingAdapters.applyStyle(this.editFormInput, 9);
            BindingAdapters.applyStyle(this.editFormInput2, 9);
            BindingAdapters.applyStyle(this.editFormTitle, 7);
        }
        // Always executed, so toolbar changes apply even when this form has nothing dirty.
        this.toolBar.executePendingBindings();
    }
}
