/*
 * Runs one action on an InboxActivity, chosen by the code given at construction. Codes 0 and
 * default pass sync states 6 and 5 to handleSyncState. Codes 1 and 2 show different toasts and
 * then stop refreshing. Code 3 loads messages, 4 stops refreshing, and 5 may log a network failure
 * and then stops. Code 6 sets result 64. Codes 7 through 10 all do the same thing: stop refreshing
 * and then reload.
 */
package app.ui;

import app.audio.LogUtil;
import utils.Utils;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.InboxActivity;

public final class InboxActivityTask implements Runnable {
   public final int action;
   public final InboxActivity activity;


   public InboxActivityTask(InboxActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         InboxActivity syncActivity = this.activity;
         syncActivity.handleSyncState(6);
         return;
      case 1:
         InboxActivity failureActivity = this.activity;
         failureActivity.getClass();
         Utils.showToast(2131886533, 0);
         failureActivity.stopRefreshing();
         return;
      case 2:
         InboxActivity errorActivity = this.activity;
         errorActivity.getClass();
         Utils.showToast(2131886263, 1);
         errorActivity.stopRefreshing();
         return;
      case 3:
         InboxActivity loadActivity = this.activity;
         loadActivity.loadMessages();
         return;
      case 4:
         InboxActivity stopActivity = this.activity;
         stopActivity.stopRefreshing();
         return;
      case 5:
         InboxActivity networkActivity = this.activity;
         networkActivity.getClass();
         if(VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/InboxActivity", "InboxActivity.onNetworkFailure()");
         }

         networkActivity.stopRefreshing();
         return;
      case 6:
         InboxActivity resultActivity = this.activity;
         resultActivity.setResult(64);
         return;
      // Refreshing is stopped before messages are reloaded. This order is the same in each of
      // cases 7 through 10.
      case 7:
         InboxActivity seventhActivity = this.activity;
         seventhActivity.stopRefreshing();
         seventhActivity.loadMessages();
         return;
      case 8:
         InboxActivity eighthActivity = this.activity;
         eighthActivity.stopRefreshing();
         eighthActivity.loadMessages();
         return;
      case 9:
         InboxActivity ninthActivity = this.activity;
         ninthActivity.stopRefreshing();
         ninthActivity.loadMessages();
         return;
      case 10:
         InboxActivity tenthActivity = this.activity;
         tenthActivity.stopRefreshing();
         tenthActivity.loadMessages();
         return;
      default:
         InboxActivity defaultActivity = this.activity;
         defaultActivity.handleSyncState(5);
      }
   }
}
