/*
 * Click listener shared by three screens, where mode chooses both the action and the type that
 * target is cast to. Mode 0 opens the open source notice from an AboutVVMActivity. Mode 1 ends
 * SetupCompleteActivity with a result code that tells which button was pressed. Mode 2 opens one
 * of two web links from a ContentFragment through goToLink. Any other mode ignores the click. If
 * target is not the type its mode expects, the click fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.AboutVVMActivity;
import com.att.mobile.android.vvm.screen.OpenSourceNoticeActivity;
import com.att.mobile.android.vvm.screen.SetupCompleteActivity;

import app.audio.LogUtil;
import provisioning.ContentFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    
    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    /**
     * Opens url in an external viewer through the welcome fragment, so target must be a
     * ContentFragment whatever the mode.
     */
    public void goToLink(String url) {
        String logMsg = "WelcomeActivity goToLink() url: ".concat(url);
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/WelcomeFragment", logMsg);
        }
        // ACTION_VIEW with the parsed URL lets any installed app that handles that kind of link
        // open it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        ((ContentFragment) target).startActivity(intent);
    }
    
    @Override
    public final void onClick(View v) {
        int code = mode;
        Object current = target;
        
        switch (code) {
            case 0:
                Context context = (AboutVVMActivity) current;
                context.startActivity(new Intent(context, OpenSourceNoticeActivity.class));
                return;
            case 1:
                SetupCompleteActivity activity = (SetupCompleteActivity) current;
                // 61 when the primary button was clicked, 62 otherwise
                if (v != activity.binding.buttonOne)
                    code = 62;
                else
                    code = 61;
                // setResult is called before finish so that the calling activity receives the
                // code.
                activity.setResult(code);
                activity.finish();
                return;
            case 2:
                int id = v.getId();
                Fragment fragment = (ContentFragment) current;
                // Only these two view ids open a link, each taken from its own string resource; a
                // click on any other view does nothing.
                if (id == 0x7f0902b1) {
                    String link = fragment.getResources().getString(0x7f120048);
                    goToLink(link);
                    return;
                } else if (v.getId() == 0x7f0902b3) {
                    String link = fragment.getResources().getString(0x7f12003d);
                    goToLink(link);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
