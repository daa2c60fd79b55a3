package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.adapters.BindingAdapters;

/**
 * Welcome variant without intro2Text. Its title binding is read from slot 9 of the array, not
 * passed to the constructor.
 */
public final class WelcomeContentBinding extends ContentScreenBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final WelcomeTitleBinding welcomeTitle;

    public WelcomeContentBinding(View root) {
        // 11 slots, the same size as sIncludes. Every slot from 0 to 10 is read below.
        this(root, ContentScreenBindingBase.mapBindings(root, 11, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped from the inflated layout
    private WelcomeContentBinding(View root, Object[] bindings) {
        super(null, root, null, (Button) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], null, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        Button actionButton = (Button) bindings[8];
        ImageView iconImage = (ImageView) bindings[10];
        // views this layout does not have are passed as null
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 9 matches the setIncludes(1, ..., {9}, ...) entry in the static block.
        this.welcomeTitle = (WelcomeTitleBinding) bindings[9];
        WelcomeTitleBinding welcomeTitleBinding = this.welcomeTitle;
        // The three binding methods use welcomeTitle without this check, so slot 9 must be filled.
        if (welcomeTitleBinding != null) {
            welcomeTitleBinding.mContainingBinding = this;
        }
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.intro1Text.setTag(null);
        // intro2Text was passed as null, so it is left out here and in executeBindings. Calling setTag on it
        // would throw.
        this.intro3Text.setTag(null);
        this.intro4Text.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Must test bit 2, the only bit invalidateAll sets.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.applyStyle(this.actionButton, 0);
            BindingAdapters.applyStyle(this.titleText, 2);
            BindingAdapters.applyStyle(this.subtitleText, 7);
            BindingAdapters.applyStyle(this.intro1Text, 9);
            BindingAdapters.applyStyle(this.intro3Text, 9);
            BindingAdapters.applyStyle(this.intro4Text, 9);
            BindingAdapters.applyStyle(this.footerText, 9);
        }
        executeBindingsOn(this.welcomeTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.welcomeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.welcomeTitle.invalidateAll();
        requestRebind();
    }

    static {
        // 11 equals the slot count the constructor passes to mapBindings.
        IncludedLayouts layouts = new IncludedLayouts(11);
        sIncludes = layouts;
        layouts.setIncludes(1, new String[]{"att_visual_voicemail_welcome_title"}, new int[]{9}, new int[]{2131492904});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296554, 10);
    }
}
