/*
 * Inbox screen: a ViewPager of two VoiceMailListFragment pages, folder 1 on the first tab and
 * folder 3 on the second, stored in pages as the pager instantiates them. Every onStart runs
 * refresh, which hands a state code to InboxActivityTask and syncs on a background task. The model
 * listener is registered from onCreate to onDestroy and turns events into InboxActivityTask runs
 * on the UI thread. handleSyncState, stopRefreshing and loadMessages act on every page whose view
 * exists, and onTabChanged ends edit mode on any page that is in it.
 */
package com.att.mobile.android.vvm.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.InboxBinding;
import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.event.EventListener;
import app.model.ModelManager;
import app.ui.InboxActivityTask;
import app.ui.InboxPageListener;
import inbox.VoiceMailListFragment;
import operations.OperationQueue;
import utils.Utils;

import com.att.mobile.android.vvm.R;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The inbox (layout inbox): tabs for the messages not saved and the saved ones, each a list of one
 * row per number. Showing the screen refreshes it from the voicemail server; model events reload
 * the lists.
 */
public class InboxActivity extends VVMActivity implements EventListener {
    public InboxBinding binding;
    public ViewPager pager;
    public final VoiceMailListFragment[] pages = new VoiceMailListFragment[2];
    public boolean refreshing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.inbox);
        fixInsets(binding.getRoot());
        toolbar = binding.toolbarBinding.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarBinding.titleView.setText(R.string.inbox_title);
        findViewById(R.id.toolbar_settings_button).setOnClickListener(v -> startActivity(new Intent(this, PreferencesActivity.class)));
        TabLayout tabs = findViewById(R.id.inbox_tabs);
        pager = findViewById(R.id.inbox_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page resumed; the other page
        // is created but stays merely started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives folder 1 and position 1 gives folder 3.
                return VoiceMailListFragment.newInstance(position == 0 ? 1 : 3, null, true);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // getItem runs only for pages that do not exist yet, while instantiateItem also
                // returns fragments the manager restored after re-creation, so pages is filled
                // here so it holds either kind.
                pages[position] = (VoiceMailListFragment) super.instantiateItem(container, position);
                return pages[position];
            }
        });
        tabs.addTab(tabs.newTab().setText(R.string.tab_all));
        tabs.addTab(tabs.newTab().setText(R.string.tab_saved));
        tabs.addOnTabSelectedListener(new InboxPageListener(pager, 1));
        tabs.addOnTabSelectedListener(new InboxPageListener(this, 0));
        // Swiping the pager moves the selected tab to match.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        // Registered for the activity's whole lifetime, stopped screen included; onDestroy removes
        // it.
        ModelManager.getInstance().addListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called in onStart rather than onCreate, so returning to the screen syncs again.
        refresh();
    }

    @Override
    protected void onDestroy() {
        ModelManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /** Syncs new messages from the voicemail server, then reloads the lists. */
    public void refresh() {
        // When Utils.isAvailable is false, nothing runs in the background and InboxActivityTask
        // receives code 1 instead of 0.
        if (!Utils.isAvailable()) {
            new InboxActivityTask(this, 1).run();
            return;
        }
        new InboxActivityTask(this, 0).run();
        TaskRunner.execute(new BackgroundTask("refresh") {
            @Override
            public void run() {
                try {
                    // A failed sync posts code 2 to the UI thread; success posts nothing from
                    // here.
                    OperationQueue.getInstance().syncInbox();
                } catch (IOException e) {
                    runOnUiThread(new InboxActivityTask(InboxActivity.this, 2));
                }
            }
        });
    }

    /** Model events, on the thread that sent them: 1 the refresh ended, others changed rows. */
    @Override
    public void onUpdateListener(int eventId, ArrayList data) {
        switch (eventId) {
            case 1:
                // Event 1 maps to task code 7, and the listed row events map to code 3; any other
                // id is ignored.
                runOnUiThread(new InboxActivityTask(this, 7));
                return;
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
                runOnUiThread(new InboxActivityTask(this, 3));
                return;
        }
    }

    /** State 6: a sync is running; any other: it has ended. */
    public void handleSyncState(int state) {
        // Any state but 6, for example 0 or 7, ends loading on all pages and clears refreshing.
        if (state != 6) {
            stopRefreshing();
            return;
        }
        refreshing = true;
        // A pages slot stays null until the pager instantiates that page, and a page's binding is
        // null without a view, so both are checked.
        for (VoiceMailListFragment page : pages) {
            if (page != null && page.binding != null) {
                page.setLoading(true);
            }
        }
    }

    public void stopRefreshing() {
        refreshing = false;
        for (VoiceMailListFragment page : pages) {
            if (page != null && page.binding != null) {
                page.setLoading(false);
            }
        }
    }

    public void loadMessages() {
        for (VoiceMailListFragment page : pages) {
            if (page != null && page.binding != null) {
                page.loadMessages();
            }
        }
    }

    /** The edit bar is shared by the tabs, so a tab change leaves edit mode. */
    public void onTabChanged() {
        for (VoiceMailListFragment page : pages) {
            // Every page is checked, not only the current one; adapter can be null, so it is
            // tested before editMode.
            if (page != null && page.adapter != null && page.adapter.editMode) {
                page.finishEditMode();
            }
        }
    }
}
