/*
 * Runs first-run set-up over a six-page pager that only code can move. Accepting the terms starts
 * call listening and a background status check, and the resulting code picks the page. Set-up then
 * passes through PermissionsActivity and SetupCompleteActivity. Their results arrive in
 * onActivityResult and lead on to completeSetup and openInbox. Sign-out resets the stored state
 * and returns to the terms page.
 */
package com.att.mobile.android.vvm.screen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.FrameLayoutPagerBinding;
import app.common.Logger;
import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.event.EventDispatcher;
import app.model.ModelManager;
import app.state.AppState;
import app.ui.CallStateListener;

import com.att.mobile.android.vvm.R;

import compat.PermissionCompat;

import java.util.ArrayList;

import provisioning.ContentFragment;
import provisioning.ProvisioningDetailFragment;
import provisioning.ProvisioningInfoFragment;
import provisioning.ProvisioningPagerAdapter;
import provisioning.RelativeBaseFragment;
import provisioning.SetupHandler;
import provisioning.SpinnerFragment;
import provisioning.ThreeColumnFragment;
import status.StatusChecker;
import status.StatusResult;

/**
 * The start of the app. With set-up completed it opens the inbox; otherwise it shows the welcome
 * and terms page, then checks the account's status and shows the page for it. Set-up asks for
 * the missing permissions, completes the set-up and shows the set-up complete screen, then the
 * inbox.
 */
public class WelcomeActivity extends VVMActivity {
    /**
     * Page numbers are positions in the list built in onCreate, so they must follow its order:
     * terms, loading, set-up, no number, no mailbox, not available.
     */
    public static final int PAGE_TERMS = 0;
    public static final int PAGE_LOADING = 1;
    public static final int PAGE_SET_UP = 2;
    public static final int PAGE_NO_NUMBER = 3;
    public static final int PAGE_NO_MAILBOX = 4;
    public static final int PAGE_NOT_AVAILABLE = 5;
    /**
     * These request codes let onActivityResult tell the two child screens apart.
     */
    public static final int REQUEST_PERMISSIONS = 1;
    public static final int REQUEST_SETUP_COMPLETE = 2;
    /** The phone's call state as the call state listener last saw it. */
    public static String callState = "Idle";
    public final EventDispatcher eventNotifier = EventDispatcher.instance();
    public final SetupHandler setupHandler = new SetupHandler(this);
    public FrameLayoutPagerBinding binding;
    /**
     * Kept as a field because refreshUi and onStatus write into its binding directly.
     */
    public final SpinnerFragment loadingPage = new SpinnerFragment();
    public final CallStateListener callStateListener = new CallStateListener(1, this);
    /** Set when the terms are accepted; cleared by sign-out, which shows them again. */
    public boolean termsAccepted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A completed set-up leaves at once, so binding stays null and no pager is built.
        // onResume's listenToCalls then does nothing, because termsAccepted is false.
        if (ModelManager.getInstance().isSetupCompleted()) {
            openInbox();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        fixInsets(binding.getRoot());
        ArrayList pages = new ArrayList();
        pages.add(new ContentFragment());
        pages.add(loadingPage);
        pages.add(new RelativeBaseFragment());
        pages.add(new ThreeColumnFragment());
        pages.add(new ProvisioningInfoFragment());
        pages.add(new ProvisioningDetailFragment());
        // Swiping is turned off, so pages change only through showPage.
        binding.viewPager.setUserInputEnabled(false);
        // Every page is kept, so the loading page can show a failed check at once.
        binding.viewPager.setOffscreenPageLimit(pages.size() - 1);
        binding.viewPager.setAdapter(new ProvisioningPagerAdapter(this, pages));
    }

    /**
     * Once the terms are accepted and while the screen shows, a voicemail call that ends moves the
     * set-up on.
     */
    @Override
    public void onResume() {
        super.onResume();
        listenToCalls();
    }

    private void listenToCalls() {
        // Listening needs both accepted terms and the READ_PHONE_STATE permission. Without either,
        // no listener is registered.
        if (termsAccepted && PermissionCompat.checkPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            getSystemService(TelephonyManager.class).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    protected void onPause() {
        // Runs on every pause, whether or not listening ever started.
        getSystemService(TelephonyManager.class).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        super.onPause();
    }

    public void showPage(int page) {
        // Passing false switches pages without the scroll animation.
        binding.viewPager.setCurrentItem(page, false);
    }

    /**
     * Shows the loading page while the account's status is read, then the page for it. The first
     * check follows the acceptance of the terms, from when the call state is listened to.
     */
    public void checkStatus() {
        // Only the first check sets termsAccepted and starts call listening. Later checks, from a
        // retry or the no-mailbox refresh, simply run again.
        if (!termsAccepted) {
            termsAccepted = true;
            listenToCalls();
        }
        refreshUi();
        TaskRunner.execute(new BackgroundTask("StatusCheckTask") {
            @Override
            public void run() {
                // The check runs off the main thread, and its result is posted back to the UI
                // thread before any page changes.
                StatusResult result = StatusChecker.getInstance(WelcomeActivity.this).check(null);
                runOnUiThread(() -> onStatus(result));
            }
        });
    }

    public void onStatus(StatusResult result) {
        Logger.log("WelcomeActivity", "account status " + result.code);
        // For example, code 4 shows page 4, and code 6 leaves the loading page up with a retry.
        // Codes such as 1 or 5 fall through to the not-available page.
        switch (result.code) {
            case 0:
                startSetup();
                return;
            case 2:
                showPage(PAGE_SET_UP);
                return;
            case 3:
                showPage(PAGE_NO_NUMBER);
                return;
            case 4:
                showPage(PAGE_NO_MAILBOX);
                return;
            case 6:
                // The loading page offers a retry.
                loadingPage.binding.statusText.setText(R.string.status_failed);
                loadingPage.binding.retryButton.setVisibility(View.VISIBLE);
                return;
            default:
                showPage(PAGE_NOT_AVAILABLE);
        }
    }

    /** Shows the loading page, ready for a new status check. */
    public void refreshUi() {
        showPage(PAGE_LOADING);
        loadingPage.binding.statusText.setText(R.string.loading_status);
        // INVISIBLE hides the retry button but keeps its space, so the page does not shift when a
        // failure shows it.
        loadingPage.binding.retryButton.setVisibility(View.INVISIBLE);
    }

    /** The first button of a status page: refresh on the no-mailbox page (4), set up on the others. */
    public void onFirstButtonClicked(int screen) {
        // For example, screen 2 or 3 starts set-up, while screen 4 runs a new status check.
        if (screen == PAGE_NO_MAILBOX) {
            checkStatus();
        } else {
            startSetup();
        }
    }

    /** The second button of a status page signs out. */
    public void onSecondButtonClicked(int screen) {
        signOut();
    }

    /** Clears the stored state and returns to the first page. */
    public void signOut() {
        // Besides clearing the stored state, sign-out stops the call listener. Calls then no
        // longer move set-up on until the terms are accepted again.
        AppState.reset();
        termsAccepted = false;
        getSystemService(TelephonyManager.class).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        showPage(PAGE_TERMS);
    }

    public void startSetup() {
        String[] missing = Logger.getMissingPermissions();
        // Set-up goes through PermissionsActivity only when something is missing. Its RESULT_OK
        // later leads to completeSetup.
        if (missing.length > 0) {
            startActivityForResult(new Intent(this, PermissionsActivity.class), REQUEST_PERMISSIONS);
        } else {
            completeSetup();
        }
    }

    public void completeSetup() {
        // The flag is stored before the complete screen opens. A later start of this activity
        // therefore goes to the inbox, even if that screen closes with another result.
        ModelManager.getInstance().markSetupCompleted();
        startActivityForResult(new Intent(this, SetupCompleteActivity.class), REQUEST_SETUP_COMPLETE);
    }

    public void openInbox() {
        startActivity(new Intent(this, InboxActivity.class));
        // Finishing keeps the back button from returning to the welcome pages.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSIONS && resultCode == RESULT_OK) {
            completeSetup();
        } else if (requestCode == REQUEST_PERMISSIONS) {
            // "Not now" (300) or back: the set-up page offers the set-up again.
            showPage(PAGE_SET_UP);
        } else if (requestCode == REQUEST_SETUP_COMPLETE && (resultCode == 61 || resultCode == 62)) {
            // Any other result from the complete screen leaves this screen on its current page.
            openInbox();
        }
    }
}
