/*
 * Binds a screen whose toolbar comes from an included layout with its own binding. The public
 * constructor maps five slots. The private one passes the content and container layouts to
 * ContentContainerBinding, links the included toolbar binding back to this one, and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings each also reach the toolbar binding. This
 * class applies no values of its own, so a pass only clears its flag and runs the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class InboxBinding extends ContentContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 5 slots, indexes 0 to 4, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2, later
        // read as toolbarBinding.
        sIncludes.setIncludes(1, new String[]{"inbox_toolbar"}, new int[]{2}, new int[]{2131492938});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view id and read in the constructor as the tab layout and
        // view pager locals.
        sViewsWithIds.put(2131296837, 3);
        sViewsWithIds.put(2131296971, 4);
    }

    public final InboxToolbarBinding toolbarBinding;
    public long dirtyFlags = -1;

    public InboxBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private InboxBinding(View root, Object[] bindings) {
        // Slot 1 becomes contentView and slot 0 containerGroup. Both must be LinearLayouts for
        // these casts to succeed.
        super(null, root, (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        TabLayout tabLayout = (TabLayout) bindings[3];
        ViewPager viewPager = (ViewPager) bindings[4];

        this.contentView.setTag(null);
        this.containerGroup.setTag(null);

        this.toolbarBinding = (InboxToolbarBinding) bindings[2];
        if (this.toolbarBinding != null) {
            // With mContainingBinding set, rebind requests raised by the toolbar binding are
            // routed through this binding.
            this.toolbarBinding.mContainingBinding = this;
        }

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }

        // Invalidating the child too means one full rebind also refreshes the toolbar.
        toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No bit is tested because this binding sets no values itself; only the child's
            // bindings are run.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
