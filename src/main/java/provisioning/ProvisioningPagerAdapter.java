/*
 * Serves a caller-supplied list of fragments to a ViewPager2. The page count is the list size, and
 * the page at a position is the list entry at that index.
 */
package provisioning;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningPagerAdapter extends FragmentStateAdapter {
    /**
     * Stored as passed, so changes to the caller's list change the page count.
     */
    public final List fragments;

    public ProvisioningPagerAdapter(FragmentActivity fragmentActivity, ArrayList fragmentList) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragments = fragmentList;
    }

    @Override // pager.FragmentStateAdapter
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override // pager.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Returns the fragment instance already in the list rather than building a new one; the
        // position must be within 0..size-1 or the list lookup throws.
        return (Fragment) this.fragments.get(position);
    }
}
