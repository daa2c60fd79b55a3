/*
 * Binds an edit form that includes a toolbar: nine slots are mapped, five views go to
 * EditFormBaseBinding, the toolbar binding is linked as a child and a first rebind is requested.
 * Once per invalidation, each rebind styles the confirm button and title with 7 and both inputs
 * with 9, then runs the toolbar's pending bindings. Unlike ToolbarEditFormBinding, it takes the
 * confirm button from slot 4 and the title from slot 3.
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

public final class ToolbarEditFormAltBinding extends EditFormBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ToolbarBinding toolBar;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The toolbar include sits under root slot 0 and is mapped to slot 5.
        includedLayouts.setIncludes(0, new String[]{"tool_bar"}, new int[]{5}, new int[]{2131493043});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 6 to 8 are found by view id rather than by tag.
        viewsWithIds.put(2131296583, 6);
        viewsWithIds.put(2131296687, 7);
        viewsWithIds.put(2131296418, 8);
    }

    public ToolbarEditFormAltBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private ToolbarEditFormAltBinding(View view, Object[] bindings) {
        // Slot order is container 0, confirm 4, first input 2, second input 1, title 3; a layout
        // that puts a plain TextView in slot 4 fails the Button cast.
        super(null, view, (LinearLayout) bindings[0], (Button) bindings[4], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clears the tags on slots 0 to 4, the views that were found by tag.
        this.container.setTag(null);
        this.editFormConfirm.setTag(null);
        this.editFormInput.setTag(null);
        this.editFormInput2.setTag(null);
        this.editFormTitle.setTag(null);
        this.toolBar = (ToolbarBinding) bindings[5];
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
        // Invalidating the toolbar too means one call refreshes both bindings.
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
        // After construction the flags hold 1, so the first pass styles the four views; later
        // passes style them again only after another invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.editFormConfirm, 7);
            BindingAdapters.applyStyle(this.editFormInput, 9);
            BindingAdapters.applyStyle(this.editFormInput2, 9);
            BindingAdapters.applyStyle(this.editFormTitle, 7);
        }
        // Runs on every pass, since the toolbar tracks its own dirtiness apart from this flag.
        this.toolBar.executePendingBindings();
    }
}
