package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.att.mobile.android.vvm.screen.AboutVVMActivityAtt;
import com.att.mobile.android.vvm.screen.OpenSourceNoticeActivity;

/**
 * Click listener for the about screen. Modes 0 to 2 open a URL from a string resource in an
 * external viewer, and any other mode opens the open source notice.
 */
public final class AboutLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutVVMActivityAtt activity;
    
    public AboutLinkClickListener(AboutVVMActivityAtt aboutvvmactivityatt, int i) {
        mode = i;
        activity = aboutvvmactivityatt;
    }
    
    @Override
    public final void onClick(View v) {
        Intent intent;
        int marker;
        
        int k = mode;
        AboutVVMActivityAtt aboutvvmactivityatt = activity;
        switch(k) {
            case 0:
                marker = AboutVVMActivityAtt.MARKER;
                // The string must be a full URL with a scheme. Uri.parse does not validate it, and
                // startActivity throws if no app handles the view intent.
                intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(aboutvvmactivityatt.getString(0x7f12027f)));
                aboutvvmactivityatt.startActivity(intent);
                return;
            case 1:
                marker = AboutVVMActivityAtt.MARKER;
                intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(aboutvvmactivityatt.getString(0x7f120248)));
                aboutvvmactivityatt.startActivity(intent);
                return;
            case 2:
                marker = AboutVVMActivityAtt.MARKER;
                intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(aboutvvmactivityatt.getString(0x7f1202a9)));
                aboutvvmactivityatt.startActivity(intent);
                return;
            default:
                marker = AboutVVMActivityAtt.MARKER;
                // This explicit in-app intent needs no external handler.
                intent = new Intent(aboutvvmactivityatt, OpenSourceNoticeActivity.class);
                aboutvvmactivityatt.startActivity(intent);
                return;
        }
    }
}
