/*
 * Tab listener whose type decides how target is used. Type 0 casts it to InboxActivity and reports
 * a tab change. Any other type casts it to ViewPager and moves to the selected tab's position. A
 * target of the wrong kind throws a ClassCastException.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import app.tabs.PageTab;
import app.tabs.TabSelectListener;

import com.att.mobile.android.vvm.screen.InboxActivity;

public final class InboxPageListener implements TabSelectListener {
   public final int type;
   public final KeyEvent.Callback target;


   public InboxPageListener(KeyEvent.Callback target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onTabSelected(PageTab tab) {
      KeyEvent.Callback target = this.target;
      switch(this.type) {
      case 0:
         ((InboxActivity)target).onTabChanged();
         return;
      default:
         int position = tab.position;
         ((ViewPager)target).setCurrentItem(position);
      }
   }
}
