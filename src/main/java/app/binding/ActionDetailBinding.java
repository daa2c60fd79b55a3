package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

public final class ActionDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INCLUDE_INDEX = 0;
    @NonNull
    public final TextView additionalButton;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelDetailText;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView valueDetailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintDetailText;
    public long dirtyFlags;

    /**
     * The flags are read and cleared in one locked block. An invalidateAll on another thread either lands
     * first and is handled in this pass, or lands after and stays set for the next one. The views
     * are styled outside the lock.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set by invalidateAll and also by the -1 stored in the constructor, so the first pass
        // styles all eleven views.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.labelDetailText, 7);
            BindingAdapters.applyStyle(this.firstButton, 7);
            BindingAdapters.applyStyle(this.secondButton, 7);
            BindingAdapters.applyStyle(this.valueDetailText, 7);
            BindingAdapters.applyStyle(this.labelText, 0);
            BindingAdapters.applyStyle(this.valueText, 0);
            BindingAdapters.applyStyle(this.hintText, 0);
            BindingAdapters.applyStyle(this.counterText, 0);
            BindingAdapters.applyStyle(this.footerText, 4);
            BindingAdapters.applyStyle(this.hintDetailText, 7);
            BindingAdapters.applyStyle(this.additionalButton, 7);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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

    public ActionDetailBinding(View view) {
        super(null, view, 0);
        // Twelve slots, 0–11. Each cast below throws if a slot holds another view type, and setTag
        // throws if the slot is empty.
        Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, null);
        this.labelDetailText = (TextView) bindings[2];
        this.firstButton = (Button) bindings[10];
        this.secondButton = (Button) bindings[11];
        this.valueDetailText = (TextView) bindings[4];
        this.hintDetailText = (TextView) bindings[6];
        this.additionalButton = (TextView) bindings[8];
        // The invalidateAll() call at the end of the constructor replaces this with 1.
        this.dirtyFlags = -1;
        this.labelDetailText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.valueDetailText.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.hintText = (TextView) bindings[5];
        this.hintText.setTag(null);
        this.counterText = (TextView) bindings[7];
        this.counterText.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        this.hintDetailText.setTag(null);
        this.additionalButton.setTag(null);
        // This runs only after every field is assigned, and leaves bit 1 set for executeBindings, which
        // reads all eleven views.
        setRootTag(view);
        invalidateAll();
    }
}
