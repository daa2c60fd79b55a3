/*
 * Binds an included toolbar and a list view under a LinearLayout root. The public constructor maps
 * three slots. The private one hands slot 2 to ListBinding as the list and links the toolbar
 * binding at slot 1 back to this one. This binding applies no values itself, so its invalidate,
 * pending and execute methods mostly forward to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public final class ListToolbarBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits in the root at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1},
                new int[]{2131493043});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2, later cast to ListView, is found by view id.
        sViewsWithIds.put(2131296824, 2);
    }

    public final ToolbarBinding toolBarBinding;
    public long dirtyFlags = -1;

    public ListToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private ListToolbarBinding(View root, Object[] bindings) {
        super(null, root, (ListView) bindings[2]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        this.toolBarBinding = (ToolbarBinding) bindings[1];
        if (this.toolBarBinding != null) {
            // Linking the child lets its rebind requests be routed through this binding.
            this.toolBarBinding.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }

        // The child is invalidated as well, so one full rebind refreshes the toolbar too.
        toolBarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work makes this binding report pending too.
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; executeBindingsOn runs whatever the toolbar binding has
            // pending.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolBarBinding);
    }

}
