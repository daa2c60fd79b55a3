/*
 * Dialog that explains the permission request. onCreateView inflates an ActionDetailBinding and
 * fills four text views from format strings, each given the same string as its argument. It also
 * gives its two buttons PermissionClickListener handlers with actions 0 and 1, which dismiss this
 * dialog and act on its listener. onStart stretches the dialog window to the full width. The
 * listener is kept only for those handlers to use.
 */
package app.ui;

import app.binding.ActionDetailBinding;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public final class InitialPermissionDialogFragment extends DialogFragment {
   /**
    * Set in onCreateView. Before that it is null, and any access checked through Intrinsics
    * throws.
    */
   public ActionDetailBinding binding;
   /**
    * Receives the button actions. PermissionClickListener action 1 casts it to
    * InitialPermissionActivityFragment.
    */
   public final PermissionsListener listener;


   public InitialPermissionDialogFragment(PermissionsListener listener) {
      super();
      // A null listener throws a NullPointerException here, so the field is never null.
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the dialog adds the returned root view itself.
      ActionDetailBinding inflated = (ActionDetailBinding)DataBindingUtil.inflate(inflater, 2131493014, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      // This one string is passed as the format argument to all four text lines below.
      String appName = this.getString(2131886232);
      Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
      ActionDetailBinding current = this.binding;
      // Each step re-reads the field and throws an UninitializedPropertyAccessException if it is
      // null. The throw null after it is never reached, because the helper always throws.
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         String firstLine = this.getString(2131886579, appName);
         current.labelText.setText(firstLine);
         current = this.binding;
         if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            String secondLine = this.getString(2131886581, appName);
            current.valueText.setText(secondLine);
            current = this.binding;
            if(current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               String thirdLine = this.getString(2131886585, appName);
               current.hintText.setText(thirdLine);
               current = this.binding;
               if(current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  String fourthLine = this.getString(2131886587, appName);
                  current.counterText.setText(fourthLine);
                  current = this.binding;
                  if(current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     View.OnClickListener clickListener = new PermissionClickListener(this, 0);
                     current.firstButton.setOnClickListener(clickListener);
                     current = this.binding;
                     if(current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     } else {
                        clickListener = new PermissionClickListener(this, 1);
                        current.secondButton.setOnClickListener(clickListener);
                        current = this.binding;
                        if(current == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                           throw null;
                        } else {
                           View root = current.getRoot();
                           Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // getDialog() is null when the fragment is not shown as a dialog, and the window may be null
      // too, so both are checked.
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // content.
            window.setLayout(-1, -2);
         }
      }
   }
}
