/*
 * Fills the rows of the about screen's list from AboutLinkItem objects. getView reuses a recycled
 * row or inflates a new one through data binding, then shows or hides its title, subtitle and text
 * views one by one. The text is parsed as HTML, and the item type decides how it reacts to clicks:
 * type 3 hands the click to a ClickHandler in mode 0 bound to the activity.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.att.mobile.android.vvm.screen.AboutVVMActivity;

import java.util.ArrayList;

import about.AboutLinkItem;
import androidx.databinding.DataBindingUtil;
import app.adapters.BindingAdapters;

public final class AboutLinksAdapter extends ArrayAdapter {
    public final AboutVVMActivity activity;
    
    public AboutLinksAdapter(AboutVVMActivity activity, Context context, ArrayList items) {
        // Resource id 0 is passed because getView inflates its own layout and never uses the
        // superclass's.
        super(context, 0, items);
        this.activity = activity;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AboutLinkItem item = (AboutLinkItem) getItem(position);
        View row = convertView;
        if (convertView == null)
            row = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 0x7f0c001c, parent, false).getRoot();
        TextView titleView = (TextView) row.findViewById(0x7f090139);
        TextView subtitleView = (TextView) row.findViewById(0x7f09013b);
        TextView textView = (TextView) row.findViewById(0x7f09013a);
        String title = item.title;
        // Each view is made visible and filled only when its field has text; an empty field hides
        // it, so a reused row shows nothing of its last item.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            titleView.setTypeface(BindingAdapters.getTypeface(getContext(), 7));
        } else {
            titleView.setVisibility(View.GONE);
        }
        String subtitle = item.subtitle;
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
            subtitleView.setTypeface(BindingAdapters.getTypeface(getContext(), 9));
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        String text = item.text;
        if (!text.isEmpty()) {
            textView.setVisibility(View.VISIBLE);
            // type 3 opens the open source notice, other items keep their inline links
            if (item.type == 3)
                textView.setOnClickListener(
                    new ClickHandler(0, activity));
            else {
                // Clearing the listener matters on a recycled row that last showed a type 3 item,
                // which would otherwise still open the notice.
                textView.setOnClickListener(null);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Html.fromHtml turns anchor tags into link spans, which the movement method set above
            // makes tappable.
            textView.setText(Html.fromHtml(text));
            textView.setTypeface(BindingAdapters.getTypeface(getContext(),9));
        } else {
            textView.setVisibility(View.GONE);
        }
        return row;
    }
}
