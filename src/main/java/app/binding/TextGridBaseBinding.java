/*
 * Base binding holding nine TextView references, four headers, four values and a footer; it sets
 * no text or style itself, leaving that to subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Four header texts, their four values and a footer.
 */
public abstract class TextGridBaseBinding extends ViewDataBinding {
    public final TextView firstHeaderText;
    public final TextView secondHeaderText;
    public final TextView thirdHeaderText;
    public final TextView fourthHeaderText;
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final TextView thirdValueText;
    public final TextView fourthValueText;
    public final TextView footerText;

    public TextGridBaseBinding(Object bindingComponent, View root, TextView firstHeaderText, TextView secondHeaderText, TextView thirdHeaderText, TextView fourthHeaderText, TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText, TextView footerText) {
        // No observed local fields, hence the 0.
        super(bindingComponent, root, 0);
        // All nine parameters share one type, so the compiler cannot catch a swapped argument;
        // callers must pass views in exactly this order or texts land in the wrong places.
        this.firstHeaderText = firstHeaderText;
        this.secondHeaderText = secondHeaderText;
        this.thirdHeaderText = thirdHeaderText;
        this.fourthHeaderText = fourthHeaderText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.footerText = footerText;
    }
}
