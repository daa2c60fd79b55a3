/*
 * Base for bindings of a LinearLayout container with title, subtitle and detail text views. The
 * views are held as public final fields for subclasses to style, and it passes 0 observed fields
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLineBaseBinding extends ViewDataBinding {
    public final TextView detailText;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    public ThreeLineBaseBinding(Object bindingComponent, View root, LinearLayout container, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
