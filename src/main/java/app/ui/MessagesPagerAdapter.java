/*
 * Pager adapter that builds one MessagePageFragment per InboxMessage in the messages list. Each
 * page gets its position, the total count and the hideHeaders flag. setMessages replaces the list
 * and calls refresh so the pager rebuilds its pages.
 */
package app.ui;

import common.MessageItem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import app.audio.LogUtil;
import app.inbox.InboxMessage;
import app.pager.FragmentPagerAdapterBase;

import com.att.mobile.android.vvm.VVMApplication;

import java.util.List;

public final class MessagesPagerAdapter extends FragmentPagerAdapterBase {

   /**
    * Not set by the constructor. itemCount and createPage throw a NullPointerException until
    * setMessages has run.
    */
   public List messages;
   /**
    * Read only when a page is created, so a change affects only pages built afterwards.
    */
   public boolean hideHeaders;


   @Override
   public final int itemCount() {
      return this.messages.size();
   }

   @Override
   public final Fragment createPage(int position) {
      InboxMessage message = (InboxMessage)this.messages.get(position);
      MessageItem details = new MessageItem(message);
      Fragment page;
      try {
         page = MessagePageFragment.newInstance(details, position, this.messages.size(), this.hideHeaders);
      } catch (Exception e) {
         // Any exception from newInstance is wrapped, so createPage throws only unchecked
         // exceptions.
         throw new RuntimeException(e);
      }

      return page;
   }

   public final void setMessages(List messages) {
      if(VVMApplication.loggingEnabled) {
         LogUtil.logVerbose(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "MessagesPagerAdapter", "setMessages");
      }

      this.messages = messages;
      this.refresh();
   }

   public MessagesPagerAdapter(FragmentActivity host) {
      super(host);
   }
}
