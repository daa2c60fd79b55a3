/*
 * Binds a status text and a detail view and can be built two ways, which mState records. Built
 * from an inflated layout, it maps three slots, takes both views as TextViews, clears their tags
 * and invalidates. Built from given views, the detail view is a LinearLayout, the flags start at 0
 * and no invalidation is made. Each rebind styles statusView with 9, and in the layout-built state
 * also styles detailView with 7.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class TwoViewBinding extends ViewDataBinding {
    // 0 when built from a layout view, 1 when built from given views
    public int mState;
    public final TextView statusView;
    /**
     * Typed as View because it holds a LinearLayout when a caller passes the views and a TextView
     * when it is mapped from a layout.
     */
    public final View detailView;
    public long mDirtyFlags;

    public TwoViewBinding(Object _bindingComponent, View _root, LinearLayout detailView, TextView statusView) {
        super(_bindingComponent, _root, 0);
        // The flags stay 0 here, so nothing is pending until a caller invokes invalidateAll.
        this.mState = 1;
        this.detailView = detailView;
        this.statusView = statusView;
    }

    public TwoViewBinding(View _root) {
        // With null include and id tables, all three slots are found from tags, slot 0 being the
        // root.
        this(_root, ViewDataBinding.mapBindings(_root, 3, null, null));
    }

    // Takes the views that were mapped from the inflated layout
    private TwoViewBinding(View _root, Object[] bindings) {
        super(null, _root, 0);
        this.mState = 0;
        this.statusView = (TextView) bindings[2];
        // In this state detailView is a TextView, which the cast in executeBindings relies on.
        this.detailView = (TextView) bindings[1];
        this.mDirtyFlags = -1L;
        this.statusView.setTag(null);
        ((TextView) this.detailView).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // Sets the flag to 1 and requests a rebind, so the first pass styles both views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Both states set bit 1 and request a rebind in the same way.
        switch (this.mState) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // In either state the answer comes only from mDirtyFlags.
        switch (this.mState) {
            case 0:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            default:
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        switch (this.mState) {
            case 0:
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // Layout-built state: with flags of 1, both views are styled, the status with 9
                // and the TextView detail with 7.
                if ((dirtyFlags & 1) != 0) {
                    BindingAdapters.applyStyle(this.statusView, 9);
                    BindingAdapters.applyStyle((TextView) this.detailView, 7);
                    return;
                }
                return;
            default:
                // Given-views state: detailView is a LinearLayout, so only statusView is styled;
                // casting detailView to TextView here would throw.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                if ((dirtyFlags & 1) != 0) {
                    BindingAdapters.applyStyle(this.statusView, 9);
                    return;
                }
                return;
        }
    }
}
