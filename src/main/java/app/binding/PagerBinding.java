/*
 * Abstract base that holds a ViewPager2 and an indicator LinearLayout for a subclass to fill. It
 * registers no observed fields, so localFieldCount is 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class PagerBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    public final LinearLayout indicatorLayout;

    public static final int DEFAULT_INCLUDE_INDEX = 0;

    public PagerBinding(Object bindingComponent, View view, ViewPager2 viewPager, LinearLayout indicatorLayout) {
        super(bindingComponent, view, 0);
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
    }
}
