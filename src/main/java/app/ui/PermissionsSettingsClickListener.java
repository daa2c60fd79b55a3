/*
 * Click handler for PermissionsSettingsFragment, with two actions. Action 0 may log and then
 * requests the missing permissions with request code 216, doing nothing when none are missing. Any
 * other action sets result code 300 on the host PermissionsActivity and finishes it.
 */
package app.ui;

import android.view.View;
import android.view.View.OnClickListener;

import app.audio.LogUtil;
import app.common.Logger;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.PermissionsActivity;

public final class PermissionsSettingsClickListener implements OnClickListener {
   public final int action;
   public final PermissionsSettingsFragment fragment;


   public PermissionsSettingsClickListener(PermissionsSettingsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         PermissionsSettingsFragment fragment = this.fragment;
         fragment.getClass();
         if(VVMApplication.loggingEnabled) {
            LogUtil.info(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PermissionsGoToSettingsFragment", "request permissions");
         }

         String[] permissions = Logger.getMissingPermissions();
         if(permissions != null && permissions.length > 0) {
            fragment.requestPermissions(permissions, 216);
         }

         return;
      default:
         // requireActivity() throws an IllegalStateException if the fragment is detached. The cast
         // assumes the host is a PermissionsActivity.
         PermissionsActivity activity = (PermissionsActivity)this.fragment.requireActivity();
         int resultCode = 300;
         activity.setResult(resultCode);
         activity.finish();
      }
   }
}
