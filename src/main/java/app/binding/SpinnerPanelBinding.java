/*
 * Abstract base that holds a status text, a retry button and a LoadingSpinner for a subclass to
 * fill. It registers no observed fields, so localFieldCount is 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.att.mobile.android.infra.utils.LoadingSpinner;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerPanelBinding extends ViewDataBinding {
    @NonNull
    public final LoadingSpinner loadingSpinner;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView statusText;

    public SpinnerPanelBinding(Object bindingComponent, View view, TextView statusText, Button retryButton, LoadingSpinner loadingSpinner) {
        super(bindingComponent, view, 0);
        this.statusText = statusText;
        this.retryButton = retryButton;
        this.loadingSpinner = loadingSpinner;
    }
}
