package app.ui;

import android.view.View;

import com.att.mobile.android.vvm.screen.OpenSourceNoticeActivity;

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
            case 4:
                // The notice's button closes the notice.
                ((OpenSourceNoticeActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
