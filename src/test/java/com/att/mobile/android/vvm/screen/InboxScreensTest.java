/*
 * Robolectric tests for the inbox list, the per-number aggregated screen and edit mode, run
 * against the in-process MailboxServer singleton and a fake contacts provider. setUp empties the
 * server and deposits uids 11 to 13 from two numbers. tearDown deletes those uids, makes the
 * server reachable again and calls TestSupport.reset. Each test opens InboxActivity, polls with
 * await until the first page's adapter holds the expected rows and refreshing has ended, and then
 * idles the main looper. It reads rows by scrolling the RecyclerView and checks the database
 * through dao() inside TestSupport.bg.
 */
package com.att.mobile.android.vvm.screen;

import static app.TestSupport.await;
import static app.TestSupport.bg;
import static app.TestSupport.dao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;

import app.TestSupport;
import app.binding.TwoViewBinding;
import app.inbox.InboxMessage;
import app.inbox.MessageRepository;
import app.voicemail.list.VoiceMailViewHolder;
import inbox.VoiceMailListFragment;

import com.att.mobile.android.vvm.VVMApplication;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.MailboxServer;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InboxScreensTest {
    /**
     * The uids that setUp deposits; tearDown deletes exactly these from the server.
     */
    private static final long[] UIDS = {11, 12, 13};
    /**
     * The server is a process-wide singleton, so messages from earlier tests can still be there,
     * which is why setUp first deletes whatever it finds.
     */
    private final MailboxServer server = MailboxServer.getInstance();

    /** The phone's contacts: only 5550002 is a contact (Ann, with a photo). */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns, but the row always holds
            // four values in a fixed order. MatrixCursor.addRow rejects a row whose length differs
            // from the column count, so this only works for a four-column projection.
            // PlayerScreenTest's subclass fills the row by column name instead.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The lookup URI must end with the number. Any other number gets an empty cursor, and
            // such a number shows as itself, as the 5550001 row does.
            if (uri.getLastPathSegment().equals("5550002")) {
                cursor.addRow(new Object[]{"Ann", "ann-key", "Mobile", "content://photos/ann"});
            }
            return cursor;
        }

        /**
         * onCreate returns true so the provider counts as created; the write methods are no-ops
         * that return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        for (MailboxServer.Message left : server.messages()) {
            server.delete(left.uid);
        }
        // The provider is registered under the contacts authority, so the screens' contact queries
        // reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Each deposit gives uid, time, number, transcription and audio. uid 12 has no
        // transcription, and uid 11 has two audio bytes, which the file-length check below relies
        // on.
        server.deposit(11, 1000, "5550001", "Call me back", new byte[]{1, 2});
        server.deposit(12, 2000, "5550001", null, new byte[]{3});
        server.deposit(13, 3000, "5550002", "Lunch?", new byte[]{4});
    }

    @After
    public void tearDown() {
        for (long uid : UIDS) {
            server.delete(uid);
        }
        // A test that made the server unreachable could leave it that way, so reachability is
        // restored every time.
        server.setReachable(true);
        TestSupport.reset();
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the list to position, lets the screen lay itself out and returns the row there. */
    private static VoiceMailViewHolder row(VoiceMailListFragment page, int position) {
        // A RecyclerView only keeps holders for laid-out positions, hence the scroll first. The 20
        // ms advance lets the posted layout pass run. findViewHolderForAdapterPosition returns
        // null where no row exists.
        page.binding.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return (VoiceMailViewHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static InboxActivity inboxWithRows(int rows) throws Exception {
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        // The page fragment and the adapter's item list appear after the activity, so they are
        // null-checked before size(). Waiting for !refreshing as well stops a sync that is still
        // running from changing the rows after the wait.
        await(() -> activity.pages[0] != null && activity.pages[0].adapter.items != null
                && activity.pages[0].adapter.items.size() == rows && !activity.refreshing);
        // await only polls the condition; idle then runs the main-thread work that binds the rows.
        idle();
        return activity;
    }

    @Test
    public void refreshSyncsTheMailboxAndListsOneRowPerNumber() throws Exception {
        InboxActivity activity = inboxWithRows(3);
        VoiceMailListFragment page = activity.pages[0];
        // The welcome message has no number, hence no newest time: it comes last.
        assertEquals("Ann", text(row(page, 0).titleText));
        assertEquals("5550001", text(row(page, 1).titleText));
        assertEquals("Unknown number", text(row(page, 2).titleText));
        // bg runs the DAO call on another thread and hands back its result.
        InboxMessage first = bg(() -> dao().getByUid(11));
        assertEquals("Call me back", first.transcription);
        assertEquals(3, first.deliveryStatus);
        // The audio is saved under the app's files dir by the stored file name; its length of 2
        // matches the two bytes deposited for uid 11.
        assertEquals(2, new File(activity.getFilesDir(), first.fileName).length());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first posted notification as the inbox count.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The welcome message is not counted.
        assertEquals(3, notification.number);
    }

    @Test
    public void aRefreshThatFailsShowsItsToastAndStopsRefreshing() throws Exception {
        // With the server unreachable the refresh fails and stores nothing, so uid 11 is still
        // absent from the database at the end.
        server.setReachable(false);
        InboxActivity activity = Robolectric.buildActivity(InboxActivity.class).setup().get();
        // The toast appears asynchronously, so the test polls for it before idling.
        await(() -> ShadowToast.getLatestToast() != null);
        idle();
        // The toast uses a data-bound custom view, so its text is read through the TwoViewBinding
        // attached to that view.
        TwoViewBinding toast = DataBindingUtil.getBinding(ShadowToast.getLatestToast().getView());
        assertEquals("Your messages could not be refreshed.", text(toast.statusView));
        assertFalse(activity.refreshing);
        assertTrue(bg(() -> dao().getByUid(11) == null));
    }

    @Test
    public void tapsOpenThePlayerForOneMessageAndTheAggregatedScreenForMore() throws Exception {
        InboxActivity activity = inboxWithRows(3);
        VoiceMailListFragment page = activity.pages[0];
        // Row 0 is the number with one message, so a tap opens the player with filterType 1. Row 1
        // has two messages, so its tap opens AggregatedActivity instead.
        row(page, 0).itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("5550002", player.getStringExtra("phoneNumber"));
        assertEquals("Ann", player.getStringExtra("senderDisplayName"));
        assertEquals(1, player.getIntExtra("filterType", 0));
        row(page, 1).itemView.performClick();
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(AggregatedActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("5550001", group.getStringExtra("intent.data.user.phone"));
        // 5550001 is not a contact, so no lookup-key extra is sent.
        assertFalse(group.hasExtra("intent.data.user.lookup"));

        // A fourth message for 5550001 is inserted only locally, at time 500. That makes it the
        // oldest of three rows in the aggregated list, placed last.
        bg(() -> dao().insertMessage(14, 500, "5550001", 0, 0, 0, 0));
        // Reusing the captured intent gives the aggregated screen exactly the extras that the
        // inbox tap sent.
        AggregatedActivity aggregated = Robolectric.buildActivity(AggregatedActivity.class, group).setup().get();
        // The list is the first fragment the activity added; its adapter fills asynchronously,
        // hence the await.
        VoiceMailListFragment list = (VoiceMailListFragment) aggregated.getSupportFragmentManager().getFragments().get(0);
        await(() -> list.adapter.items != null && list.adapter.items.size() == 3);
        idle();
        assertEquals("5550001", text(aggregated.binding.incToolbar.titleText));
        // Row 0 is uid 12, the newest of the three and the one deposited without a transcription.
        assertEquals("Transcription not available", text(row(list, 0).transcriptionText));
        assertEquals("Call me back", text(row(list, 1).transcriptionText));
        // A transcribed row hides its status flipper, while the locally inserted row shows it on
        // child 0.
        assertEquals(View.GONE, row(list, 1).statusFlipper.getVisibility());
        ViewFlipper loading = row(list, 2).statusFlipper;
        assertEquals(0, loading.getDisplayedChild());
        assertEquals(View.VISIBLE, loading.getVisibility());
        aggregated.playAllButton.performClick();
        // Play all is started for a result, so it is read from the started-for-result queue rather
        // than from getNextStartedActivity.
        Intent playAll = shadowOf(aggregated).getNextStartedActivityForResult().intent;
        assertTrue(playAll.getBooleanExtra("isAutoPlayMode", false));
        assertEquals("5550001", playAll.getStringExtra("phoneNumber"));
        // Clicking the view 0x7f0901e7 ends the aggregated screen, which isFinishing confirms.
        aggregated.findViewById(0x7f0901e7).performClick();
        assertTrue(aggregated.isFinishing());
    }

    @Test
    public void editModeSavesAndDeletesTheSelectionAndLeavesWhenItEmpties() throws Exception {
        // Accessibility is turned on before the activity starts; the edit-mode toast's spoken text
        // is checked below.
        shadowOf((AccessibilityManager) VVMApplication.appContext.getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        InboxActivity activity = inboxWithRows(3);
        VoiceMailListFragment page = activity.pages[0];
        View bar = activity.findViewById(0x7f090215);
        // A long press enters edit mode: the bar 0x7f090215 shows and the view 0x7f0902bf is
        // hidden.
        row(page, 1).itemView.performLongClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(0x7f0902bf).getVisibility());
        AccessibilityEvent spoken = AccessibilityEvent.obtain();
        // dispatchPopulateAccessibilityEvent gathers the text that a screen reader would speak for
        // the toast's view.
        ShadowToast.getLatestToast().getView().dispatchPopulateAccessibilityEvent(spoken);
        assertTrue(spoken.getText().get(0).toString().startsWith("Edit mode"));
        // Deselecting the only selected row leaves edit mode.
        row(page, 1).itemView.performClick();
        assertFalse(page.adapter.editMode);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0901e8).getVisibility());

        // Edit mode is entered again on row 1, and a plain tap on row 0 adds it, giving two
        // selected rows.
        row(page, 1).itemView.performLongClick();
        row(page, 0).itemView.performClick();
        // A tap in edit mode records the tapped row as animatingPosition. After row(page, 0) and
        // 150 ms on the clock, the field is back to -1.
        assertEquals(0, page.adapter.animatingPosition);
        row(page, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(-1, page.adapter.animatingPosition);
        assertEquals(2, page.adapter.getSelectedCount());
        // The view 0x7f090212 acts on the selection: uids 12 and 13 end up with savedState 4, the
        // inbox keeps one row, and edit mode ends.
        activity.findViewById(0x7f090212).performClick();
        await(() -> page.adapter.items.size() == 1 && !page.adapter.editMode);
        assertEquals(4, (int) bg(() -> dao().getByUid(12).savedState));
        assertEquals(4, (int) bg(() -> dao().getByUid(13).savedState));

        ((TabLayout) activity.findViewById(0x7f090245)).getTabAt(1).select();
        idle();
        // Selecting the second tab moves the pager to page 1, whose list then holds the two saved
        // messages.
        assertEquals(1, activity.pager.getCurrentItem());
        VoiceMailListFragment saved = activity.pages[1];
        await(() -> saved.adapter.items != null && saved.adapter.items.size() == 2);
        idle();
        row(saved, 0).itemView.performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(0x7f0902bf).getVisibility());
        // In the saved list row 0 is uid 13, the newer message. The view 0x7f0900c2 gives it
        // forwardState 2 locally and deleted on the server, while uid 11 is untouched.
        activity.findViewById(0x7f0900c2).performClick();
        await(() -> saved.adapter.items.size() == 1);
        assertEquals(2, (int) bg(() -> dao().getByUid(13).forwardState));
        assertTrue(server.message(13).deleted);
        assertFalse(server.message(11).deleted);
    }

    @Test
    public void aListWithNoEditModeListenerKeepsRunningWhenItsSelectionEmpties() throws Exception {
        VoiceMailListFragment page = inboxWithRows(3).pages[0];
        // Without a listener the selection count still follows the taps: 1 after the long press
        // and the first tap, then 0 after the second tap. The test passes only if neither step
        // throws.
        page.adapter.editModeListener = null;
        row(page, 1).itemView.performLongClick();
        row(page, 1).itemView.performClick();
        assertEquals(1, page.adapter.getSelectedCount());
        row(page, 1).itemView.performClick();
        assertEquals(0, page.adapter.getSelectedCount());
    }

    @Test
    public void theSettingsButtonOpensSettings() throws Exception {
        InboxActivity activity = inboxWithRows(3);
        View settings = activity.findViewById(0x7f0901e6);
        // A width above zero shows that the settings view was laid out, not just present in the
        // hierarchy.
        assertTrue(settings.getWidth() > 0);
        settings.performClick();
        assertEquals(PreferencesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAggregatedListShowsAChangeMadeWhileItWasCovered() throws Exception {
        InboxActivity inbox = inboxWithRows(3);
        row(inbox.pages[0], 1).itemView.performClick();
        // The aggregated screen is built from the intent the inbox tap recorded and kept as a
        // controller, so the test can drive its lifecycle by hand.
        ActivityController<AggregatedActivity> controller =
                Robolectric.buildActivity(AggregatedActivity.class, shadowOf(inbox).getNextStartedActivity()).setup();
        VoiceMailListFragment list = (VoiceMailListFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> list.adapter.items != null && list.adapter.items.size() == 2);
        idle();
        // The newest of the two rows is uid 12, at time 2000.
        long newest = ((InboxMessage) list.adapter.items.get(0)).id;
        // Pausing and stopping puts the list in the state it has while another screen covers it.
        controller.pause().stop();
        // The player, which covers the list, deletes the newest message.
        bg(() -> {
            // markForwarded on that id takes the message out of the list, as the drop to one row
            // below shows.
            MessageRepository.getInstance().markForwarded(new Long[]{newest});
            return null;
        });
        // The change happened while the screen was stopped, so the list must pick it up on
        // restart, leaving only uid 11.
        controller.restart().start().resume();
        await(() -> list.adapter.items.size() == 1);
        assertEquals("Call me back", text(row(list, 0).transcriptionText));
        // Once the list has one row, no holder exists at position 1.
        assertNull(row(list, 1));
    }
}
