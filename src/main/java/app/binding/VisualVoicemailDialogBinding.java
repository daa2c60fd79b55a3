/*
 * Styles six text views and drives two included bindings, a two-button row and a three-line
 * header, through the same invalidate-and-execute cycle. invalidateAll sets bit 4 and marks both
 * includes. executeBindings styles its own views, then runs the button-row include and then the
 * header include. sIncludes describes 10 slots: under slot 0, two_vertical_buttons_layout goes
 * into slot 9, and under slot 1, att_visual_voicemail_title goes into slot 8.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.adapters.BindingAdapters;

public final class VisualVoicemailDialogBinding extends ThreeColumnDetailBinding {
    public static final IncludedLayouts sIncludes;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock invalidateAll also takes means a concurrent call is either in
        // this snapshot or left set for the next run. It is never lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Must test the same bit invalidateAll sets, 4. With any other bit these styles would never be
        // applied.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.applyStyle(this.nameText, 9);
            BindingAdapters.applyStyle(this.emailText, 9);
            BindingAdapters.applyStyle(this.phoneText, 9);
            BindingAdapters.applyStyle(this.addressText, 9);
            BindingAdapters.applyStyle(this.notesText, 9);
            // actionText gets a different style code, 5, from the five views above it.
            BindingAdapters.applyStyle(this.actionText, 5);
        }
        executeBindingsOn(this.secondaryToolbarInclude);
        executeBindingsOn(this.headerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order that executeBindings runs the includes. Pending work in either
        // include makes the whole dialog pending.
        if (this.secondaryToolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Both includes are marked before requestRebind, so the executeBindingsOn calls in the
        // next pass find work.
        this.secondaryToolbarInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    static {
        IncludedLayouts layouts = new IncludedLayouts(10);
        sIncludes = layouts;
        // Each setIncludes call names the parent slot, the include layout name, the slot its
        // binding fills and the layout resource.
        layouts.setIncludes(0, new String[]{"two_vertical_buttons_layout"}, new int[]{9}, new int[]{2131493044});
        sIncludes.setIncludes(1, new String[]{"att_visual_voicemail_title"}, new int[]{8}, new int[]{2131492903});
    }

    public VisualVoicemailDialogBinding(Object bindingComponent, View root, TwoVerticalButtonsBinding secondaryToolbarInclude, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, TextView notesText, ThreeLineBaseBinding headerInclude, TextView actionText, RelativeLayout rootLayout) {
        super(bindingComponent, root, secondaryToolbarInclude, nameText, emailText, phoneText, addressText, notesText, headerInclude, actionText, rootLayout);
    }
}
