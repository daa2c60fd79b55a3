/*
 * Abstract base that stores the recycler, error header, loading layout and spinner given by a
 * subclass. It registers no observable fields, and subclasses supply invalidation and execution.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.att.mobile.android.infra.utils.LoadingSpinner;
import com.att.mobile.android.vvm.screen.VVMRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final VVMRecyclerView recyclerView;
    public final TextView errorHeader;
    public final LinearLayout loadingLayout;
    public final LoadingSpinner spinner;

    public RecyclerBinding(Object _bindingComponent, View _root, VVMRecyclerView recyclerView,
                           TextView errorHeader, LinearLayout loadingLayout, LoadingSpinner spinner) {
        super(_bindingComponent, _root, 0);

        this.recyclerView = recyclerView;
        this.errorHeader = errorHeader;
        this.loadingLayout = loadingLayout;
        this.spinner = spinner;
    }
}
