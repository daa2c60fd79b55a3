/*
 * Binds a layout of a button and a text label under a FrameLayout root, and restyles both with
 * mode 7 through BindingAdapters.applyStyle. The constructor maps three slots, clears their
 * binding tags, registers itself on the root and calls invalidateAll. invalidateAll sets bit 0x1
 * and asks for a rebind, and executeBindings then takes the flags and applies the styles.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

public final class ButtonTextBinding extends ViewDataBinding {

    public static final int defaultTag = 0;

    public final Button actionButton;
    public final TextView label;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to
     * exactly 1.
     */
    public long dirtyFlags = -1;

    public ButtonTextBinding(View root) {
        super(null, root, 0);

        // Slot 0 is the root, slot 1 the label and slot 2 the button. No includes and no id table
        // are needed, so both are null.
        Object[] bindings = ViewDataBinding.mapBindings(root, 3, null, null);
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        this.actionButton =  (Button) bindings[2];
        this.actionButton.setTag(null);
        rootLayout.setTag(null);
        this.label =  (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing under one lock means an invalidateAll during styling stays set
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit in use, so any invalidation restyles both views.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.applyStyle(this.actionButton, 7);
            BindingAdapters.applyStyle(this.label, 7);
        }
    }
}
