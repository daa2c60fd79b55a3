/*
 * Click listener for the about screen whose mode, fixed at construction, picks the destination.
 * Modes 0, 1 and 2 each read a string resource from the activity and pass it as a URI to whatever
 * app handles ACTION_VIEW. Any other mode opens OpenSourceNoticeActivity within this app. Both
 * fields are final, so one instance always goes to the same place.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.att.mobile.android.vvm.screen.AboutVVMActivityAtt;
import com.att.mobile.android.vvm.screen.OpenSourceNoticeActivity;

public final class AboutLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutVVMActivityAtt activity;
    
    public AboutLinkClickListener(AboutVVMActivityAtt activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        Intent intent;
        
        AboutVVMActivityAtt screen = activity;
        // Each case returns right after startActivity, so each click starts exactly one activity.
        switch(mode) {
            case 0:
                intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(screen.getString(0x7f12027f)));
                screen.startActivity(intent);
                return;
            case 1:
                intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(screen.getString(0x7f120248)));
                screen.startActivity(intent);
                return;
            case 2:
                intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(screen.getString(0x7f1202a9)));
                screen.startActivity(intent);
                return;
            default:
                intent = new Intent(screen, OpenSourceNoticeActivity.class);
                screen.startActivity(intent);
                return;
        }
    }
}
