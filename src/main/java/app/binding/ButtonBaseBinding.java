/*
 * Base for bindings whose layout has one button and three text views. It keeps them as public
 * final fields so subclasses can style them, and it tells ViewDataBinding there are 0 observed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ButtonBaseBinding(Object bindingComponent, View root, Button actionButton, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
