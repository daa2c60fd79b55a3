/*
 * Base binding holding the two TextViews of a row, assigned once for subclasses and callers; it
 * observes no fields, as the 0 passed to ViewDataBinding shows.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two texts of a row.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {
    public final TextView textPairFirst;
    public final TextView textPairSecond;

    public TextPairBindingBase(Object bindingComponent, View root, TextView textPairFirst, TextView textPairSecond) {
        super(bindingComponent, root, 0);
        this.textPairFirst = textPairFirst;
        this.textPairSecond = textPairSecond;
    }
}
