/*
 * Robolectric tests for the settings screens, run against the in-process MailboxServer singleton
 * that the app code also talks to. The screens covered are the preference switches, the toolbar up
 * arrow, the greeting list and recorder, the password change and the rows that check the account
 * and the connection before doing anything. setUp seeds three greetings with Standard active and
 * the account READY, and tearDown undoes every server change and calls TestSupport.reset, so each
 * test starts from the same state. The rows, row and toast helpers reach into screen views by
 * position or binding. settle is called with the condition each asynchronous step must reach
 * before the next assertion runs.
 */
package com.att.mobile.android.vvm.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.att.mobile.android.vvm.screen.PlayerScreenTest.settle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import app.TestSupport;
import app.core.TaskRunner;
import app.binding.TwoViewBinding;
import app.event.EventDispatcher;
import app.greeting.Greeting;
import app.model.ModelManager;
import app.ui.ContentBindingBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.MailboxServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A single instance shared with the app, so anything a test changes on it stays changed for
     * later tests unless tearDown restores it.
     */
    private final MailboxServer server = MailboxServer.getInstance();

    @Before
    public void setUp() throws Exception {
        // READY is what lets the password row open its screen directly;
        // rowsCheckTheAccountAndTheConnectionFirst switches it to NEW to see the gated path.
        server.setAccountStatus(MailboxServer.AccountStatus.READY);
        server.addGreeting("Standard", false);
        server.addGreeting("Personal", true);
        server.addGreeting("Busy", false);
        server.setActiveGreeting("Standard");
    }

    @After
    public void tearDown() {
        // Uses the same three names setUp added, so the next test's setUp starts without these
        // greetings left over.
        for (String type : new String[] {"Standard", "Personal", "Busy"}) {
            server.removeGreeting(type);
        }
        // Several tests make the server unreachable or change the account status mid-test, so both
        // are put back here.
        server.setReachable(true);
        server.setAccountStatus(MailboxServer.AccountStatus.NEW);
        TestSupport.reset();
    }

    /**
     * Tests click rows by child index, so the screen's row order is fixed by these tests: switches
     * at 0 to 3, greetings at 4, password at 5, about at 6.
     */
    private static ViewGroup rows(PreferencesActivity activity) {
        return (ViewGroup) activity.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static String toast() {
        // The toast uses a data-bound custom view, so its text is read from the binding's
        // statusView rather than from a plain toast message.
        TwoViewBinding toast = DataBindingUtil.getBinding(ShadowToast.getLatestToast().getView());
        return toast.statusView.getText().toString();
    }

    @Test
    public void switchesAreStoredUnderTheirKeys() {
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        // Ordered like the rows: switch i must write keys[i].
        String[] keys = {"settings_autoplay", "statuswidgetpref", "starredpref", "settings_delete_on_call"};
        for (int i = 0; i < keys.length; i++) {
            ((CompoundButton) rows(activity).getChildAt(i).findViewById(0x7f0900b4)).setChecked(true);
            // The default false means the check only passes if the click really stored true.
            assertTrue(ModelManager.getInstance().preferences.getBoolean(keys[i], false));
        }
        ((CompoundButton) rows(activity).getChildAt(0).findViewById(0x7f0900b4)).setChecked(false);
        // The default flips to true here, so only a stored false passes.
        assertFalse(ModelManager.getInstance().preferences.getBoolean("settings_autoplay", true));
    }

    /** The list's row at position, as the screen lays it out. */
    private static ContentBindingBase row(GreetingActionsActivity activity, int position) {
        // Idling the main looper lets the RecyclerView lay out newly bound items; without it the
        // holder lookup can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (ContentBindingBase) activity.binding.listView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Builds a list intent with only Standard and Personal, so a screen can be opened without
     * fetching from the server; the fetched list in greetingsAreFetchedListedAndChosen has all
     * three.
     */
    private static Intent greetingList() {
        ArrayList<Greeting> greetings = new ArrayList<>();
        greetings.add(new Greeting("Standard", false, true));
        greetings.add(new Greeting("Personal", true, false));
        return new Intent(RuntimeEnvironment.getApplication(), GreetingActionsActivity.class).putExtra("greetings", greetings);
    }

    private static Intent recorder() {
        // Targets Personal, which setUp created, so a save finds its greeting unless a test
        // removes it first.
        return new Intent(RuntimeEnvironment.getApplication(), GreetingRecorderActivity.class).putExtra("greetingType", "Personal");
    }

    @Test
    public void theUpArrowClosesTheScreen() {
        // All four screens extend VVMActivity, so one toolbar scan works for each of them.
        VVMActivity[] screens = {Robolectric.buildActivity(PreferencesActivity.class).setup().get(),
            Robolectric.buildActivity(GreetingActionsActivity.class, greetingList()).setup().get(),
            Robolectric.buildActivity(GreetingRecorderActivity.class, recorder()).setup().get(),
            Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("from_settings", true)).setup().get()};
        // Lets every toolbar finish adding its navigation button before the scan.
        shadowOf(Looper.getMainLooper()).idle();
        for (VVMActivity screen : screens) {
            for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
                // The up arrow is found as an ImageButton child of the toolbar, not by id;
                // clicking every such child must finish the screen.
                if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                    screen.toolbar.getChildAt(i).performClick();
                }
            }
            // The simple class name is the failure message, so a failing run names the screen that
            // stayed open.
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void greetingsAreFetchedListedAndChosen() throws Exception {
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        // Row 4 starts the greeting fetch, and the progress dialog must already be showing when
        // the click returns.
        rows(activity).getChildAt(4).performClick();
        assertTrue(activity.progressDialog.isShowing());
        // peek leaves the started intent queued, so getNextStartedActivity can still take it on
        // the next line.
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(GreetingActionsActivity.class.getName(), list.getComponent().getClassName());
        // Once the list is started, the dialog field is set back to null, not just dismissed.
        assertEquals(null, activity.progressDialog);

        // Opened with the fetched intent, so the rows follow the server's order from setUp:
        // Standard, Personal, Busy.
        GreetingActionsActivity greetings = Robolectric.buildActivity(GreetingActionsActivity.class, list).setup().get();
        ContentBindingBase standard = row(greetings, 0);
        ContentBindingBase busy = row(greetings, 2);
        assertEquals("Busy", busy.titleText.getText().toString());
        assertEquals(View.VISIBLE, standard.selectedIcon.getVisibility());
        assertEquals(View.INVISIBLE, busy.selectedIcon.getVisibility());
        // The row's accessibility text ends with its selection state, here "not selected" for
        // Busy.
        assertEquals("Busy Standard greeting , not selected", busy.itemView.getContentDescription().toString());
        busy.itemView.performClick();
        // Choosing Busy only counts once both the server's active greeting and the adapter's third
        // item have changed.
        settle(() -> "Busy".equals(server.activeGreeting()) && ((app.greeting.Greeting) greetings.adapter.greetings.get(2)).selected);

        // Clicking the Personal row at position 1 opens the recorder for that type instead of
        // selecting it.
        row(greetings, 1).itemView.performClick();
        Intent record = shadowOf(greetings).getNextStartedActivity();
        assertEquals(GreetingRecorderActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("Personal", record.getStringExtra("greetingType"));
    }

    @Test
    public void recordingAsksForTheMicrophoneWhenItIsMissing() {
        GreetingRecorderActivity activity = Robolectric.buildActivity(GreetingRecorderActivity.class, recorder()).setup().get();
        // Robolectric starts with RECORD_AUDIO not granted, so the click asks for it and creates
        // no recorder.
        activity.recordButton.performClick();
        assertEquals(null, activity.recorder);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not deliver the permission result by itself, so the grant is made first
        // and the callback is invoked by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.recorder.isRecording());
        // Stops the recorder so it does not keep running after the test ends.
        activity.stopRecording();
    }

    /**
     * Returns a recorder screen holding a finished recording, with the button states before,
     * during and after recording already checked.
     */
    private GreetingRecorderActivity recordAndStop() throws Exception {
        GreetingRecorderActivity activity = Robolectric.buildActivity(GreetingRecorderActivity.class, recorder()).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertFalse(activity.playButton.isEnabled());
        assertFalse(activity.binding.actionButton.isEnabled());
        // A short maxDuration makes the automatic stop happen quickly enough for settle to see it.
        activity.maxDuration = 600;
        activity.recordButton.performClick();
        assertTrue(activity.recorder.isRecording());
        assertFalse(activity.recordButton.isEnabled());
        // The recording stops by itself after maxDuration.
        settle(() -> activity.playButton.isEnabled());
        assertFalse(activity.recorder.isRecording());
        assertTrue(activity.recordButton.isEnabled());
        assertTrue(activity.binding.actionButton.isEnabled());
        // Overwrites the recording with two known bytes; the save test then expects audio of
        // length 2 on the server.
        Files.write(activity.recording.toPath(), new byte[] {7, 7});
        return activity;
    }

    @Test
    public void aGreetingIsRecordedPlayedBackAndSaved() throws Exception {
        // The list is set up, paused and stopped first, so it sits beneath the recorder the way it
        // would after opening a greeting.
        ActivityController<GreetingActionsActivity> list = Robolectric.buildActivity(GreetingActionsActivity.class, greetingList()).setup().pause().stop();
        GreetingRecorderActivity activity = recordAndStop();
        // Registers a duration of 2000 for the recording's path with ShadowMediaPlayer; playback
        // then reports it, and the progress bar's max must equal it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.recording.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        activity.playButton.performClick();
        assertTrue(activity.player.isPlaying());
        settle(() -> activity.progressBar.getProgress() > 0);
        assertEquals(2000, activity.progressBar.getMax());
        activity.stopButton.performClick();
        assertFalse(activity.player.isPlaying());
        activity.binding.actionButton.performClick();
        settle(() -> activity.isFinishing());
        assertEquals("Personal", server.activeGreeting());
        // Index 1 is Personal in setUp's order.
        assertEquals(2, server.greetings().get(1).audio.length);
        assertEquals("Greeting saved", toast());
        // Back on the list; the worker answers before the screen resumes.
        list.restart();
        // Blocks until an empty task submitted to TaskRunner.executor has run before resume is
        // called.
        TaskRunner.executor.submit(() -> { }).get();
        list.resume();
        settle(() -> ((Greeting) list.get().adapter.greetings.get(1)).selected);
        // Only one greeting may show as selected: Standard's icon is hidden once Personal is
        // active.
        assertEquals(View.INVISIBLE, row(list.get(), 0).selectedIcon.getVisibility());
    }

    @Test
    public void aSaveThatCannotReachTheServerKeepsTheScreenUsable() throws Exception {
        GreetingRecorderActivity activity = recordAndStop();
        // Made unreachable after recording, so only the save fails.
        server.setReachable(false);
        activity.binding.actionButton.performClick();
        // The progress dialog going back to null marks the end of the save attempt, whether it
        // failed or succeeded.
        settle(() -> activity.progressDialog == null);
        // A failed save must give back all three buttons, which recording had disabled.
        assertTrue(activity.recordButton.isEnabled() && activity.playButton.isEnabled() && activity.stopButton.isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals("No connection. Try again later.", toast());
    }

    @Test
    public void aGreetingTheServerRefusesKeepsTheScreenWithItsFailure() throws Exception {
        GreetingRecorderActivity activity = recordAndStop();
        // The recorder still names Personal, but the server no longer has it, so the upload is
        // refused.
        server.removeGreeting("Personal");
        activity.binding.actionButton.performClick();
        settle(() -> activity.progressDialog == null);
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.actionButton.isEnabled());
        assertEquals("The mailbox did not take the greeting. It was not saved.", toast());
    }

    @Test
    public void aFailureUnderTheRecorderShowsOneToast() throws Exception {
        // Screens of earlier tests are never paused: their model listeners go first.
        Field listeners = EventDispatcher.class.getDeclaredField("listeners");
        // The field is private and static, so reflection is needed to clear the listeners that
        // screens from earlier tests left registered.
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
        // The greeting list is left under the recorder.
        Robolectric.buildActivity(GreetingActionsActivity.class, greetingList()).setup().pause().stop();
        GreetingRecorderActivity activity = recordAndStop();
        server.setReachable(false);
        activity.binding.actionButton.performClick();
        settle(() -> activity.progressDialog == null);
        shadowOf(Looper.getMainLooper()).idle();
        // shownToastCount counts every toast shown during the test, so a second failure toast from
        // the list under the recorder would fail it.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /**
     * Opens the change-password screen as if from settings, types both entries and confirms. A
     * refusal shows up at once in hintText, while success finishes the screen later.
     */
    private ChangePasswordActivity passwordScreen(String first, String second) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("from_settings", true);
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        activity.binding.editFormInput.setText(first);
        activity.binding.editFormInput2.setText(second);
        activity.binding.editFormConfirm.performClick();
        return activity;
    }

    @Test
    public void aValidPasswordIsChangedOnTheServerAndInTheApp() throws Exception {
        // Seven equal digits pass both the length check and the match check.
        ChangePasswordActivity activity = passwordScreen("2468024", "2468024");
        settle(() -> activity.isFinishing());
        assertEquals("2468024", server.password());
        assertEquals("2468024", ModelManager.getInstance().getPassword());
    }

    @Test
    public void aShortPasswordOrTwoDifferentEntriesAreRefused() {
        // Five digits is below the six-digit minimum. The second pair has eight digits each, so
        // only the mismatch can be the reason it is refused.
        ChangePasswordActivity shortOne = passwordScreen("12345", "12345");
        assertEquals("The password needs at least 6 digits.", shortOne.hintText.getText().toString());
        ChangePasswordActivity differing = passwordScreen("12345678", "12345679");
        assertEquals("The two passwords differ.", differing.hintText.getText().toString());
        assertFalse(differing.isFinishing());
    }

    @Test
    public void rowsCheckTheAccountAndTheConnectionFirst() throws Exception {
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        // Row 5 opens the password screen with from_settings set to true, and row 6 opens the
        // about screen.
        rows(activity).getChildAt(5).performClick();
        Intent password = shadowOf(activity).getNextStartedActivity();
        assertTrue(password.getBooleanExtra("from_settings", false));
        rows(activity).getChildAt(6).performClick();
        assertEquals(AboutVVMActivityAtt.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the account NEW and READ_PHONE_STATE not granted, the password row starts nothing
        // at all.
        server.setAccountStatus(MailboxServer.AccountStatus.NEW);
        rows(activity).getChildAt(5).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Once the permission is granted, the same row shows a dialog whose OK button sends the
        // user to WelcomeActivity.
        rows(activity).getChildAt(5).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AboutScreensTest.findText(dialog, "OK").performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A null active network makes row 4 refuse with a toast before any progress dialog is
        // created.
        shadowOf((ConnectivityManager) activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        rows(activity).getChildAt(4).performClick();
        assertEquals("Settings need a connection. Try again later.", toast());
        assertEquals(null, activity.progressDialog);
    }
}
