/*
 * Abstract base that holds a toolbar with its title and subtitle texts for a subclass to fill. It
 * registers no observed fields, so localFieldCount is 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class AggregatedToolbarBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;

    public AggregatedToolbarBinding(Object bindingComponent, View view, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
