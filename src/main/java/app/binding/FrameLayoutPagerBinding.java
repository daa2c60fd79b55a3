/*
 * Binds a FrameLayout root that holds a ViewPager2. There is nothing to style, so executeBindings
 * only clears the dirty bit that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public final class FrameLayoutPagerBinding extends PagerPanelBinding {
    /**
     * Set after the superclass constructor returns; the invalidateAll call in the constructor replaces it
     * with 1.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Pairs one view id with slot 1, which the private constructor casts to ViewPager2.
        sViewsWithIds.put(2131296336, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FrameLayoutPagerBinding(View view) {
        // Maps two slots: slot 0 is the root FrameLayout and slot 1 is the pager found by its id.
        this(view, ViewDataBinding.mapBindings(view, 2, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private FrameLayoutPagerBinding(View view, Object[] bindings) {
        super(null, view, (ViewPager2) bindings[1]);
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then registers this binding on the root and marks it dirty.
        // hasPendingBindings is then true until the first executeBindings.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
