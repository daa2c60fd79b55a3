/*
 * Click listener for AggregatedActivity's toolbar. Mode 0 finishes the activity. Any other mode
 * starts PlayerActivity in auto-play mode and passes along the activity's filterType and
 * phoneNumber.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.AggregatedActivity;
import com.att.mobile.android.vvm.screen.PlayerActivity;

import app.audio.LogUtil;

public final class AggregatedClickListener implements View.OnClickListener {
    public final int mode;
    public final AggregatedActivity activity;
    
    public AggregatedClickListener(AggregatedActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                String logMsg = "playAllButton = " + activity.playAllButton;
                // Both log calls run only when logging is enabled, but the message string is built
                // either way.
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "AggregatedActivity", logMsg);
                }
                AggregatedActivity screen = activity;
                screen.getClass();
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/AggregatedActivity",
                            "onToolbarPlayAllClick");
                }
                // The extras tell PlayerActivity that it was launched from the inbox and should
                // play automatically; request code 0 sends its result back to AggregatedActivity's
                // onActivityResult.
                Intent intent = new Intent(screen, PlayerActivity.class);
                intent.putExtra("filterType", screen.filterType);
                intent.putExtra("launchedFromInbox", true);
                intent.putExtra("isAutoPlayMode", true);
                intent.putExtra("phoneNumber", screen.phoneNumber);
                screen.startActivityForResult(intent, 0);
                return;
        }
    }
}
