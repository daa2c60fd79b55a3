/*
 * Click handler for the two buttons of InitialPermissionDialogFragment. Action 0 dismisses the
 * dialog and only null-checks its listener. Any other action dismisses it, casts the listener to
 * InitialPermissionActivityFragment, logs, and requests the missing permissions with request code
 * 215. The result comes back to that fragment's onRequestPermissionsResult.
 */
package app.ui;

import android.view.View;
import android.view.View.OnClickListener;

import kotlin.jvm.internal.Intrinsics;
import app.common.Logger;
import app.model.ModelManager;

public final class PermissionClickListener implements OnClickListener {
   public final int action;
   public final InitialPermissionDialogFragment dialog;


   public PermissionClickListener(InitialPermissionDialogFragment dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         InitialPermissionDialogFragment closedDialog = this.dialog;
         Intrinsics.checkNotNullParameter(closedDialog, "this$0");
         closedDialog.dismiss();
         closedDialog.listener.getClass();
         return;
      default:
         InitialPermissionDialogFragment dialog = this.dialog;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         dialog.dismiss();
         PermissionsListener listener = dialog.listener;
         // Throws a ClassCastException if the dialog's listener is some other PermissionsListener.
         InitialPermissionActivityFragment fragment = (InitialPermissionActivityFragment)listener;
         fragment.getClass();
         String tag = "InitialPermissionActivityFragment";
         String message = "request permissions";
         Logger.log(tag, message);
         String[] permissions = Logger.getMissingPermissions();
         // Nothing is requested and no flag is stored when getMissingPermissions returns null or
         // an empty array.
         if(permissions != null && permissions.length > 0) {
            String countMessage = "request permissions = " + permissions.length;
            String countTag = "InitialPermissionActivityFragment";
            Logger.log(countTag, countMessage);
            // The flag is saved before the request. onRequestPermissionsResult saves it again when
            // the answer comes back.
            ModelManager.getInstance().preferences.put(Boolean.TRUE, "pref_permissions_ever_requested");
            fragment.requestPermissions(permissions, 215);
         }
      }
   }
}
