/*
 * Narrows TabLayout's three selection callbacks to one. A selection becomes a PageTab that holds
 * the tab's position, while unselect and reselect do nothing.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Hears the selection of a TabLayout tab as a PageTab.
 */
public interface TabSelectListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(PageTab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new PageTab(tab.getPosition()));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
