/*
 * Posts or removes the single new-voicemail notification through the system NotificationManager
 * and keeps a loggedIn flag for other code to read; all calls go through one shared instance.
 */
package app.event;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.WelcomeActivity;

/**
 * The status-bar notifications of the app and whether a user is logged in.
 */
public final class NotificationCenter {
    private static final NotificationCenter INSTANCE = new NotificationCenter();
    private static final int NEW_MESSAGES_ID = 1;
    private static final String CHANNEL_ID = "new_voicemail";
    /**
     * volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean loggedIn = true;

    public static NotificationCenter get() {
        return INSTANCE;
    }

    public void cancelAll() {
        manager().cancelAll();
    }

    /**
     * Shows the number of unread messages, or removes the notification when there are none. A tap
     * opens the start screen, which goes on to the inbox once set up.
     */
    public void showUnreadCount(int unread) {
        NotificationManager manager = manager();
        if (unread <= 0) {
            // Cancelling by id clears the count notification when nothing is unread, a negative
            // count included.
            manager.cancel(NEW_MESSAGES_ID);
            return;
        }
        Context context = VVMApplication.appContext;
        if (Build.VERSION.SDK_INT >= 26) {
            // Created on every call from Android 8 on; recreating a channel with the same id does
            // not add a second one.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.new_voicemail_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The count is both the plural quantity and its format argument, e.g. 3 selects the plural
        // form for 3 and fills in 3; the tap intent is marked immutable, since newer Android
        // versions require a mutability flag.
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_voicemail)
                .setContentTitle(context.getResources().getQuantityString(R.plurals.new_voicemails, unread, unread))
                .setNumber(unread)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, WelcomeActivity.class),
                        PendingIntent.FLAG_IMMUTABLE))
                .build();
        // The fixed id replaces any earlier count notification instead of adding another.
        manager.notify(NEW_MESSAGES_ID, notification);
    }

    private static NotificationManager manager() {
        return (NotificationManager) VVMApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
