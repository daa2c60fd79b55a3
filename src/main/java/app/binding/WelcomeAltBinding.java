/*
 * Binds a layout of a button, three text views, an icon and an included title layout. The public
 * constructor maps eight slots with both tables. The private one passes slots 5, 2, 3 and 4 to
 * ButtonBaseBinding, reads the icon at slot 7 as a local, and clears tags on the two LinearLayouts
 * and the four views. It also links the included title binding. Each pass with bit 0x1 set styles
 * the button with mode 0, the title 2, the subtitle 7 and the detail 9, then runs the title
 * binding.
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

public final class WelcomeAltBinding extends ButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 8 slots, indexes 0 to 7, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the LinearLayout at slot 1 rather than the root, and its binding
        // is stored in slot 6. WelcomeBinding places the same include under slot 0 instead.
        sIncludes.setIncludes(1, new String[]{"att_visual_voicemail_welcome_title"},
                new int[]{6},
                new int[]{2131492904});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only welcomeIcon, at slot 7, comes from the id table.
        sViewsWithIds.put(2131296554, 7);
    }

    public final WelcomeTitleBinding welcomeBinding;
    public long dirtyFlags = -1;

    public WelcomeAltBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private WelcomeAltBinding(View root, Object[] bindings) {
        // Slot 5 is cast to Button and slots 2, 3 and 4 to text views, which the base keeps as
        // actionButton, titleText, subtitleText and detailText.
        super(null, root, (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ImageView welcomeIcon = (ImageView) bindings[7];

        ((LinearLayout) bindings[0]).setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);
        this.welcomeBinding = (WelcomeTitleBinding) bindings[6];
        if (this.welcomeBinding != null) {
            // Linking the child routes its rebind requests through this binding.
            this.welcomeBinding.mContainingBinding = this;
        }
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
        // Invalidating the included binding too means the constructor's call also schedules its
        // first pass.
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
        // Pending work in the included title binding counts as pending here.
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
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.actionButton, 0);
            BindingAdapters.applyStyle(this.titleText, 2);
            BindingAdapters.applyStyle(this.subtitleText, 7);
            BindingAdapters.applyStyle(this.detailText, 9);
        }
        // This runs on every pass, even when bit 0x1 was clear.
        executeBindingsOn(welcomeBinding);
    }
}
