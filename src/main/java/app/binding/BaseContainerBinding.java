package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    /**
     * Passes i through unchanged, where sibling bases fix it at 0.
     */
    public BaseContainerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
