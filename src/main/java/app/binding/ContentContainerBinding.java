/*
 * Base binding that keeps references to a content view and the ViewGroup holding it, assigned once
 * in the constructor for subclasses and callers to read.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a content view and its container. Subclasses may require a narrower type for contentView
 * and cast it.
 */
public abstract class ContentContainerBinding extends ViewDataBinding {

    public final View contentView;
    public final ViewGroup containerGroup;

    public ContentContainerBinding(Object _bindingComponent, View _root, View contentView, ViewGroup containerGroup) {
        // The 0 tells ViewDataBinding there are no observed local fields.
        super(_bindingComponent, _root, 0);

        this.contentView = contentView;
        this.containerGroup = containerGroup;
    }
}
