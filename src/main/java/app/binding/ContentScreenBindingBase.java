/*
 * Base binding for the welcome screen that only stores references to its views, handed in by a
 * subclass in the order of the constructor's parameters; it sets no text or style itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Welcome screen views: the included title, the action button, the title and subtitle, four intro
 * texts and the footer.
 */
public abstract class ContentScreenBindingBase extends ViewDataBinding {
    public final WelcomeTitleBinding titleBinding;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView intro1Text;
    public final TextView intro2Text;
    public final TextView intro3Text;
    public final TextView intro4Text;
    public final TextView footerText;

    public ContentScreenBindingBase(Object bindingComponent, View root, WelcomeTitleBinding titleBinding, Button actionButton, TextView titleText, TextView subtitleText, TextView intro1Text, TextView intro2Text, TextView intro3Text, TextView intro4Text, TextView footerText) {
        // The 1 reserves one observed local field in ViewDataBinding for subclasses, unlike the 0
        // of the other bindings here.
        super(bindingComponent, root, 1);
        // The title is an included layout, so its own views are reached through this nested
        // binding.
        this.titleBinding = titleBinding;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.intro1Text = intro1Text;
        this.intro2Text = intro2Text;
        this.intro3Text = intro3Text;
        this.intro4Text = intro4Text;
        this.footerText = footerText;
    }
}
