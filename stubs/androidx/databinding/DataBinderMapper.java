/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data binding runtime, which no registry
 * here serves: the three members the app's mapper overrides, without the DataBindingComponent
 * parameter it does not pass.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** Mappers of the libraries this one needs. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
