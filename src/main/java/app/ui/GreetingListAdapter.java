/*
 * Shows a list of Greeting items in a RecyclerView. createHolder inflates one row layout per
 * holder and wraps it in a ContentBindingBase. bindHolder fills the row's title, description and
 * selection icon, tags the row view with its Greeting, and sets an accessibility description. That
 * description is made from the shown title and subtitle plus a selected or unselected label string
 * from the activity. The greetings list is read on every count and bind, so replacing it changes
 * what later binds show.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.greeting.Greeting;
import app.list.BaseListAdapter;
import app.list.ListViewHolder;

import com.att.mobile.android.vvm.screen.GreetingActionsActivity;

import java.util.ArrayList;

public final class GreetingListAdapter extends BaseListAdapter {
   public final GreetingActionsActivity activity;
   /**
    * Raw list of Greeting objects, indexed directly by adapter position. It is not final, so it
    * can be replaced.
    */
   public ArrayList greetings;


   public GreetingListAdapter(GreetingActionsActivity activity, ArrayList greetings) {
      super();
      this.activity = activity;
      this.greetings = greetings;
   }

   @Override
   public final int itemCount() {
      return this.greetings.size();
   }

   @Override
   public final void bindHolder(ListViewHolder viewHolder, int position) {
      ContentBindingBase holder = (ContentBindingBase)viewHolder;
      Greeting greeting = (Greeting)this.greetings.get(position);
      TextView subtitleView = holder.subtitleText;
      TextView titleView = holder.titleText;
      // Text and icon are set only when both text views and the icon view exist. Otherwise the row
      // keeps whatever text it showed before.
      if(titleView != null && subtitleView != null) {
         ImageView selectedIcon = holder.selectedIcon;
         if(selectedIcon != null) {
            titleView.setText(greeting.title);
            subtitleView.setText(greeting.description);
            int visibility;
            if(greeting.selected.booleanValue()) {
               visibility = View.VISIBLE;
            } else {
               // INVISIBLE, so the icon keeps its space and rows stay aligned.
               visibility = View.INVISIBLE;
            }

            selectedIcon.setVisibility(visibility);
         }
      }

      View itemView = holder.itemView;
      // Each row view carries the Greeting it shows as its tag.
      itemView.setTag(greeting);
      GreetingListAdapter adapter = holder.adapter;
      StringBuilder builder;
      String titlePart;
      // The description reads the text views' current text, which was just set above, so it
      // matches what is shown. Any missing view adds an empty string. Example: "Default" and
      // "Standard greeting" give "Default Standard greeting " followed by the state label.
      if(greeting.selected.booleanValue()) {
         StringBuilder selectedBuilder = new StringBuilder();
         if(titleView == null) {
            titlePart = "";
         } else {
            titlePart = titleView.getText().toString();
         }

         builder = selectedBuilder.append(titlePart).append(" ");
         String subtitlePart;
         if(subtitleView == null) {
            subtitlePart = "";
         } else {
            subtitlePart = subtitleView.getText().toString();
         }

         String prefix = builder.append(subtitlePart).append(" ").toString();
         GreetingActionsActivity owner = adapter.activity;
         String stateLabel = owner.getString(2131886275);
         String description = prefix.concat(stateLabel);
         itemView.setContentDescription(description);
      } else {
         StringBuilder unselectedBuilder = new StringBuilder();
         String unselectedTitle;
         if(titleView == null) {
            unselectedTitle = "";
         } else {
            unselectedTitle = titleView.getText().toString();
         }

         builder = unselectedBuilder.append(unselectedTitle).append(" ");
         String unselectedSubtitle;
         if(subtitleView == null) {
            unselectedSubtitle = "";
         } else {
            unselectedSubtitle = subtitleView.getText().toString();
         }

         String unselectedPrefix = builder.append(unselectedSubtitle).append(" ").toString();
         GreetingActionsActivity unselectedOwner = adapter.activity;
         String unselectedLabel = unselectedOwner.getString(2131886730);
         String unselectedDescription = unselectedPrefix.concat(unselectedLabel);
         itemView.setContentDescription(unselectedDescription);
      }
   }

   @Override
   public final ListViewHolder createHolder(RecyclerView parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // attachToRoot is false because the RecyclerView attaches row views itself. The parent is
      // still passed so the layout params resolve.
      View itemView = inflater.inflate(2131492935, parent, false);
      return new ContentBindingBase(this, itemView);
   }
}
