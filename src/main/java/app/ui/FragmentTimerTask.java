/*
 * Timer tick that moves work to the UI thread: run executes on the timer's thread and posts the
 * single prebuilt UiTask through the fragment's activity.
 */
package app.ui;

import android.app.Activity;

import java.util.TimerTask;

import tasks.UiTask;

public final class FragmentTimerTask extends TimerTask {
    public final PlayerFragment fragment;
    public final UiTask task = new UiTask(9, this);

    public FragmentTimerTask(PlayerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        // A fragment with no activity, such as a detached one, has the tick dropped.
        if (null != activity) {
            activity.runOnUiThread(task);
        }
    }
}
