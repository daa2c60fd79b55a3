/*
 * Abstract base that holds only a ViewPager2, for subclasses such as FrameLayoutPagerBinding.
 * localFieldCount is fixed at 0.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class PagerPanelBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public PagerPanelBinding(Object bindingComponent, View view, ViewPager2 viewPager) {
        super(bindingComponent, view, 0);
        this.viewPager = viewPager;
    }
}
