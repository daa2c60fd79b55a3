/*
 * Keeps the user on a permission page until Logger.getMissingPermissions reports nothing missing.
 * Every return to the screen checks the list again, so a grant made in a system dialog or in the
 * app's settings is seen on the next resume. The initial page gives way to the settings page only
 * once the stored preference records that a request was made.
 */
package com.att.mobile.android.vvm.screen;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.common.Logger;
import app.model.ModelManager;
import app.ui.InitialPermissionActivityFragment;
import app.ui.PermissionsSettingsFragment;

import com.att.mobile.android.vvm.R;

/**
 * Asks for the permissions the app needs. It ends with RESULT_OK once none is missing; after a
 * refusal it shows the page that leads to the app's settings.
 */
public class PermissionsActivity extends VVMActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixInsets(DataBindingUtil.setContentView(this, R.layout.permission_activity).getRoot());
        // Only a fresh start adds the first page. On re-creation the fragment manager restores
        // whichever page was showing.
        if (savedInstanceState == null) {
            showPage(new InitialPermissionActivityFragment());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Logger.getMissingPermissions().length == 0) {
            setResult(RESULT_OK);
            finish();
        } else if (ModelManager.getInstance().preferences.getBoolean("pref_permissions_ever_requested", false)
                && current() instanceof InitialPermissionActivityFragment) {
            // The instanceof check makes this swap happen once. Later resumes find the settings
            // page already in place and leave it alone.
            showPage(new PermissionsSettingsFragment());
        }
    }

    private Fragment current() {
        return getSupportFragmentManager().findFragmentById(R.id.permission_container);
    }

    private void showPage(Fragment page) {
        // commitNow applies the replacement at once, so a current() call right after it already
        // sees the new page.
        getSupportFragmentManager().beginTransaction().replace(R.id.permission_container, page).commitNow();
    }
}
