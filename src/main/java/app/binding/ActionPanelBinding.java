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
    /**
     * Typed as ViewGroup so that both the LinearLayout and the RelativeLayout constructor can fill
     * it.
     */
    public final ViewGroup containerLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The EditText is stored as secondaryText, which compiles because EditText extends TextView.
     */
    public ActionPanelBinding(Object obj, View view, LinearLayout linearLayout, Button button, EditText editText, TextView textView) {
        super(obj, view, 0);
        this.containerLayout = linearLayout;
        this.actionButton = button;
        this.secondaryText = editText;
        this.primaryText = textView;
    }

    /**
     * Argument order here is the button, the layout, then the two texts.
     */
    public ActionPanelBinding(Object obj, View view, Button button, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.actionButton = button;
        this.containerLayout = relativeLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
