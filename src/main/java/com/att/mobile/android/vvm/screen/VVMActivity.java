/*
 * Gives every screen shared plumbing: inset padding, a toolbar set up as the action bar, an up
 * button that finishes the screen, a one-shot pending action, and empty dialog hooks that
 * subclasses override. A subclass calls fixInsets after setContentView, and initToolbar once a
 * layout holding R.id.toolbar is set.
 */
package com.att.mobile.android.vvm.screen;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.ToolbarBinding;
import app.state.AppState;

import com.att.mobile.android.vvm.VVMApplication;

import com.att.mobile.android.vvm.R;

/**
 * Base of the app's screens: the toolbar with its title and up button, the window insets, the
 * deferred action and the answers of the app's dialogs.
 */
public class VVMActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public final AppState appState = new AppState();
    public Runnable pendingAction;
    /** The running application, with the player's audio and proximity flags. */
    public static VVMApplication application;

    /** Pads the view by the system bars, so content stays clear of them. */
    public static void fixInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The padding replaces any the view had. Returning CONSUMED keeps the insets from
            // reaching child views.
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /** Makes the screen's toolbar the action bar, with the given title and an optional up button. */
    public void initToolbar(int titleId, boolean showUp) {
        // The current layout must hold R.id.toolbar as a data-bound view, because its
        // ToolbarBinding supplies the title text.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title is turned off because titleText shows the title instead.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(showUp);
        TextView title = ((ToolbarBinding) DataBindingUtil.getBinding(toolbar)).titleText;
        title.setText(titleId);
        // This hook runs last, so a subclass can restyle after the title and up button are set.
        styleActionBar(actionBar, title, showUp);
    }

    /** The up button closes the screen. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Lets a screen style its action bar and title. */
    public void styleActionBar(ActionBar actionBar, TextView title, boolean showUp) {
    }

    public void runPendingAction() {
        // The field is cleared before the action runs. The action therefore runs once, and it may
        // set a new pendingAction for a later call.
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }

    /** The confirm button of a dialog shown with DialogCallback mode 0. */
    public void onDialogConfirmed() {
    }

    /** The other button of a dialog shown with DialogCallback mode 0. */
    public void onDialogOptions() {
    }

    /** Closes every screen of the app. */
    public static void closeApp(Activity activity) {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        activity.finishAffinity();
    }
}
