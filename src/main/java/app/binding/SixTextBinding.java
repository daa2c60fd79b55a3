/*
 * Abstract base holding six text views in the order a subclass passes them, with no observable
 * fields registered. The field names follow parameter position, not slot order; in
 * ToolbarDetailsBinding, for example, firstText comes from slot 6.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixTextBinding extends ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public SixTextBinding(Object _bindingComponent, View _root,
                          TextView firstText, TextView secondText, TextView thirdText,
                          TextView fourthText, TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
