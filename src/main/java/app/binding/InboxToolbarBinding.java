/*
 * Stores the title, subtitle and toolbar views of a toolbar layout for subclasses that supply the
 * binding logic. It passes 0 as the local field count, so no observable fields are tracked here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class InboxToolbarBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final Toolbar toolbar;

    public InboxToolbarBinding(Object _bindingComponent, View _root, TextView titleView,
                               TextView subtitleView, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}
