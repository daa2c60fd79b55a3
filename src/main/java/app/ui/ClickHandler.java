package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.AboutVVMActivity;
import com.att.mobile.android.vvm.screen.OpenSourceNoticeActivity;
import com.att.mobile.android.vvm.screen.SetupCompleteActivity;

import app.audio.LogUtil;
import app.provisioning.WelcomeFragment;
import M2.e_2;

import n.h1_2;

/**
 * One click listener for several screens. The mode selects the handler and also the type that
 * target is cast to, so the two must be passed together.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;
    
    public ClickHandler(int id, Object parent) {
        mode = id;
        target = parent;
    }
    
    /**
     * Opens url in an external viewer through the welcome fragment, so target must be a
     * WelcomeFragment whatever the mode.
     */
    public void goToLink2(String url) {
        String logMsg = "WelcomeActivity goToLink() url: ".concat(url);
        e_2.e(logMsg, "message");
        if (VVMApplication.loggingEnabled) {
            LogUtil.logSuffixed(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/WelcomeFragment", logMsg);
        }
        // If no installed app handles ACTION_VIEW for this url, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        ((WelcomeFragment) target).startActivity(intent);
    }
    
    @Override
    public final void onClick(View v) {
        int index = mode;
        Object current = target;
        
        switch (index) {
            case 0:
                Context context = (AboutVVMActivity) current;
                context.startActivity(new Intent(context, OpenSourceNoticeActivity.class));
                return;
            case 1:
                SetupCompleteActivity activity = (SetupCompleteActivity) current;
                // 61 when the primary button was clicked, 62 otherwise
                if (v != activity.binding.primaryButton)
                    index = 62;
                else
                    index = 61;
                // The result code tells the caller which button closed the screen.
                activity.setResult(index);
                activity.finish();
                return;
            case 2:
                e_2.e(v, "v");
                int id = v.getId();
                Fragment wf = (WelcomeFragment) current;
                // Only these two view ids open a link; clicks from any other view are ignored.
                if (id == 0x7f0902b1) {
                    String link = wf.getResources().getString(0x7f120048);
                    e_2.d(link, "getString(...)");
                    goToLink2(link);
                    return;
                } else if (v.getId() == 0x7f0902b3) {
                    String link = wf.getResources().getString(0x7f12003d);
                    e_2.d(link, "getString(...)");
                    goToLink2(link);
                    return;
                } else {
                    return;
                }
            case 3:
                int i;
                
                com.google.android.material.datepicker.j picker = (com.google.android.material.datepicker.j) current;
                i = picker.e;
                // Toggles e between 1 and 2 through e(int); any other value is left unchanged.
                if (i == 2) {
                    picker.e(1);
                    return;
                } else if (i == 1) {
                    picker.e(2);
                    return;
                } else {
                    return;
                }
            case 4:
                h.d_2 d2 = (h.d_2) current;
                Message message;
                if (v == d2.k) {
                    message = d2.m;
                    if (message != null)
                        message = Message.obtain(message);
                    else
                        message = null;
                } else {
                    if (v == d2.o)
                        d2.getClass();
                    if (v == d2.p)
                        d2.getClass();
                    message = null;
                }
                if (message != null)
                    message.sendToTarget();
                // Whatever view was clicked, message 1 carrying b is always sent through E.
                d2.E.obtainMessage(1, d2.b).sendToTarget();
                return;
            case 5:
                l.b_2 b2 = (l.b_2) current;
                b2.a();
                return;
            default:
                h1_2 presenter = ((Toolbar) current).L;
                m.o_2 item;
                // With no L, or no item in it, the click does nothing.
                if (presenter == null)
                    item = null;
                else
                    item = presenter.b;
                if (item != null)
                    item.collapseActionView();
                return;
        }
    }
}
