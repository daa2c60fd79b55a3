/*
 * Binds a pager layout that has nothing to style. invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutBinding extends PagerBinding {
    /**
     * Starts at 0 because the constructor never calls invalidateAll.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Pairs one view id with binding slot 1.
        sViewsWithIds.put(2131296361, 1);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings turns false right after it.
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

    /**
     * Passes the pager and the indicator layout to PagerBinding as given.
     */
    public PagerLayoutBinding(Object bindingComponent, View view, ViewPager2 viewPager, LinearLayout indicatorLayout) {
        super(bindingComponent, view, viewPager, indicatorLayout);
    }
}
