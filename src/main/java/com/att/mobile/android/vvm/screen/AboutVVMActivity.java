/*
 * Builds the about screen as a list of typed rows shown through AboutLinksAdapter. There is a
 * version row, then one row per license entry, then a final link row. The toolbar gets a custom
 * accessibility delegate and an up indicator. On each resume, a delayed task is posted to the main
 * looper.
 */
package com.att.mobile.android.vvm.screen;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.ListBinding;

import style.RowStyle;


import about.AboutLinkItem;
import app.ui.AboutLinksAdapter;

import tasks.DelayedRunnable;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import com.att.mobile.android.vvm.VVMApplication;

import java.util.ArrayList;

/**
 * VVM about screen.
 */
public class AboutVVMActivity extends VVMActivity {
	public ListBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (ListBinding) DataBindingUtil.setContentView(this, 2131492893);
		fixInsets(binding.getRoot());
		initToolbar(2131886653, true);
		// Lets focusable child views inside list rows receive focus instead of only the rows
		// themselves.
		binding.listView.setItemsCanFocus(true);


		ArrayList<AboutLinkItem> links = new ArrayList<>();
		// Row type 1 holds a title and a text ending with the running app version, for example
		// "<label> <appVersion>".
		links.add(new AboutLinkItem(getString(2131886206), getString(2131886205) + " " + VVMApplication.appVersion, 1, ""));

		String[] licensesDispositions = new String[]{getString(2131886723),
				getString(2131886722),
				getString(2131886721)};

		// Three license rows are added with type 2. Only the first (i == 0) carries a heading; the
		// other two get an empty title, so the heading appears once above the group.
		for (int i = 0; i < licensesDispositions.length; i++) {
			String item = licensesDispositions[i];
			links.add(new AboutLinkItem(i == 0 ? getString(2131886720) : "", "", 2, item));
		}

		// The last row, type 3, holds a title and a link text but no body text.
		links.add(new AboutLinkItem(getString(2131886209),
				"",
				3,
				getString(2131886207)));

		AboutLinksAdapter adapter;
		adapter = new AboutLinksAdapter(this, this, links);
		binding.listView.setAdapter(adapter);

		// The up arrow closes the screen instead of navigating to a parent activity.
		ViewCompat.setAccessibilityDelegate(toolbar, new RowStyle(1));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// The handler is bound to the main looper, so the task runs on the UI thread 500 ms after
		// each resume.
		final Handler mHandler = new Handler(Looper.getMainLooper());

		Runnable updateThread = new DelayedRunnable(3, this);
		mHandler.postDelayed(updateThread, 500);
	}

	@Override
	public final void styleActionBar(ActionBar actionBar, TextView title, boolean showUp) {
		Resources res = getResources();
		// Only the end padding changes; start, top and bottom keep their current values.
		title.setPaddingRelative(title.getPaddingStart(), title.getPaddingTop(), res.getDimensionPixelSize(2131165282), title.getPaddingBottom());

		actionBar.setHomeAsUpIndicator(res.getDrawable(2131231119));
	}
}
