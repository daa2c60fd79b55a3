/*
 * Proximity sensor listener for the player activity. A reading of exactly 0 counts as near. The
 * first near reading marks the activity, pauses playback when audio is active, records that
 * proximity caused the pause, and acquires the proximity wake lock. Any other reading that follows
 * a near one is handed to onProximityFar. The proximityNear flag makes repeated readings in the
 * same state do nothing, so the wake lock is acquired once per near period.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.PlayerActivity;
import com.att.mobile.android.vvm.screen.VVMActivity;

import app.audio.LogUtil;

public final class ProximitySensorListener implements SensorEventListener {
    public final PlayerActivity activity;

    public ProximitySensorListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only exactly 0 counts as near; readings such as 0.5 or 5 count as far.
        if (event.values[0] == 0f) {
            if (!activity.proximityNear) {
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "PlayerActivity", "onSensorChanged event.values[0] == 0");
                }
                activity.proximityNear = true;
                if (VVMActivity.application.audioActive) {
                    if (!VVMActivity.application.proximityActive) {
                        // proximityActive is only ever set here, never cleared.
                        VVMActivity.application.proximityActive = true;
                    }

                    activity.pausePlayback();
                    activity.pausedByProximity = true;
                }
                // The wake lock is acquired even when no audio is active.
                activity.proximityWakeLock.acquire();
            }
        } else {
            if (activity.proximityNear) {
                if (VVMApplication.loggingEnabled) {
                    LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "PlayerActivity", "onSensorChanged event.values[0] != 0");
                }
                activity.onProximityFar();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // nothing happens
    }
}
