/*
 * Base for bindings with title and subtitle text, a root RelativeLayout and an included two-button
 * binding, all kept as public final fields. It tells ViewDataBinding there is 1 observed field,
 * while the button and three-line bases here pass 0.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final TwoVerticalButtonsBinding buttonsBinding;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public RelativeBaseBinding(Object bindingComponent, View root, TextView titleText, RelativeLayout rootLayout, TwoVerticalButtonsBinding buttonsBinding, TextView subtitleText) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.buttonsBinding = buttonsBinding;
        this.subtitleText = subtitleText;
    }
}
