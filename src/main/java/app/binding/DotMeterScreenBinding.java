package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.att.mobile.android.vvm.screen.DotMeterView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

/**
 * Dot meter screen with an included toolbar. Its own styles use bit 1; the toolbar keeps its own
 * flags.
 */
public final class DotMeterScreenBinding extends ButtonBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ToolbarBinding toolbarBinding;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Tests bit 1, which invalidateAll sets. The toolbar runs afterwards either way.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.actionButton, 7);
            BindingAdapters.applyStyle(this.titleText, 9);
            BindingAdapters.applyStyle(this.subtitleText, 9);
            BindingAdapters.applyStyle(this.detailText, 9);
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Marks the toolbar too, so hasPendingBindings stays true until both have run.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    static {
        // 12 matches the slot count the constructor passes to mapBindings. The highest slot used is 11.
        IncludedLayouts layouts = new IncludedLayouts(12);
        sIncludes = layouts;
        layouts.setIncludes(0, new String[]{"tool_bar"}, new int[]{5}, new int[]{2131493043});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These slots must agree with the constructor casts: 8 and 11 are ImageButtons, 9 a
        // LinearLayout, 10 a SeekBar.
        viewsWithIds.put(2131296470, 6);
        sViewsWithIds.put(2131296352, 7);
        // DotMeterAltScreenBinding maps this same id to slot 9. Each class's casts follow only its
        // own map.
        sViewsWithIds.put(2131296354, 8);
        sViewsWithIds.put(2131296884, 9);
        sViewsWithIds.put(2131296769, 10);
        sViewsWithIds.put(2131296353, 11);
    }

    public DotMeterScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private DotMeterScreenBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        DotMeterView dotMeter = (DotMeterView) bindings[7];
        ImageButton badDotMeterButton = (ImageButton) bindings[11];
        ImageButton goodDotMeterButton = (ImageButton) bindings[8];
        Button actionButton = (Button) bindings[4];
        RelativeLayout dotMeterLayout = (RelativeLayout) bindings[6];
        SeekBar progressBar = (SeekBar) bindings[10];
        TextView titleText = (TextView) bindings[1];
        TextView subtitleText = (TextView) bindings[3];
        LinearLayout bottomLayout = (LinearLayout) bindings[9];
        // bindings[2] becomes detailText.
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        // Slot 5 matches the tool_bar entry in sIncludes.
        this.toolbarBinding = (ToolbarBinding) bindings[5];
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        // The three binding methods call toolbarBinding without a null check, so slot 5 must be filled.
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view executeBindings styles has been assigned.
        invalidateAll();
    }
}
