/*
 * Styles a welcome layout's action button and seven text views, then runs the included title
 * binding, all driven by bit 2 in dirtyFlags. invalidateAll sets that bit, invalidates the title
 * binding and schedules a rebind. executeBindings copies and clears the flags under the lock,
 * styles its views if bit 2 was in the copy, and then always hands control to the title binding.
 * hasPendingBindings reports work in either binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.adapters.BindingAdapters;

public final class WelcomeScreenBinding extends ContentScreenBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2, not 1, is the bit invalidateAll sets. A copy of 0 skips straight to the title
        // binding.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.applyStyle(this.actionButton, 0);
            BindingAdapters.applyStyle(this.titleText, 2);
            BindingAdapters.applyStyle(this.subtitleText, 7);
            BindingAdapters.applyStyle(this.intro1Text, 9);
            BindingAdapters.applyStyle(this.intro2Text, 9);
            BindingAdapters.applyStyle(this.intro3Text, 9);
            BindingAdapters.applyStyle(this.intro4Text, 9);
            BindingAdapters.applyStyle(this.footerText, 9);
        }
        // titleBinding is inherited from the base class and runs whether or not this binding's own
        // bit was set.
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Must equal the bit executeBindings tests, 2. The title binding is then marked too, so the whole
            // tree is pending.
            this.dirtyFlags = 2;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    static {
        // 14 slots: under slot 0, the title include fills slot 9, and views found by id take slots
        // 10 to 13.
        IncludedLayouts layouts = new IncludedLayouts(14);
        sIncludes = layouts;
        layouts.setIncludes(0, new String[]{"att_visual_voicemail_welcome_title"}, new int[]{9}, new int[]{2131492904});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131296554, 10);
        sViewsWithIds.put(2131296350, 11);
        sViewsWithIds.put(2131296264, 12);
        sViewsWithIds.put(2131296373, 13);
    }

    public WelcomeScreenBinding(Object bindingComponent, View root, WelcomeTitleBinding welcomeTitle, Button actionButton, TextView titleText, TextView subtitleText, TextView intro1Text, TextView intro2Text, TextView intro3Text, TextView intro4Text, TextView footerText) {
        // The views are forwarded to the base in the order they are received.
        super(bindingComponent, root, welcomeTitle, actionButton, titleText, subtitleText, intro1Text, intro2Text, intro3Text, intro4Text, footerText);
    }
}
