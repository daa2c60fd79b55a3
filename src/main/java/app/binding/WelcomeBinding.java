/*
 * Binds a button, three text views, an icon, a content layout and an included title layout under a
 * LinearLayout root. The public constructor maps eight slots with both tables. The private one
 * passes slots 4, 1, 2 and 3 to ButtonBaseBinding, links the included title binding at slot 5, and
 * clears tags. Each pass with bit 0x1 set styles the button with mode 0, the title 2, the subtitle
 * 7 and the detail 9, then runs the title binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

public final class WelcomeBinding extends ButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 8 slots, indexes 0 to 7, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a direct child of the root at slot 0, and its binding goes in slot 5.
        sIncludes.setIncludes(0, new String[]{"att_visual_voicemail_welcome_title"},
                new int[]{5}, new int[]{2131492904});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are read as welcomeIcon and contentLayout, which are held only as locals.
        sViewsWithIds.put(2131296554, 6);
        sViewsWithIds.put(2131296264, 7);
    }

    public final WelcomeTitleBinding welcomeBinding;
    public long dirtyFlags = -1;

    public WelcomeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private WelcomeBinding(View root, Object[] bindings) {
        // Slot 4 is the button and slots 1, 2 and 3 the text views, leaving slot 0 for the root.
        super(null, root, (Button) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        LinearLayout contentLayout = (LinearLayout) bindings[7];
        ImageView welcomeIcon = (ImageView) bindings[6];

        this.welcomeBinding = (WelcomeTitleBinding) bindings[5];
        if (this.welcomeBinding != null) {
            // Linking the child routes its rebind requests through this binding.
            this.welcomeBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // The included binding is invalidated too, so the constructor's call schedules both.
        welcomeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work makes this binding report pending.
        if (welcomeBinding.hasPendingBindings()) {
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
        // The four styles depend on bit 0x1, but the included binding below is executed on every
        // pass.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.actionButton, 0);
            BindingAdapters.applyStyle(this.titleText, 2);
            BindingAdapters.applyStyle(this.subtitleText, 7);
            BindingAdapters.applyStyle(this.detailText, 9);
        }
        executeBindingsOn(welcomeBinding);
    }
}
