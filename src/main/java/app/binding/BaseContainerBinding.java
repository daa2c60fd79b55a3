package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
    /**
     * Passes localFieldCount through unchanged, where sibling bases fix it at 0.
     */
    public BaseContainerBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
