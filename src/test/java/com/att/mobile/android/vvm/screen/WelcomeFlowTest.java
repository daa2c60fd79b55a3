/*
 * Robolectric tests for the first-run flow: WelcomeActivity's pager pages, PermissionsActivity and
 * SetupCompleteActivity. They run against the MailboxServer singleton, whose account status
 * decides which page appears after the terms are accepted. waitFor lets background status checks
 * post their results to the main looper before asserting. page finds the current page's fragment
 * by the tag "f" plus the pager index. acceptTerms is the common step that clicks the terms button
 * and waits for the check to leave the loading page. tearDown restores the NEW status and
 * reachability and calls TestSupport.reset, because tests change shared server and model state.
 */
package com.att.mobile.android.vvm.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.TestSupport;
import app.common.Logger;
import app.event.EventDispatcher;
import app.event.EventListener;
import app.model.ModelManager;
import app.ui.InitialPermissionActivityFragment;
import app.ui.PermissionsSettingsFragment;

import com.att.mobile.android.vvm.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import provisioning.ContentFragment;
import provisioning.ProvisioningDetailFragment;
import provisioning.ProvisioningInfoFragment;
import provisioning.RelativeBaseFragment;
import provisioning.ThreeColumnFragment;
import server.MailboxServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFlowTest {
    /**
     * Used to grant permissions and to reach system services such as TelephonyManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final MailboxServer server = MailboxServer.getInstance();

    @After
    public void tearDown() {
        server.setAccountStatus(MailboxServer.AccountStatus.NEW);
        server.setReachable(true);
        TestSupport.reset();
    }

    /**
     * Checks the condition up to 500 times, each time sleeping 10 ms of real time and running 20
     * ms of main-looper time. That is at most about 5 s of waiting and 10 s of looper time.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The last check is an assertion, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    private WelcomeActivity start() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static Fragment page(WelcomeActivity activity) {
        // Running the looper first lets the pager commit the fragment for the current index before
        // the lookup, for example "f0" for the first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return activity.getSupportFragmentManager().findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem());
    }

    /** Accepts the terms and waits for the status check to show its page. */
    private Fragment acceptTerms(WelcomeActivity activity) throws InterruptedException {
        ((ContentFragment) page(activity)).binding.actionButton.performClick();
        // Waits only until the pager leaves the loading page, so the page returned is whichever
        // one the status check chose.
        waitFor(() -> activity.binding.viewPager.getCurrentItem() != WelcomeActivity.PAGE_LOADING);
        return page(activity);
    }

    private void grantPermissions() {
        // Grants the whole set the flow asks for, which is what lets set-up finish without a
        // permissions screen.
        shadowOf(app).grantPermissions(Logger.PERMISSIONS);
    }

    @Test
    public void completedSetupOpensTheInbox() {
        // The value comes before the key in this put call.
        ModelManager.getInstance().preferences.put(true, "isSetupCompleted");
        // Only create is run: the redirect to the inbox and the finish must already happen in
        // onCreate.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        assertEquals(InboxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachAccountStatusLeadsToItsPage() throws Exception {
        WelcomeActivity activity = start();
        assertTrue(page(activity) instanceof ContentFragment);
        // Each status is paired with the page fragment class it must lead to.
        Object[][] cases = {
            {MailboxServer.AccountStatus.NEW, RelativeBaseFragment.class},
            {MailboxServer.AccountStatus.NO_NUMBER, ThreeColumnFragment.class},
            {MailboxServer.AccountStatus.NO_ACCOUNT, ProvisioningInfoFragment.class},
            {MailboxServer.AccountStatus.UNKNOWN, ProvisioningDetailFragment.class},
        };
        for (Object[] c : cases) {
            server.setAccountStatus((MailboxServer.AccountStatus) c[0]);
            // Going back to the terms page each round makes acceptTerms run a fresh status check.
            activity.showPage(WelcomeActivity.PAGE_TERMS);
            assertEquals(c[1], acceptTerms(activity).getClass());
        }
        // READY has no status page; accepting the terms launches PermissionsActivity for a result
        // instead.
        server.setAccountStatus(MailboxServer.AccountStatus.READY);
        activity.showPage(WelcomeActivity.PAGE_TERMS);
        ((ContentFragment) page(activity)).binding.actionButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent permissions = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PermissionsActivity.class.getName(), permissions.getComponent().getClassName());
    }

    @Test
    public void permissionsNotGrantedShowTheSetUpPageAgain() throws Exception {
        server.setAccountStatus(MailboxServer.AccountStatus.READY);
        WelcomeActivity activity = start();
        ((ContentFragment) page(activity)).binding.actionButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // 300 is the result code PermissionsActivity returns from its go-to-settings button;
        // receiving it brings the set-up page back.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 300, null);
        assertEquals(WelcomeActivity.PAGE_SET_UP, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void setUpAsksForNotificationsFromAndroid13() {
        // Grants two permissions so that, on the Android 13 target this test assumes,
        // POST_NOTIFICATIONS is the only one from Logger.PERMISSIONS still missing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        WelcomeActivity activity = start();
        activity.startSetup();
        Intent permissions = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PermissionsActivity.class.getName(), permissions.getComponent().getClassName());
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, Logger.getMissingPermissions());
    }

    @Test
    public void statusPageButtonsSetUpRefreshAndSignOut() throws Exception {
        WelcomeActivity activity = start();
        // A set-up state is stored first so the check below can see that the secondary button
        // resets it to -1.
        ModelManager.getInstance().setSetupState(4);
        RelativeBaseFragment setUpPage = (RelativeBaseFragment) acceptTerms(activity);
        assertEquals("Set up", setUpPage.binding.buttonsBinding.primaryButton.getText().toString());
        setUpPage.binding.buttonsBinding.secondaryButton.performClick();
        assertEquals(WelcomeActivity.PAGE_TERMS, activity.binding.viewPager.getCurrentItem());
        assertEquals(-1, ModelManager.getInstance().getSetupState());

        server.setAccountStatus(MailboxServer.AccountStatus.NO_ACCOUNT);
        ProvisioningInfoFragment noMailbox = (ProvisioningInfoFragment) acceptTerms(activity);
        // The status changes before the click, so the no-mailbox page's primary button runs a new
        // check and lands on the no-number page.
        server.setAccountStatus(MailboxServer.AccountStatus.NO_NUMBER);
        noMailbox.binding.incTwoButtons.primaryButton.performClick();
        waitFor(() -> activity.binding.viewPager.getCurrentItem() == WelcomeActivity.PAGE_NO_NUMBER);

        server.setAccountStatus(MailboxServer.AccountStatus.UNKNOWN);
        activity.showPage(WelcomeActivity.PAGE_TERMS);
        ProvisioningDetailFragment detail = (ProvisioningDetailFragment) acceptTerms(activity);
        // The detail page hides its secondary button, and its primary button goes back to the
        // terms.
        assertEquals(View.GONE, detail.binding.incTwoButtons.secondaryButton.getVisibility());
        detail.binding.incTwoButtons.primaryButton.performClick();
        assertEquals(WelcomeActivity.PAGE_TERMS, activity.binding.viewPager.getCurrentItem());

        // With every permission granted, the no-number page's primary button goes straight to
        // SetupCompleteActivity and marks set-up complete.
        grantPermissions();
        server.setAccountStatus(MailboxServer.AccountStatus.NO_NUMBER);
        ThreeColumnFragment noNumber = (ThreeColumnFragment) acceptTerms(activity);
        noNumber.binding.secondaryToolbarInclude.primaryButton.performClick();
        ShadowActivity.IntentForResult setupComplete = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SetupCompleteActivity.class.getName(), setupComplete.intent.getComponent().getClassName());
        assertTrue(ModelManager.getInstance().isSetupCompleted());
        // TestSupport.await waits until the dao holds a row with this uid before going on.
        TestSupport.await(() -> TestSupport.dao().getByUid(2147483647L) != null);

        // 62 is the code SetupCompleteActivity returns for buttonText; receiving it opens the
        // inbox and finishes the welcome screen.
        shadowOf(activity).receiveResult(setupComplete.intent, 62, null);
        assertEquals(InboxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedStatusCheckOffersARetry() throws Exception {
        // Unreachable from the start, so the first check fails and leaves the loading page showing
        // its retry button.
        server.setReachable(false);
        WelcomeActivity activity = start();
        ((ContentFragment) page(activity)).binding.actionButton.performClick();
        waitFor(() -> activity.loadingPage.binding.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(WelcomeActivity.PAGE_LOADING, activity.binding.viewPager.getCurrentItem());
        assertEquals("The voicemail server could not be reached.", activity.loadingPage.binding.statusText.getText().toString());

        server.setReachable(true);
        activity.loadingPage.binding.retryButton.performClick();
        // Retry hides its button straight away, as INVISIBLE rather than GONE, before the new
        // check succeeds.
        assertEquals(View.INVISIBLE, activity.loadingPage.binding.retryButton.getVisibility());
        waitFor(() -> activity.binding.viewPager.getCurrentItem() == WelcomeActivity.PAGE_SET_UP);
    }

    @Test
    public void endedVoicemailCallChecksTheStatusOnceTheTermsAreAccepted() throws Exception {
        grantPermissions();
        ArrayList<Integer> events = new ArrayList<>();
        // Collects every dispatched event id. The finally block unregisters it, because the
        // dispatcher holds listeners statically.
        EventListener recorder = (id, data) -> events.add(id);
        EventDispatcher.register(recorder);
        try {
            WelcomeActivity activity = start();
            server.setAccountStatus(MailboxServer.AccountStatus.NO_ACCOUNT);
            TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
            // An answered call ending, before the terms are accepted, must neither move the pager
            // nor dispatch any event.
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
            assertEquals(WelcomeActivity.PAGE_TERMS, activity.binding.viewPager.getCurrentItem());
            assertTrue(events.isEmpty());

            acceptTerms(activity);
            server.setAccountStatus(MailboxServer.AccountStatus.NO_NUMBER);
            // A ringing call that goes idle without being answered does not re-check: the pager
            // stays on the no-mailbox page although the status is now NO_NUMBER.
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
            assertEquals(WelcomeActivity.PAGE_NO_MAILBOX, activity.binding.viewPager.getCurrentItem());
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
            // After an answered call ends, event 5 is the first one dispatched, and the re-check
            // then moves to the no-number page.
            assertEquals(Integer.valueOf(5), events.get(0));
            waitFor(() -> activity.binding.viewPager.getCurrentItem() == WelcomeActivity.PAGE_NO_NUMBER);
        } finally {
            EventDispatcher.unregister(recorder);
        }
    }

    @Test
    public void termsLinksOpenTheirPages() {
        WelcomeActivity activity = start();
        View root = page(activity).requireView();
        // tvTC1 and tvTC3 open views on their own pages, while textTC starts nothing.
        root.findViewById(R.id.tvTC1).performClick();
        assertEquals("https://www.example.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
        root.findViewById(R.id.tvTC3).performClick();
        assertEquals("https://www.example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        root.findViewById(R.id.textTC).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void permissionDialogDismissesOrRequestsTheMissingPermissions() {
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity activity = controller.get();
        InitialPermissionActivityFragment fragment = (InitialPermissionActivityFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.permission_container);
        // The next button shows a dialog in the fragment's child manager, tagged "permissions".
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("permissions");
        assertTrue(dialog.getDialog().isShowing());
        // "Not now" removes the dialog and asks for no permission.
        AboutScreensTest.findText(dialog.requireView(), "Not now").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("permissions"));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        activity.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("permissions");
        // "Continue" asks for all of Logger.PERMISSIONS and stores that a request was once made.
        AboutScreensTest.findText(dialog.requireView(), "Continue").performClick();
        assertEquals(Logger.PERMISSIONS.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertTrue(ModelManager.getInstance().preferences.getBoolean("pref_permissions_ever_requested", false));

        // Kept so the third round can prove that no new request is made.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        grantPermissions();
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("permissions");
        AboutScreensTest.findText(dialog.requireView(), "Continue").performClick();
        // With every permission granted, "Continue" leaves the last request unchanged.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        // The grant is noticed when the screen resumes, which sets RESULT_OK and finishes.
        controller.pause().resume();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionsLeadToTheSettingsPage() {
        // Once a request has been made before, PermissionsActivity opens on its settings fragment
        // instead of the first-time one.
        ModelManager.getInstance().preferences.put(true, "pref_permissions_ever_requested");
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        PermissionsSettingsFragment settings = (PermissionsSettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.permission_container);
        assertNotNull(settings);
        activity.findViewById(R.id.cancel_btn).performClick();
        assertEquals(Logger.PERMISSIONS.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        // Any denied entry in the result sends the user to this app's details page in system
        // settings.
        settings.onRequestPermissionsResult(216, Logger.PERMISSIONS, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        Intent appSettings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:" + app.getPackageName(), appSettings.getDataString());

        activity.findViewById(R.id.go_to_settings_btn).performClick();
        // The go-to-settings button closes with 300, the code the welcome screen maps back to its
        // set-up page.
        assertEquals(300, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setupCompleteScreenReturnsWhichButtonClosedIt() {
        // buttonOne closes with 61 and buttonText with 62, so the caller can tell which button was
        // used.
        SetupCompleteActivity first = Robolectric.buildActivity(SetupCompleteActivity.class).setup().get();
        first.binding.buttonOne.performClick();
        assertEquals(61, shadowOf(first).getResultCode());
        assertTrue(first.isFinishing());
        SetupCompleteActivity second = Robolectric.buildActivity(SetupCompleteActivity.class).setup().get();
        second.binding.buttonText.performClick();
        assertEquals(62, shadowOf(second).getResultCode());
    }
}
