/*
 * Binds three texts plus an included title binding and a two-button binding, using the
 * TextTripleBaseBinding constructor that takes a TextView separator. Six slots are mapped, the
 * includes are linked to this binding as their container, tags are cleared and the binding
 * invalidates itself. Invalidation, pending checks and execution reach both children. Its own
 * styling, run when bit 1 is set, gives tripleFirst 7 and tripleThird and titleSeparator 9.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class VoicemailTitleBinding extends TextTripleBaseBinding {
    public final TwoVerticalButtonsBinding buttons;
    public long mDirtyFlags;
    public final ThreeLineBaseBinding voicemailTitle;
    /**
     * Static initializers run in textual order, so this is created before the static block fills
     * it.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    static {
        // Includes under root slot 0: the title layout goes to slot 4 and the buttons layout to
        // slot 5.
        sIncludes.setIncludes(0, new String[]{"att_visual_voicemail_title", "two_vertical_buttons_layout"}, new int[]{4, 5}, new int[]{2131492903, 2131493044});
    }

    public VoicemailTitleBinding(View view) {
        // With the id table null, only tags and the two includes fill the six slots.
        this(view, ViewDataBinding.mapBindings(view, 6, sIncludes, null));
    }

    // Takes the views that were mapped from the inflated layout
    private VoicemailTitleBinding(View view, Object[] bindings) {
        // The base order is first, third, separator, taken from slots 1, 3 and 2.
        super(null, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.voicemailTitle = (ThreeLineBaseBinding) bindings[4];
        if (this.voicemailTitle != null) {
            this.voicemailTitle.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.buttons = (TwoVerticalButtonsBinding) bindings[5];
        if (this.buttons != null) {
            this.buttons.mContainingBinding = this;
        }
        this.tripleFirst.setTag(null);
        this.tripleThird.setTag(null);
        ((TextView) this.titleSeparator).setTag(null);
        setRootTag(view);
        // Sets bit 1, cascades to both children and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.voicemailTitle.invalidateAll();
        this.buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.voicemailTitle.hasPendingBindings()) {
            return true;
        }
        if (this.buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After construction the flags are 1, so 1 & 1 = 1 styles all three texts; a later pass
        // with flags 0 only runs the children.
        if ((1 & dirtyFlags) != 0) {
            BindingAdapters.applyStyle(this.tripleFirst, 7);
            BindingAdapters.applyStyle(this.tripleThird, 9);
            BindingAdapters.applyStyle((TextView) this.titleSeparator, 9);
        }
        // The title child executes before the buttons child on every pass.
        this.voicemailTitle.executePendingBindings();
        this.buttons.executePendingBindings();
    }
}
