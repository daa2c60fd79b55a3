/*
 * Abstract base that stores one list view given by a subclass and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    public final ListView listView;

    public ListBinding(Object _bindingComponent, View _root, ListView listView) {
        super(_bindingComponent, _root, 0);
        this.listView = listView;
    }
}
