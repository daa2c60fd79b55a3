/*
 * Holds the views of one greeting row. The two text fields come from the row's data binding, the
 * icon is found by id, and a click on the row goes back to the adapter's activity.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.TextPairLayoutBinding;
import app.greeting.Greeting;
import app.list.ListViewHolder;

import com.att.mobile.android.vvm.R;

/**
 * A row of the greeting list (layout greeting_item). A tap chooses the greeting the row holds.
 */
public final class ContentBindingBase extends ListViewHolder {
    public final GreetingListAdapter adapter;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView selectedIcon;

    public ContentBindingBase(GreetingListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        TextPairLayoutBinding binding = DataBindingUtil.bind(itemView, R.layout.greeting_item);
        this.titleText = binding.tripleFirst;
        this.subtitleText = binding.tripleThird;
        this.selectedIcon = itemView.findViewById(R.id.greeting_selected_icon);
        // The Greeting is read from the clicked view's tag, so the tag must be set when the row is
        // bound. A null tag passes null to chooseGreeting.
        itemView.setOnClickListener(v -> adapter.activity.chooseGreeting((Greeting) v.getTag()));
    }
}
