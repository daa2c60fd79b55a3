/*
 * Builds the main screen's binding from thirteen mapped slots, passes eight of them to
 * RecyclerListBaseBinding, and links the included toolbar binding at slot 6 back to this one. On
 * each rebind with bit 0x1 set, executeBindings styles the retry button, title and subtitle with
 * mode 7 and the empty and error views with mode 9. It then runs the toolbar's pending bindings.
 * invalidateAll and hasPendingBindings cover both this binding and the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.att.mobile.android.infra.utils.LoadingSpinner;

import app.adapters.BindingAdapters;

/**
 * Binds the main screen with one included toolbar. Each view is read from a fixed index in bindings,
 * and those indexes must agree with both tables below and with the casts in the constructor.
 */
public final class MainScreenBinding extends RecyclerListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 13 slots, indexes 0 to 12. This must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include is a direct child of the root at slot 0, and its binding lands in slot 6.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{6}, new int[]{2131493043});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 are resolved by view id; slots 1 to 5 are not in this table.
        sViewsWithIds.put(2131296969, 7);
        sViewsWithIds.put(2131296586, 8);
        sViewsWithIds.put(2131296529, 9);
        sViewsWithIds.put(2131296261, 10);
        sViewsWithIds.put(2131296868, 11);
        sViewsWithIds.put(2131296522, 12);
    }

    public final ToolbarBinding toolBar;
    public long dirtyFlags = -1;

    public MainScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 13, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private MainScreenBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 5 is the button, 12
        // the spinner, 9 the recycler and 7 the flipper, and the text views come from slots 2, 3,
        // 4 and 1.
        super(null, root, (Button) bindings[5], (LoadingSpinner) bindings[12], (TextView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (ViewFlipper) bindings[7]);
        // Slots 8, 10 and 11 are only cast to locals and not stored, so any other view type there
        // throws here.
        LinearLayout greetingEmptyLayout = (LinearLayout) bindings[10];
        LinearLayout greetingListLayout = (LinearLayout) bindings[8];
        LinearLayout greetingErrorLayout = (LinearLayout) bindings[11];

        this.retryButton.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);

        this.toolBar = (ToolbarBinding) bindings[6];
        if (this.toolBar != null) {
            // Linking the child routes its rebind requests through this binding.
            this.toolBar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // The toolbar is invalidated together with this binding, so one pass refreshes both.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes the whole screen report pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The styles run only when bit 0x1 is set, but the toolbar's bindings run on every pass.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.retryButton, 7);
            BindingAdapters.applyStyle(this.emptyView, 9);
            BindingAdapters.applyStyle(this.errorView, 9);
            BindingAdapters.applyStyle(this.titleView, 7);
            BindingAdapters.applyStyle(this.subtitleView, 7);
        }
        executeBindingsOn(toolBar);
    }
}
