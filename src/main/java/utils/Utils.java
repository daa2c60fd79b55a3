/*
 * Static helpers that read system services through the application-wide context
 * VVMApplication.appContext: a connectivity check, an accessibility check, a custom toast, spoken
 * announcements, two dialogs and menu title styling. The methods keep no state of their own and
 * can be called in any order. The ones that show UI are meant for the main thread, as Android's
 * view classes require.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.binding.TwoViewBinding;
import contact.ContactInfo;
import app.common.DialogListener;
import app.common.Logger;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

import spans.CustomTypefaceSpan;

/**
 * The app's shared helpers: its toast, spoken announcements and the network check.
 */
public final class Utils {
    /** Whether the phone has a network connection, which the server's requests need. */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) VVMApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so the null check makes a
        // phone with no connection answer false rather than throw; a network that exists but is
        // not yet connected also gives false.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows the text in the app's toast (layout custom_toast) for the given Toast duration. */
    public static Toast showToast(int textId, int duration) {
        // Inflated with no parent and attachToParent false, since the toast takes the view itself;
        // statusView is the only view filled in.
        TwoViewBinding binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(VVMApplication.appContext), R.layout.custom_toast, null, false);
        binding.statusView.setText(textId);
        Toast toast = new Toast(VVMApplication.appContext);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        // Returned after show so a caller can cancel the toast early.
        toast.show();
        return toast;
    }

    /** Has accessibility services speak the text. */
    public static void announce(View view, String text) {
        view.announceForAccessibility(text);
    }

    /** The contact's name when it has one, else the number; "" for neither. */
    public static String getDisplayName(String phoneNumber, ContactInfo contact) {
        // An empty name counts as none: a contact with displayName "" and number "555" gives
        // "555", and a null contact with a null number gives "".
        if (contact != null && contact.displayName != null && !contact.displayName.isEmpty()) {
            return contact.displayName;
        }
        return phoneNumber == null ? "" : phoneNumber;
    }

    /** Whether an accessibility service (such as a screen reader) is on. */
    public static boolean isAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) VVMApplication.appContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // isEnabled reports whether any accessibility service is on, not which kind.
        return manager.isEnabled();
    }

    /** Asks the user to confirm: OK answers onConfirm, Cancel onOptions. */
    public static AlertDialog showConfirmDialog(Activity activity, int titleId, int messageId, DialogListener listener) {
        // Uses the platform's own OK and Cancel strings, so the labels follow the device language.
        return Logger.showDialog(activity, titleId, messageId, android.R.string.ok, android.R.string.cancel, true, listener);
    }

    /** Tells the user that the action needs a connection. */
    public static AlertDialog showUnavailableDialog(Activity activity) {
        // The OK button has a null listener, so tapping it only dismisses the dialog; the shown
        // dialog is returned so the caller can dismiss it later.
        return new AlertDialog.Builder(activity).setMessage(R.string.no_connection)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Draws the titles of the menu's items in the typeface. */
    public static void applyTypeface(Menu menu, Typeface typeface) {
        // Only the menu's top-level items are reached, in order, and each is changed in place;
        // items of submenus are not walked.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString title = new SpannableString(item.getTitle());
            // The span covers the whole title, and SPAN_INCLUSIVE_INCLUSIVE lets text later
            // inserted at either end take the typeface too.
            title.setSpan(new CustomTypefaceSpan(typeface), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(title);
        }
    }
}
