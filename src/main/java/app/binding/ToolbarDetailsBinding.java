/*
 * Binds six text views and an included toolbar under a LinearLayout root. The public constructor
 * maps eight slots with only the include table. The private one passes six of them to
 * SixTextBinding, links the toolbar binding at slot 7, clears tags and invalidates. Each pass with
 * bit 0x1 set styles the six texts, then runs the toolbar's pending bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

public final class ToolbarDetailsBinding extends SixTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root at slot 0, and its binding is stored in slot 7.
        sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{7},
                new int[]{2131493043});
    }

    public final ToolbarBinding toolBarBinding;
    public long dirtyFlags = -1;

    public ToolbarDetailsBinding(View root) {
        // No id table is passed, so no slot is filled by view id.
        this(root, ViewDataBinding.mapBindings(root, 8, sIncludes, null));
    }

    // The views are mapped before the base constructor runs
    private ToolbarDetailsBinding(View root, Object[] bindings) {
        // Fields are filled out of slot order: firstText is slot 6, secondText 4, thirdText 3,
        // fourthText 1, fifthText 2 and sixthText 5.
        super(null, root, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[5]);

        this.toolBarBinding = (ToolbarBinding) bindings[7];
        if (this.toolBarBinding != null) {
            // Linking the child routes its rebind requests through this binding.
            this.toolBarBinding.mContainingBinding = this;
        }

        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Invalidating the toolbar too means the constructor's call also schedules the toolbar's
        // first pass.
        toolBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarBinding.hasPendingBindings()) {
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
        // In field order the modes are 7, 7, 7, 0, 9 and 7. The toolbar pass below runs whether or
        // not this bit is set.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.firstText, 7);
            BindingAdapters.applyStyle(this.secondText, 7);
            BindingAdapters.applyStyle(this.thirdText, 7);
            BindingAdapters.applyStyle(this.fourthText, 0);
            BindingAdapters.applyStyle(this.fifthText, 9);
            BindingAdapters.applyStyle(this.sixthText, 7);
        }
        executeBindingsOn(toolBarBinding);
    }

}
