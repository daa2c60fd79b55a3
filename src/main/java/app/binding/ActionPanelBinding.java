/*
 * Abstract base that holds an action button, a container and two texts for the concrete panel
 * bindings to fill. It registers no observed fields, so localFieldCount is always 0.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ViewGroup containerLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Takes a LinearLayout container and an EditText as the second text. The fields are typed
     * ViewGroup and TextView so that both constructors can fill them.
     */
    public ActionPanelBinding(Object bindingComponent, View view, LinearLayout containerLayout, Button actionButton, EditText secondaryText, TextView primaryText) {
        super(bindingComponent, view, 0);
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
    }

    /**
     * Fills the same four fields from a RelativeLayout container and a plain TextView.
     */
    public ActionPanelBinding(Object bindingComponent, View view, Button actionButton, RelativeLayout containerLayout, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
