/*
 * Binds a text pair built with a LinearLayout as its titleSeparator, through the
 * TextTripleBaseBinding constructor that accepts one. On each invalidation it styles tripleFirst
 * with 7 and tripleThird with 9 and leaves the separator unstyled. The flag starts at 0 because
 * the constructor never invalidates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;

public final class TextPairLayoutBinding extends TextTripleBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296584, 3);
        viewsWithIds.put(2131296551, 4);
        viewsWithIds.put(2131296469, 5);
    }

    public TextPairLayoutBinding(View view, LinearLayout second, TextView title, TextView subtitle, Object bindingComponent) {
        // The base argument order is root, separator, first, third, component, so second lands in
        // titleSeparator, title in tripleFirst and subtitle in tripleThird.
        super(view, second, title, subtitle, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 1. Flags of 1 give 1 & 1 = 1 and both styles apply; flags of
        // 0 skip them.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.tripleFirst, 7);
            BindingAdapters.applyStyle(this.tripleThird, 9);
        }
    }
}
