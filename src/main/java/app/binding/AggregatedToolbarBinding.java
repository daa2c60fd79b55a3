package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class AggregatedToolbarBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * The title comes before the subtitle in the arguments; swapping them swaps the two labels.
     */
    public AggregatedToolbarBinding(Object obj, View view, TextView textView, TextView textView2, Toolbar toolbar2) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.toolbar = toolbar2;
    }
}
