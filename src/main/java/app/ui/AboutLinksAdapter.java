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

/**
 * Adapter for about-screen rows; it inflates the row layout only when no view is passed in for
 * reuse.
 */
public final class AboutLinksAdapter extends ArrayAdapter {
    public final AboutVVMActivity activity;
    
    public AboutLinksAdapter(AboutVVMActivity aboutvvmactivity, Context context, ArrayList arraylist) {
        super(context, 0, arraylist);
        activity = aboutvvmactivity;
    }
    
    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        AboutLinkItem aboutlinkitem = (AboutLinkItem) getItem(i);
        Object obj = view;
        if (view == null)
            obj = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 0x7f0c001c, viewgroup, false).getRoot();
        TextView textview = (TextView) ((View) (obj)).findViewById(0x7f090139);
        TextView textview1 = (TextView) ((View) (obj)).findViewById(0x7f09013b);
        TextView textview2 = (TextView) ((View) (obj)).findViewById(0x7f09013a);
        String s = aboutlinkitem.title;
        // Each view is made visible and filled only when its field has text; an empty field hides
        // it, so a reused row shows nothing of its last item.
        if (!TextUtils.isEmpty(s)) {
            textview.setVisibility(0);
            textview.setText(s);
            // The title uses typeface style 7; subtitle and body use 9.
            i = 7;
            textview.setTypeface(BindingAdapters.getTypeface(getContext(), i));
        } else {
            textview.setVisibility(8);
        }
        String s1 = aboutlinkitem.subtitle;
        if (!TextUtils.isEmpty(s1)) {
            textview1.setVisibility(0);
            textview1.setText(s1);
            i = 9;
            textview1.setTypeface(BindingAdapters.getTypeface(getContext(), i));
        } else {
            textview1.setVisibility(8);
        }
        s1 = aboutlinkitem.text;
        // Unlike title and subtitle, text must be non-null, because isEmpty on null throws
        // NullPointerException.
        if ((s1.isEmpty() ^ true) != false) {
            textview2.setVisibility(0);
            // type 3 opens the open source notice, other items keep their inline links
            if (aboutlinkitem.type == 3)
                textview2.setOnClickListener(
                    new ClickHandler(0, activity));
            else {
                textview2.setOnClickListener(null);
                textview2.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The body is parsed as HTML, so its anchors become link spans that LinkMovementMethod
            // makes tappable.
            textview2.setText(Html.fromHtml(s1));
            textview2.setTypeface(BindingAdapters.getTypeface(getContext(),9));
        } else {
            textview2.setVisibility(8);
        }
        return (View) obj;
    }
}
