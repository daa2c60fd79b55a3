/*
 * Binds one list row. The public constructor maps the inflated row into 6 slots with no include or
 * id tables. The private constructor keeps five views as fields, clears their tags and
 * invalidates. executeBindings then styles them once for each invalidation. Slot 0 is the row's
 * LinearLayout, whose tag is cleared but which is not kept.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

public final class VoicemailListItemBinding extends ViewDataBinding {
    public final TextView actionText;
    public final CheckBox enabledCheckBox;
    public final TextView messageText;
    public long dirtyFlags;
    public final TextView subtitleText;
    public final TextView titleText;

    public VoicemailListItemBinding(View root) {
        // With null for both tables, mapBindings can fill slots 0 to 5 only from binding tags in
        // the layout.
        this(root, ViewDataBinding.mapBindings(root, 6, null, null));
    }

    // Takes the views that were mapped from the inflated layout
    private VoicemailListItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // Slot order is not field order: slot 4 is titleText, 5 is subtitleText, 2 is messageText,
        // 3 is enabledCheckBox and 1 is actionText.
        TextView titleText = (TextView) bindings[4];
        TextView subtitleText = (TextView) bindings[5];
        TextView messageText = (TextView) bindings[2];
        CheckBox enabledCheckBox = (CheckBox) bindings[3];
        TextView actionText = (TextView) bindings[1];
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.enabledCheckBox = enabledCheckBox;
        this.actionText = actionText;
        // All bits start set. invalidateAll at the end overwrites this with just bit 1.
        this.dirtyFlags = -1;
        // Clears the binding tag that mapBindings matched on each view.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.enabledCheckBox.setTag(null);
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so every view that executeBindings styles is assigned first.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copy and the reset share one locked step, so an invalidation during styling
            // survives to the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.titleText, 7);
            BindingAdapters.applyStyle(this.subtitleText, 7);
            BindingAdapters.applyStyle(this.messageText, 9);
            // The check box goes through the same applyStyle call as the text views, with the same
            // code as messageText.
            BindingAdapters.applyStyle(this.enabledCheckBox, 9);
            BindingAdapters.applyStyle(this.actionText, 7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings sets the flags back to 0.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
