/*
 * Robolectric tests for the message player. Each test opens PlayerActivity on one of three
 * messages from 5550101 and drives its pager, buttons, overflow menu, proximity sensor and call
 * state. setUp deposits uids 21 to 23 on the MailboxServer singleton, writes a one-byte audio file
 * for each, registers each with ShadowMediaPlayer as 10 s long, and inserts matching rows through
 * dao() on TestSupport.bg. The player works across a worker thread and the main looper, so tests
 * wait with settle, which advances the looper clock in 20 ms steps until a condition holds. Pages
 * run newest first, so ids[0] (uid 21) sits at pager position 2.
 */
package com.att.mobile.android.vvm.screen;

import static app.TestSupport.bg;
import static app.TestSupport.dao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.TestSupport;
import app.core.TaskRunner;
import app.ui.PlayerFragment;
import app.ui.SeekBarHandler;
import app.inbox.InboxMessage;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import server.MailboxServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private final MailboxServer server = MailboxServer.getInstance();
    /**
     * Database ids of uids 21, 22 and 23, in that order, filled by setUp; tests pass them as the
     * intent's id extra.
     */
    private final long[] ids = new long[3];

    /** The phone's contacts: 5550101 is Bob's mobile number. */
    public static class Contacts extends InboxScreensTest.Contacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Unlike the parent's fixed row, each column is filled by name, so the row fits any
            // projection. It sets display name, lookup key and type 2, which the header shows as
            // Mobile; every other column is null.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("5550101")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals("display_name") ? "Bob" : projection[i].equals("lookup") ? "bob-key"
                            : projection[i].equals("type") ? (Object) 2 : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Each row is uid, number and transcription; uid 22 has no transcription, so its page
        // shows the placeholder text.
        String[][] rows = {{"21", "5550101", "First words"}, {"22", "5550101", null}, {"23", "5550101", "Third words"}};
        for (int i = 0; i < rows.length; i++) {
            long uid = Long.parseLong(rows[i][0]);
            // Times are 1000 × uid, so message.time / 1000 gives the uid back, which the
            // assertions use; for example, uid 22 has time 22000.
            server.deposit(uid, 1000 * uid, rows[i][1], rows[i][2], new byte[]{1});
            String file = uid + ".amr";
            // The file is named uid.amr, the name the forward test expects in the shared URI. Its
            // one byte does not matter, because ShadowMediaPlayer supplies the media info for its
            // path.
            try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), file))) {
                out.write(1);
            }
            // ShadowMediaPlayer needs media info for a data source before the player prepares it.
            // A duration of 10000 ms and no preparation delay give the seek bar its max of 10000.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(RuntimeEnvironment.getApplication().getFilesDir(), file).getPath()),
                    new ShadowMediaPlayer.MediaInfo(10000, 0));
            // A lambda cannot capture the changing loop variable i, so it gets this effectively
            // final copy.
            int index = i;
            ids[i] = bg(() -> {
                // The insert returns the id, and the file name and transcription are then attached
                // by that id; uid 22 skips the transcription.
                long id = dao().insertMessage(uid, 1000 * uid, rows[index][1], 0, 0, 0, 0);
                dao().updateFileById(id, uid, file);
                if (rows[index][2] != null) {
                    dao().updateTranscription(rows[index][2], id);
                }
                return id;
            });
        }
    }

    @After
    public void tearDown() {
        // Only server messages are removed here; uid 24 in the number-less test is inserted only
        // into the local database.
        for (long uid = 21; uid <= 23; uid++) {
            server.delete(uid);
        }
        TestSupport.reset();
    }

    /** Runs the main looper (with its clock) until the condition holds. */
    static void settle(Callable<Boolean> condition) throws Exception {
        // The ten-second limit is wall time, not looper time, so a condition that never holds
        // fails with an AssertionError instead of hanging. Each pass moves the looper clock 20 ms
        // and sleeps 5 ms so the worker thread can make progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private PlayerActivity open(long id) throws Exception {
        // The page is chosen by the id extra, not by messagePosition: opening ids[1] with
        // messagePosition 0 lands on position 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("id", id).putExtra("filterType", 1).putExtra("phoneNumber", "5550101").putExtra("messagePosition", 0);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The tests click the current page's views right after open, so it waits until the pager
        // is ready and that page is resumed.
        settle(() -> activity.pagerReady && activity.currentPage() != null && activity.currentPage().isResumed());
        return activity;
    }

    @Test
    public void opensAtTheTappedMessageAndMarksItRead() throws Exception {
        PlayerActivity activity = open(ids[1]);
        // Newest first: 23, 22, 21.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        PlayerFragment page = activity.currentPage();
        assertEquals(22, page.message.time / 1000);
        // uid 22 was stored without a transcription, so the page shows the placeholder.
        assertEquals("Transcription not available", ((TextView) page.getView().findViewById(0x7f090150)).getText().toString());
        // Marking read is asynchronous. readState reaches 1 locally and the server's read flag is
        // set for uid 22 only, while uid 21 stays unread.
        settle(() -> bg(() -> dao().getByUid(22).readState) == 1);
        assertTrue(server.message(22).read);
        assertFalse(server.message(21).read);
    }

    @Test
    public void playsPausesAndSeeks() throws Exception {
        PlayerActivity activity = open(ids[0]);
        PlayerFragment page = activity.currentPage();
        // ids[0] is uid 21, the oldest, so it sits last at position 2.
        assertEquals(2, page.position);
        page.playButton.performClick();
        assertTrue(page.player.isPlaying());
        // The shared application's audioActive follows playback: true while playing, false again
        // after the pause below.
        assertTrue(VVMActivity.application.audioActive);
        // Progress above zero and the Pause description both show that playback advanced on the
        // looper clock.
        settle(() -> page.seekBar.getProgress() > 0 && "Pause".contentEquals(page.playButton.getContentDescription()));
        assertEquals(10000, page.seekBar.getMax());
        page.playButton.performClick();
        assertFalse(page.player.isPlaying());
        assertFalse(VVMActivity.application.audioActive);
        shadowOf(Looper.getMainLooper()).idle();
        // The handler is called directly with fromUser true, as a drag would be, to seek to 5000
        // ms. The labels then read 00:05 elapsed and 00:10 for the 10000 ms duration.
        new SeekBarHandler(1, page).onProgressChanged(page.seekBar, 5000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, page.player.getCurrentPosition());
        assertEquals("00:05", page.binding.firstValueText.getText().toString());
        assertEquals("00:10", page.binding.secondValueText.getText().toString());
    }

    @Test
    public void previousAndNextMoveBetweenMessages() throws Exception {
        PlayerActivity activity = open(ids[1]);
        PlayerFragment page = activity.currentPage();
        page.playButton.performClick();
        // Next from position 1 stops playback and moves the pager to position 2.
        page.nextButton.performClick();
        assertFalse(page.player.isPlaying());
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        // The previous button is blocked for a second after either tap.
        assertFalse(page.previousButton.hasOnClickListeners());
        // Exactly 1000 ms on the looper clock is enough to restore the previous button's listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(page.previousButton.hasOnClickListeners());
        settle(() -> activity.currentPage() != page && activity.currentPage().isResumed());
        PlayerFragment last = activity.currentPage();
        // Next on the last page is ignored, and the pager stays at 2.
        last.nextButton.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Once the one-second block is over, previous moves back to position 1.
        last.previousButton.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void callAsksForItsPermissionThenCalls() throws Exception {
        PlayerActivity activity = open(ids[2]);
        PlayerFragment page = activity.currentPage();
        page.getView().findViewById(0x7f090104).performClick();
        // Without CALL_PHONE the call button requests it with request code 10 and makes no call.
        // Robolectric records the request as a started activity with the permissions action.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the same click starts ACTION_CALL on the tel URI of the
        // message's number.
        page.getView().findViewById(0x7f090104).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550101", call.getDataString());
    }

    @Test
    public void smsSpeakerAndBackButtons() throws Exception {
        PlayerActivity activity = open(ids[2]);
        PlayerFragment page = activity.currentPage();
        // The view 0x7f0901f8 opens an sms URI for the number.
        page.getView().findViewById(0x7f0901f8).performClick();
        assertEquals("sms:5550101", shadowOf(activity).getNextStartedActivity().getDataString());
        page.playButton.performClick();
        // Toggling the speaker while playing stops playback and sets the button's description to
        // Speaker off.
        page.speakerButton.performClick();
        assertFalse(page.player.isPlaying());
        assertEquals("Speaker off", page.speakerButton.getContentDescription().toString());
        // Clicking the view 0x7f0901ec ends the activity.
        page.getView().findViewById(0x7f0901ec).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAsksFirstThenDeletesAndShowsTheRest() throws Exception {
        PlayerActivity activity = open(ids[2]);
        activity.currentPage().getView().findViewById(0x7f090105).performClick();
        // The confirmation's texts are looked up in the latest dialog's decor view; nothing is
        // deleted until OK is clicked.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AboutScreensTest.findText(dialog, "Delete this message?"));
        AboutScreensTest.findText(dialog, "OK").performClick();
        // Deleting uid 23 brings both the message list and the adapter down to two. uid 23 gets
        // forwardState 2 locally and deleted on the server, and the current message becomes uid
        // 22, the next newest.
        settle(() -> activity.messages.size() == 2 && activity.pagerAdapter.getItemCount() == 2);
        assertEquals(2, (int) bg(() -> dao().getByUid(23).forwardState));
        assertTrue(server.message(23).deleted);
        assertEquals(22, activity.currentMessage.time / 1000);
    }

    @Test
    public void turningThePhoneKeepsTheMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("id", ids[1]).putExtra("filterType", 1).putExtra("phoneNumber", "5550101");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        settle(() -> controller.get().currentPage() != null && controller.get().currentPage().isResumed());
        // Before the turn, next moves from uid 22 at position 1 to uid 21 at position 2.
        controller.get().currentPage().nextButton.performClick();
        settle(() -> controller.get().currentPage() != null && controller.get().currentPage().position == 2
                && controller.get().currentPage().isResumed());
        // The land qualifier is added before recreate, so the new instance comes up in landscape
        // as after a device turn.
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        PlayerActivity turned = controller.get();
        // The list is read again on the worker thread, then the pager binds it: let both finish.
        for (int i = 0; i < 3; i++) {
            // Waiting on an empty task lets work queued before it on TaskRunner.executor run
            // first, as long as the executor runs tasks in order. settle then lets the main looper
            // bind. Three rounds give each hop between the worker and the main thread a turn.
            TaskRunner.executor.submit(() -> { }).get();
            settle(() -> turned.currentPage() != null && turned.currentPage().isResumed());
        }
        // The turned activity keeps position 2 and uid 21.
        assertEquals(2, turned.binding.viewPager.getCurrentItem());
        assertEquals(21, turned.currentPage().message.time / 1000);
    }

    private static PopupMenu overflow(PlayerFragment page) {
        // Clicking 0x7f090232 shows the popup. popupMenuRef is read right after, so the click must
        // create the menu synchronously.
        page.getView().findViewById(0x7f090232).performClick();
        return page.popupMenuRef.get();
    }

    @Test
    public void overflowCopiesSharesForwardsAndAddsTheContact() throws Exception {
        PlayerActivity activity = open(ids[2]);
        PlayerFragment page = activity.currentPage();
        Menu menu = overflow(page).getMenu();
        assertTrue(menu.findItem(0x7f090171).isVisible());
        // performIdentifierAction runs an item as a tap would, without showing the menu; copy puts
        // uid 23's transcription on the clipboard.
        menu.performIdentifierAction(0x7f090170, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Third words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu.performIdentifierAction(0x7f090171, 0);
        // Share and forward go through a chooser, so the real intent is the chooser's
        // EXTRA_INTENT. Forward sends the audio as a content URI built from the file name 23.amr.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Third words", share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(0x7f090177, 0);
        Intent forward = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.att.mobile.android.vvm.files/messages/23.amr",
                forward.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // Add contact opens INSERT_OR_EDIT with the number in the phone extra.
        menu.performIdentifierAction(0x7f09016e, 0);
        Intent contact = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.INSERT_OR_EDIT", contact.getAction());
        assertEquals("5550101", contact.getStringExtra("phone"));
    }

    @Test
    public void overflowMarksUnreadSavesAndDeletes() throws Exception {
        PlayerActivity activity = open(ids[2]);
        settle(() -> bg(() -> dao().getByUid(23).readState) == 1);
        overflow(activity.currentPage()).getMenu().performIdentifierAction(0x7f090175, 0);
        settle(() -> bg(() -> dao().getByUid(23).readState) == 0);
        overflow(activity.currentPage()).getMenu().performIdentifierAction(0x7f090176, 0);
        settle(() -> activity.pagerAdapter.getItemCount() == 2 && activity.currentPage() != null);
        assertEquals(4, (int) bg(() -> dao().getByUid(23).savedState));
        overflow(activity.currentPage()).getMenu().performIdentifierAction(0x7f090173, 0);
        settle(() -> activity.pagerAdapter.getItemCount() == 1 && activity.currentPage() != null);
        assertEquals(2, (int) bg(() -> dao().getByUid(22).forwardState));
        assertTrue(server.message(22).deleted);
    }

    @Test
    public void theCallerComesFromContacts() throws Exception {
        // Only this test registers a contacts provider, and it must do so before the player opens,
        // so that the lookup resolves 5550101.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        PlayerFragment page = open(ids[2]).currentPage();
        settle(() -> "Bob".contentEquals(page.binding.firstHeaderText.getText()));
        assertEquals("Mobile", page.binding.secondHeaderText.getText().toString());
        assertEquals("bob-key", page.message.contactKey);
        // Once the number belongs to a contact, the add-contact item is hidden.
        assertFalse(overflow(page).getMenu().findItem(0x7f09016e).isVisible());
    }

    @Test
    public void aMessageWithoutNumberShowsUnknownAndAddsNoContact() throws Exception {
        // uid 24 has no number and no audio file or media info.
        long id = bg(() -> dao().insertMessage(24, 99000, null, 0, 0, 0, 0));
        // Only the id extra is given, so the player must cope without number, filter type or
        // position.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("id", id);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        settle(() -> activity.pagerReady && activity.currentPage() != null
                && "Unknown".contentEquals(activity.currentPage().binding.firstHeaderText.getText()));
        // With no number, add contact starts nothing.
        overflow(activity.currentPage()).getMenu().performIdentifierAction(0x7f09016e, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no message loaded, the items that need one do nothing.
        Menu menu = overflow(activity.currentPage()).getMenu();
        // message is cleared after the menu is built, so every item below runs with a null
        // message; none may start an activity or throw.
        activity.currentPage().message = null;
        for (int item : new int[] {0x7f090171, 0x7f090170, 0x7f090175, 0x7f090176, 0x7f090173, 0x7f090177}) {
            menu.performIdentifierAction(item, 0);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nearTheEarPausesAndTakesTheWakeLock() throws Exception {
        PlayerActivity activity = open(ids[2]);
        PlayerFragment page = activity.currentPage();
        page.playButton.performClick();
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // A proximity value of 0 counts as near: playback pauses, pausedByProximity is set and the
        // wake lock is held. A value of 5 then releases the lock and resumes playback.
        activity.proximityListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{0}).build());
        assertFalse(page.player.isPlaying());
        assertTrue(activity.pausedByProximity);
        assertTrue(activity.proximityWakeLock.isHeld());
        activity.proximityListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{5}).build());
        assertFalse(activity.proximityWakeLock.isHeld());
        assertTrue(page.player.isPlaying());
    }

    @Test
    public void aCallPausesPlayback() throws Exception {
        // The permission is granted before the player opens. The ringing state set on the shadow
        // TelephonyManager then reaches the player, which stops playback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PlayerActivity activity = open(ids[2]);
        PlayerFragment page = activity.currentPage();
        page.playButton.performClick();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(page.player.isPlaying());
    }
}
