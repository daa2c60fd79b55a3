/*
 * Abstract base that holds a first text view, a third text view and a separator view for its
 * subclasses. The two constructors differ in argument order and in the separator's type, so a
 * subclass picks one by the arguments it passes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * titleSeparator is typed as View so it can hold the TextView from one constructor or the
 * LinearLayout from the other.
 */
public abstract class TextTripleBaseBinding extends ViewDataBinding {
    public final View titleSeparator;
    public final TextView tripleFirst;
    public final TextView tripleThird;

    public TextTripleBaseBinding(Object _bindingComponent, View _root, TextView tripleFirst, TextView tripleThird, TextView titleSeparator) {
        // Zero local fields: subclasses drive rebinding with their own dirty flags.
        super(_bindingComponent, _root, 0);
        this.tripleFirst = tripleFirst;
        this.tripleThird = tripleThird;
        this.titleSeparator = titleSeparator;
    }

    /**
     * Here the root comes first and the component last. Since the component is typed Object, a
     * misplaced argument can still compile, so keep this order in mind.
     */
    public TextTripleBaseBinding(View _root, LinearLayout titleSeparator, TextView tripleFirst, TextView tripleThird, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.tripleFirst = tripleFirst;
        this.titleSeparator = titleSeparator;
        this.tripleThird = tripleThird;
    }
}
