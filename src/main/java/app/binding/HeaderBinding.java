/*
 * Binds three text views under a LinearLayout root and restyles them on each rebind: firstText
 * with mode 7, and secondText and thirdText with mode 9. Construction maps the views, clears their
 * binding tags, registers the root and invalidates. As a result, the first executeBindings applies
 * all three styles.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

/**
 * Binds three text views with no includes and no id table, so mapBindings gets null for both tables and 4
 * slots.
 */
public final class HeaderBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to exactly 1.
     */
    public long dirtyFlags = -1;

    public HeaderBinding(View root) {
        super(null, root, 0);

        // Slot order is not field order: slot 2 is thirdText and slot 3 is secondText, as the
        // casts below show.
        Object[] bindings = ViewDataBinding.mapBindings(root, 4, null, null);
        LinearLayout body = (LinearLayout) bindings[0];

        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);

        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);

        this.thirdText = (TextView) bindings[2];
        this.thirdText.setTag(null);

        body.setTag(null);

        // Registers this binding as the root view's tag, so it can be looked up from that view.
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
            // Snapshot and reset happen under one lock, so an invalidation arriving during styling
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdapters.applyStyle(this.firstText, 7);
            BindingAdapters.applyStyle(this.secondText, 9);
            BindingAdapters.applyStyle(this.thirdText, 9);
        }
    }
}
