/*
 * Routes ViewPager2's page count and page creation to itemCount and createPage, so subclasses
 * supply only those two methods.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Base of the app's ViewPager2 adapters: a page fragment per position, built by createPage.
 */
public abstract class FragmentPagerAdapterBase extends FragmentStateAdapter {

    public FragmentPagerAdapterBase(FragmentActivity host) {
        super(host);
    }

    public abstract int itemCount();

    public abstract Fragment createPage(int position);

    @Override
    public int getItemCount() {
        return itemCount();
    }

    @Override
    public Fragment createFragment(int position) {
        return createPage(position);
    }

    /** Rebuilds the pages from the current data. */
    public void refresh() {
        // notifyDataSetChanged makes ViewPager2 read itemCount again and bind its pages anew.
        notifyDataSetChanged();
    }
}
