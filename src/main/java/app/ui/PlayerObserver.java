/*
 * Observer for the player activity: kind 0 takes message-list state and any other kind takes a
 * filter type. For kind 0, status ordinal 0 stores the list and position and launches
 * PrepareMessagesTask on a background scheduler. Ordinal 1 reacts to a result code by finishing,
 * reloading or refreshing the pager. Ordinal 2 builds or updates the pager adapter, resolves the
 * current message and moves the pager to it. The EXTRA_REFRESH_POSITION intent extra carries the
 * position across a reload: ordinal 1 writes it before reloadPlayer and ordinal 2 consumes it.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.att.mobile.android.vvm.screen.PlayerActivity;

import java.util.List;

import common.MessageItem;
import coroutines.Launcher;
import coroutines.Schedulers;
import app.inbox.InboxMessage;
import operations.UiAction;
import utils.Utils;
import viewmodel.MessagesState;
import viewmodel.PlayerViewModel;
import viewmodel.PrepareMessagesTask;

public final class PlayerObserver implements Observer {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerObserver(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        PlayerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    MessagesState state = (MessagesState) value;
                    // Branches follow the status enum's ordinal, so reordering that enum changes
                    // which branch runs; ordinals above 2 do nothing.
                    int ordinal = state.status.ordinal();
                    int position = state.position;
                    List messages = state.messages;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                activity.filterType = state.filterType;
                                activity.currentPosition = position;
                                // -1 means no position is waiting from a reload.
                                int refreshPosition = activity.getIntent().getIntExtra("EXTRA_REFRESH_POSITION", -1);
                                boolean refreshed;
                                if (refreshPosition != -1) {
                                    activity.currentPosition = refreshPosition;
                                    // The extra is removed so only the first update after a reload
                                    // restores that position.
                                    activity.getIntent().removeExtra("EXTRA_REFRESH_POSITION");
                                    refreshed = true;
                                } else {
                                    refreshed = false;
                                }
                                MessagesPagerAdapter adapter = activity.pagerAdapter;
                                // The existing adapter is reused only when there is no pending
                                // refresh; after a reload, or before any adapter exists, a new one
                                // is created and set on the pager.
                                if (adapter != null && !refreshed) {
                                    // pagerReady stays false while the list changes and becomes
                                    // true only after the current message has been resolved.
                                    activity.pagerReady = false;
                                    adapter.setMessages(messages);
                                } else {
                                    boolean hideHeaders = activity.hideHeaders;
                                    MessagesPagerAdapter newAdapter = new MessagesPagerAdapter(activity);
                                    newAdapter.messages = messages;
                                    newAdapter.hideHeaders = hideHeaders;
                                    activity.pagerAdapter = newAdapter;
                                    activity.binding.viewPager.setAdapter(newAdapter);
                                }
                                MessagesPagerAdapter currentAdapter = activity.pagerAdapter;
                                int current = activity.currentPosition;
                                MessageItem item;
                                // The position must lie in 0..size-1; with 3 messages, position 3
                                // or -1 leaves no current message.
                                if (current <= currentAdapter.messages.size() - 1 && current >= 0) {
                                    item = new MessageItem((InboxMessage) currentAdapter.messages.get(current));
                                } else {
                                    item = null;
                                }
                                activity.currentMessage = item;
                                // A sender name and photo held by the activity override the
                                // current message's own values.
                                if (item != null && !TextUtils.isEmpty(activity.senderName)) {
                                    activity.currentMessage.displayName = activity.senderName;
                                }
                                if (activity.currentMessage != null && !TextUtils.isEmpty(activity.photoUri)) {
                                    activity.currentMessage.photoUri = Uri.parse(activity.photoUri);
                                }
                                activity.pagerReady = true;
                                // false moves the pager without a smooth-scroll animation.
                                activity.binding.viewPager.setCurrentItem(activity.currentPosition, false);
                            }
                        } else {
                            activity.messages = messages;
                            int size = messages.size();
                            int resultCode = state.resultCode;
                            // An empty list finishes the activity unless resultCode is 3; code 6
                            // first posts UiAction 2. With size 0 and code 3, the reload path
                            // below runs instead.
                            if (size <= 0 && resultCode != 3) {
                                if (resultCode == 6) {
                                    activity.runOnUiThread(new UiAction(2));
                                }
                                activity.finish();
                            } else {
                                if (resultCode == 3) {
                                    activity.showProgress(activity, false);
                                } else if (resultCode == 6) {
                                    Utils.showToast(2131886434, 1);
                                }
                                // Codes 3, 8 and 6 save the position in the intent and reload the
                                // player; any other code updates the existing adapter in place and
                                // invalidates the pager, but only for a non-empty list.
                                if (resultCode != 3 && resultCode != 8 && resultCode != 6) {
                                    if (activity.messages.size() > 0) {
                                        MessagesPagerAdapter adapter = activity.pagerAdapter;
                                        if (adapter != null) {
                                            adapter.setMessages(messages);
                                        }
                                        View viewPager = activity.binding.viewPager;
                                        if (viewPager != null) {
                                            viewPager.invalidate();
                                        }
                                    }
                                } else {
                                    activity.getIntent().putExtra("EXTRA_REFRESH_POSITION", activity.currentPosition);
                                    activity.reloadPlayer();
                                }
                            }
                        }
                    } else {
                        activity.messages = messages;
                        activity.currentPosition = position;
                        // Preparation is launched only for a non-empty list; an empty one is just
                        // stored.
                        if (messages.size() > 0) {
                            PlayerViewModel viewModel = activity.viewModel;
                            int current = activity.currentPosition;
                            boolean autoPlay = activity.autoPlay;
                            long messageId = activity.messageId;
                            String phoneNumber = activity.phoneNumber;
                            int filterType = activity.filterType;
                            // The task gets the values of the activity's fields as read at this
                            // moment.
                            Launcher.launch(viewModel, Schedulers.BACKGROUND,
                                    new PrepareMessagesTask(current, messages, autoPlay, viewModel, filterType, phoneNumber, messageId, null));
                        }
                    }
                    return;
                }
            default:
                // The value is unboxed, so it must be a non-null Integer before applyFilter runs.
                activity.filterType = (Integer) value;
                activity.applyFilter();
                return;
        }
    }
}
