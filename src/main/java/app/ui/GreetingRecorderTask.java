/*
 * Runs one of two actions on a GreetingRecorderActivity, chosen by the action code fixed at
 * construction. Code 0 handles a network failure: it may log, re-enables the record, play and stop
 * buttons, dismisses progress, refreshes the controls and shows a toast. Any other code removes
 * the activity from ModelManager's listeners.
 */
package app.ui;

import app.audio.LogUtil;
import app.model.ModelManager;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.GreetingRecorderActivity;

import utils.Utils;

public final class GreetingRecorderTask implements Runnable {
   public final int action;
   public final GreetingRecorderActivity activity;


   public GreetingRecorderTask(GreetingRecorderActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         if(VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/GreetingRecorderActivity", "onNetworkFailure");
         }

         activity.recordButton.setEnabled(true);
         activity.playButton.setEnabled(true);
         activity.stopButton.setEnabled(true);
         activity.dismissProgress();
         activity.refreshControls();
         Utils.showToast(2131886533, 0);
         return;
      default:
         ModelManager.getInstance().removeListener(activity);
      }
   }
}
