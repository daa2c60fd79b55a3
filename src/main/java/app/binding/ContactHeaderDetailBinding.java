/*
 * Binds a contact header layout: two texts styled through BindingAdapters, plus an included
 * toolbar binding that is invalidated, checked and executed together with this one. The public
 * constructor maps eight slots, with slot 3 holding the included toolbar. The private constructor
 * takes the texts from slots 1 and 2. The dirty state is one bit, set by invalidateAll and
 * consumed by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

public final class ContactHeaderDetailBinding extends TwoTextBinding {
    @NonNull
    public final AggregatedToolbarBinding incToolbar;
    /**
     * Sized to the eight slots that mapBindings fills.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Runs once the superclass constructor returns; the constructor's closing invalidateAll then replaces it
     * with 1.
     */
    public long dirtyFlags = -1;

    static {
        // Registers the aggregated_toolbar include under the root (index 0), so mapBindings builds
        // its binding into slot 3.
        sIncludes.setIncludes(0, new String[]{"aggregated_toolbar"}, new int[]{3}, new int[]{2131492901});
        sViewsWithIds = new SparseIntArray();
        // Pairs four view ids with slots 4 to 7, which the private constructor casts to a badge, a
        // layout, an image and a frame.
        sViewsWithIds.put(2131296338, 4);
        sViewsWithIds.put(2131296968, 5);
        sViewsWithIds.put(2131296738, 6);
        sViewsWithIds.put(2131296518, 7);
    }

    public ContactHeaderDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private ContactHeaderDetailBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (TextView) bindings[2]);
        QuickContactBadge quickContactBadge = (QuickContactBadge) bindings[4];
        FrameLayout contactFrame = (FrameLayout) bindings[7];
        ImageView contactIcon = (ImageView) bindings[6];
        LinearLayout contactLayout = (LinearLayout) bindings[5];
        AggregatedToolbarBinding aggregatedToolbarBinding = (AggregatedToolbarBinding) bindings[3];
        // Must be assigned before invalidateAll below, which calls incToolbar.invalidateAll().
        this.incToolbar = aggregatedToolbarBinding;
        if (aggregatedToolbarBinding != null) {
            // Links the toolbar binding to this one as its containing binding.
            aggregatedToolbarBinding.mContainingBinding = this;
        }
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Clears the tags on the root and on both texts once mapBindings has read them.
        rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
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
            BindingAdapters.applyStyle(this.firstText, 7);
            BindingAdapters.applyStyle(this.secondText, 7);
        }
        // The toolbar binding executes on every pass, even when bit 1 is clear.
        executeBindingsOn(this.incToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked under the lock. The toolbar is asked only when they are 0,
            // and outside the lock.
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
