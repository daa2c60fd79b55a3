/*
 * Abstract data-binding base that keeps four views of a button-pair layout as final public fields.
 * A subclass fills them once, from its constructor, with the views it mapped out of the inflated
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout buttonLayout;
    public final Button buttonOne;
    public final TextView buttonText;
    public final LinearLayout item;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonPairBaseBinding(Object _bindingComponent, View _root, Button buttonOne, TextView buttonText, LinearLayout buttonLayout, LinearLayout item) {
        // The trailing 0 tells ViewDataBinding that this binding watches no local observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.buttonOne = buttonOne;
        this.buttonText = buttonText;
        this.buttonLayout = buttonLayout;
        this.item = item;
    }
}
