/*
 * Abstract data-binding base for a list screen. It keeps a retry button, a loading spinner, empty
 * and error texts, the RecyclerView, title and subtitle texts and a ViewFlipper, each assigned
 * once from views that a subclass maps out of its layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.att.mobile.android.infra.utils.LoadingSpinner;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final TextView errorView;
    public final RecyclerView listView;
    public final Button retryButton;
    public final LoadingSpinner spinner;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ViewFlipper viewFlipper;

    public RecyclerListBaseBinding(Object _bindingComponent, View _root, Button retryButton, LoadingSpinner spinner, TextView emptyView, TextView errorView, RecyclerView listView, TextView titleView, TextView subtitleView, ViewFlipper viewFlipper) {
        // Zero local fields, so the subclass tracks its own dirtiness with a flag instead of
        // observed values.
        super(_bindingComponent, _root, 0);
        this.retryButton = retryButton;
        this.spinner = spinner;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewFlipper = viewFlipper;
    }
}
