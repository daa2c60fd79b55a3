/*
 * Fragment for the initial permission screen. It inflates a data-bound layout and, on every
 * resume, wires a button in the host activity to an ActionClickListener. It also recolors a
 * message text in two parts. When a permission result arrives, it records in preferences that
 * permissions have been requested.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.audio.LogUtil;
import compat.ColorCompat;
import app.model.ModelManager;
import androidx.databinding.DataBindingUtil;

import com.att.mobile.android.vvm.VVMApplication;

public class InitialPermissionActivityFragment extends Fragment implements PermissionsListener {

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return DataBindingUtil.inflate(inflater, 2131492940, container, false).getRoot();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // The flag is stored before super handles the result, marking that permissions were asked at
      // least once.
      ModelManager.getInstance().preferences.put(Boolean.TRUE, "pref_permissions_ever_requested");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public final void onResume() {
      super.onResume();
      if(VVMApplication.loggingEnabled) {
         LogUtil.logWarning(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "InitialPermissionActivityFragment", "onResume");
      }

      // Views are looked up on the host activity, not on this fragment's view. The listener is
      // re-attached on each resume.
      Activity buttonHost = this.requireActivity();
      ((Button)buttonHost.findViewById(2131296688)).setOnClickListener(new ActionClickListener(3, this));
      Activity textHost = this.requireActivity();
      TextView messageView = (TextView)textHost.findViewById(2131296899);
      String highlighted = this.getString(2131886764);
      Context highlightContext = this.requireContext();
      ForegroundColorSpan highlightSpan = new ForegroundColorSpan(ColorCompat.getColor(highlightContext, 2131099685));
      Context restContext = this.requireContext();
      ForegroundColorSpan restSpan = new ForegroundColorSpan(ColorCompat.getColor(restContext, 2131099684));
      String messageText = messageView.getText().toString();
      SpannableString spannable = new SpannableString(messageText);
      // The message is assumed to start with the highlighted string. Example: with a highlighted
      // length of 12 and a message length of 40, chars 0 to 12 get the first color and 12 to 40
      // get the second. A highlighted string longer than the message makes setSpan throw.
      int highlightEnd = highlighted.length();
      spannable.setSpan(highlightSpan, 0, highlightEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      int restStart = highlighted.length();
      int restEnd = spannable.length();
      spannable.setSpan(restSpan, restStart, restEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      messageView.setText(spannable);
   }
}
