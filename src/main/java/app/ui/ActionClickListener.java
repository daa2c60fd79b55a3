/*
 * Routes a click to one action chosen by mode. It casts target to the type that mode expects: the
 * permission fragment, the notice activity, or fragments whose host WelcomeActivity does the work.
 * A target of the wrong type makes the cast throw, and modes not listed ignore the click.
 */
package app.ui;

import android.view.View;

import com.att.mobile.android.vvm.screen.OpenSourceNoticeActivity;
import com.att.mobile.android.vvm.screen.WelcomeActivity;

import provisioning.ContentFragment;
import provisioning.ProvisioningDetailFragment;
import provisioning.SpinnerFragment;

/**
 * One click listener for several screens; the mode picks the action and the type of target.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 3:
                // The permission screen's button explains the permissions before asking for them.
                InitialPermissionActivityFragment fragment = (InitialPermissionActivityFragment) target;
                // The dialog is shown on the fragment's child fragment manager under the tag
                // "permissions", so it is tied to that fragment.
                new InitialPermissionDialogFragment(fragment).show(fragment.getChildFragmentManager(), "permissions");
                return;
            case 4:
                // The notice's button closes the notice.
                ((OpenSourceNoticeActivity) target).finish();
                return;
            case 7:
                // Retry after a failed status check.
                ((WelcomeActivity) ((SpinnerFragment) target).requireActivity()).checkStatus();
                return;
            case 8:
                ((WelcomeActivity) ((ProvisioningDetailFragment) target).requireActivity()).signOut();
                return;
            case 9:
                // The terms are accepted: the account's status picks the next page.
                ((WelcomeActivity) ((ContentFragment) target).requireActivity()).checkStatus();
                return;
            default:
                return;
        }
    }
}
