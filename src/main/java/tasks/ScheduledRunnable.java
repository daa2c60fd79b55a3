/*
 * Holds an adapter and a row holder. When run with mode 3, it resets animatingPosition to -1 and
 * plays a 200 ms horizontal grow on the row's status icon.
 */
package tasks;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import app.voicemail.list.VoiceMailAdapter;
import app.voicemail.list.VoiceMailViewHolder;

/**
 * Runs shortly after a row was bound; the mode picks the work. Mode 3 flips the status icon of the
 * row whose selection was just changed open, then clears the adapter's animating position. Callers
 * pass false as the last argument; the icon never flips closed.
 */
public final class ScheduledRunnable implements Runnable {
    public final VoiceMailAdapter adapter;
    public final VoiceMailViewHolder holder;
    public final int mode;

    public ScheduledRunnable(VoiceMailAdapter adapter, VoiceMailViewHolder holder, int mode, boolean reverse) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 3:
                // Cleared before the animation starts, so a rebind of the same row does not
                // schedule another flip.
                adapter.animatingPosition = -1;
                // X scales from 0 to 1 while Y stays at 1, pivoting on the icon's centre, so the
                // icon widens out from a vertical line.
                ScaleAnimation flip = new ScaleAnimation(0f, 1f, 1f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                flip.setDuration(200L);
                holder.statusIcon.startAnimation(flip);
                return;
        }
    }
}
