/*
 * Shows the screen, inside PermissionsActivity, that sends the user to the system app settings
 * when permissions are missing. onCreateView inflates the layout through data binding. onResume
 * styles three texts with one shared medium typeface span plus color spans, and wires the cancel
 * and go-to-settings buttons to PermissionsSettingsClickListener with indexes 0 and 1.
 * onRequestPermissionsResult records that permissions were asked for. If any permission was
 * denied, it opens this app's details settings and falls back to the general applications list.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.PermissionsActivity;

import androidx.databinding.DataBindingUtil;
import app.adapters.BindingAdapters;
import compat.ColorCompat;
import app.audio.LogUtil;
import app.model.ModelManager;
import spans.CustomTypefaceSpan;

public class PermissionsSettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add the view twice.
        return DataBindingUtil.inflate(layoutInflater, R.layout.fragment_permissions_go_to_settings, viewGroup, false).getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The flag is written before any result is checked, so it is set even when every
        // permission was granted or the results array is empty.
        ModelManager.getInstance().preferences.put(Boolean.TRUE, "pref_permissions_ever_requested");

        // The first denied permission sends the user to the system settings screen, once per result
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                if (VVMApplication.loggingEnabled) {
                    Log.d("VVM_" + VVMApplication.LOG_TAG + "/PermissionsGoToSettingsFragment", "go to vvm permissions settings screen");
                }
                try {
                    Intent appInfoIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // NEW_TASK with CLEAR_TASK starts the settings screen in its own freshly
                    // cleared task instead of on top of this app's back stack.
                    appInfoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The package: URI limits the details screen to this app; a package name p
                    // gives "package:p".
                    appInfoIntent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                    startActivity(appInfoIntent);
                } catch (ActivityNotFoundException e) {
                    Intent intentPermActivity = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                    intentPermActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentPermActivity);
                }
                break;
            }
        }
        // The base class gets the result only after the settings screen has been launched.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PermissionsGoToSettingsFragment", "onResume");
        }

        // The host must be a PermissionsActivity, and requireActivity throws if the fragment is
        // detached.
        PermissionsActivity activity = (PermissionsActivity) requireActivity();
        Typeface mediumTypeface = BindingAdapters.getTypeface(activity, 2);
        // A single typeface span instance is applied to all three texts below.
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(mediumTypeface);
        android.widget.TextView titleView = ((android.widget.TextView) (activity.findViewById(R.id.perm_title_1)));
        // Each text view lookup is null-checked, so the layout may omit any of the three; the two
        // buttons further down are not checked and must exist.
        if (null != titleView) {
            final String dearUser = activity.getString(R.string.dear_user);
            SpannableString span = new SpannableString(dearUser);
            // Color and typeface both span the whole string, from 0 to its length;
            // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the spans and text
            // appended at the end would not.
            span.setSpan(new
                    ForegroundColorSpan(ColorCompat.getColor(activity, R.color.color_transparent_green)), 0, dearUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(typefaceSpan, 0, dearUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleView.setText(span);
        }

        android.widget.TextView visualView2 = (android.widget.TextView) activity.findViewById(R.id.perm_visual_text_2);
        // One black color span object is shared by the second and third texts.
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(ColorCompat.getColor(activity, R.color.black));
        if (null != visualView2) {
            final String visualText2 = activity.getString(R.string.perm_visual_3);
            SpannableString span = new SpannableString(visualText2);
            span.setSpan(blackSpan, 0, visualText2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(typefaceSpan, 0, visualText2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            visualView2.setText(span);
        }

        int currentOrientation = activity.getResources().getConfiguration().orientation;
        android.widget.TextView visualView3 = (android.widget.TextView) activity.findViewById(R.id.perm_visual_text_3);
        if (null != visualView3) {
            // Landscape picks perm_visual_2; any other orientation value, portrait included, picks
            // perm_visual_1, so the text follows the orientation each time onResume runs.
            final String visualText3 = currentOrientation == Configuration.ORIENTATION_LANDSCAPE ? activity.getString(R.string.perm_visual_2) : activity.getString(R.string.perm_visual_1);
            SpannableString span = new SpannableString(visualText3);
            span.setSpan(blackSpan, 0, visualText3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(typefaceSpan, 0, visualText3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            visualView3.setText(span);
        }

        // The buttons are found in the activity rather than the fragment's own view, and each
        // resume sets their text again and replaces their listeners with new ones.
        Button cancelButton = (Button) requireActivity().findViewById(R.id.cancel_btn);
        cancelButton.setText(R.string.cancel_btn);
        cancelButton.setOnClickListener(new PermissionsSettingsClickListener(this, 0));

        Button okButton = (Button) requireActivity().findViewById(R.id.go_to_settings_btn);
        okButton.setText(R.string.go_to_settings_btn);
        okButton.setOnClickListener(new PermissionsSettingsClickListener(this, 1));
    }
}
