/*
 * Data binding whose only job is to give three views the typeface of style code 9: invalidateAll
 * raises bit 1 and asks for a rebind, and executeBindings consumes the flag and applies the style.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;
import app.adapters.BindingAdapters;

/**
 * Binds two buttons, an info text and their container; only the three text-bearing views get a
 * style.
 */
public final class PlayerActionBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final Button secondButton;
    /**
     * Read and written under this object's lock by all three methods; zero means nothing is left
     * to apply.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means an invalidateAll arriving
            // after it is kept for the next run rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll. buttonContainer is never styled.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.applyStyle(this.firstButton, 9);
            BindingAdapters.applyStyle(this.infoText, 9);
            BindingAdapters.applyStyle(this.secondButton, 9);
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
            // Assigned rather than OR-ed, since 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        // requestRebind lets ViewDataBinding run executeBindings later rather than inside this
        // call.
        requestRebind();
    }

    /**
     * The constructor does not call invalidateAll, so nothing is styled until invalidateAll runs.
     */
    public PlayerActionBarBinding(Object bindingComponent, View view, Button firstButton, TextView infoText, Button secondButton, LinearLayout buttonContainer) {
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.infoText = infoText;
        this.secondButton = secondButton;
        this.buttonContainer = buttonContainer;
    }
}
