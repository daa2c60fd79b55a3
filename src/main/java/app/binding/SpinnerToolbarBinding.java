/*
 * Binds a layout with a status text, a retry button and a loading spinner, plus an included
 * toolbar binding that is invalidated, checked and executed together with this one. The public
 * constructor maps five slots. The private constructor hands slots 1, 2 and 4 to
 * SpinnerPanelBinding and keeps slot 3 as the toolbar. One dirty bit, set by invalidateAll, makes
 * executeBindings restyle the text and the button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.mobile.android.infra.utils.LoadingSpinner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

public final class SpinnerToolbarBinding extends SpinnerPanelBinding {
    @NonNull
    public final ToolbarBinding incToolbar;
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    /**
     * Set after the superclass constructor returns; the invalidateAll call in the constructor then replaces
     * it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers tool_bar at slot 3 under the root, and pairs one view id with slot 4, the
        // spinner.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{3}, new int[]{2131493043});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296522, 4);
    }

    public SpinnerToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private SpinnerToolbarBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (Button) bindings[2], (LoadingSpinner) bindings[4]);
        // Clears the tags on the status text, the retry button and the root once mapBindings has
        // read them. The spinner's tag is left as it is.
        this.statusText.setTag(null);
        this.retryButton.setTag(null);
        // Must be assigned before invalidateAll below, which calls incToolbar.invalidateAll().
        this.incToolbar = (ToolbarBinding) bindings[3];
        if (this.incToolbar != null) {
            this.incToolbar.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Example: after construction the flags hold 1, so both views get style 0 on the first
            // pass. The spinner is never styled.
            BindingAdapters.applyStyle(this.statusText, 0);
            BindingAdapters.applyStyle(this.retryButton, 0);
        }
        // The toolbar binding executes on every pass, whatever this binding's flags hold.
        executeBindingsOn(this.incToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.incToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.incToolbar.invalidateAll();
        requestRebind();
    }
}
