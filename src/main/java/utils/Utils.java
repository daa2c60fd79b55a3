package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.binding.TwoViewBinding;
import contact.ContactInfo;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

/**
 * The app's shared helpers: its toast, spoken announcements and the network check.
 */
public final class Utils {
    /** Whether the phone has a network connection, which the server's requests need. */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) VVMApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows the text in the app's toast (layout custom_toast) for the given Toast duration. */
    public static Toast showToast(int textId, int duration) {
        TwoViewBinding binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(VVMApplication.appContext), R.layout.custom_toast, null, false);
        binding.statusView.setText(textId);
        Toast toast = new Toast(VVMApplication.appContext);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.show();
        return toast;
    }

    /** Has accessibility services speak the text. */
    public static void announce(View view, String text) {
        view.announceForAccessibility(text);
    }

    /** The contact's name when it has one, else the number; "" for neither. */
    public static String getDisplayName(String phoneNumber, ContactInfo contact) {
        if (contact != null && contact.displayName != null && !contact.displayName.isEmpty()) {
            return contact.displayName;
        }
        return phoneNumber == null ? "" : phoneNumber;
    }

    /** Whether an accessibility service (such as a screen reader) is on. */
    public static boolean isAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) VVMApplication.appContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager.isEnabled();
    }
}
