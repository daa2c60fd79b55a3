/*
 * Shows a fixed about layout with six text views instead of a list. One view carries the app
 * version, and four act as links through AboutLinkClickListener with indexes 0 to 3. The toolbar,
 * back handling and delayed resume task follow the same pattern as the list-based about screen,
 * with different type codes.
 */
package com.att.mobile.android.vvm.screen;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.SixTextBinding;

import style.RowStyle;


import app.ui.AboutLinkClickListener;

import tasks.DelayedRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import com.att.mobile.android.vvm.VVMApplication;

public class AboutVVMActivityAtt extends VVMActivity {
	public SixTextBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (SixTextBinding) DataBindingUtil.setContentView(this, 2131492894);
		fixInsets(binding.getRoot());
		initToolbar(2131886653, true);

		ViewCompat.setAccessibilityDelegate(toolbar, new RowStyle(2));

		// The version text is a label, a space, then VVMApplication.appVersion.
		binding.fifthText.setText(getString(2131886748) + " " + VVMApplication.appVersion);

		// Each listener gets its own index, 0 to 3, and the index is tied to a different text view
		// in a non-sequential order; keep these pairings when editing the layout.
		binding.thirdText.setOnClickListener(new AboutLinkClickListener(this,0));
		binding.secondText.setOnClickListener(new AboutLinkClickListener(this,1));
		binding.sixthText.setOnClickListener(new AboutLinkClickListener(this,2));
		binding.firstText.setOnClickListener(new AboutLinkClickListener(this,3));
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

	/**
	 * Each resume posts a new delayed task to the main thread after 500 ms, created with type code
	 * 4.
	 */
	@Override
	public final void onResume() {
		super.onResume();

		final Handler mHandler = new Handler(Looper.getMainLooper());

		Runnable updateThread = new DelayedRunnable(4, this);
		mHandler.postDelayed(updateThread, 500);
	}

	@Override
	public final void styleActionBar(ActionBar actionBar, TextView title, boolean showUp) {
		title.setPaddingRelative(title.getPaddingStart(), title.getPaddingTop(), getResources().getDimensionPixelSize(2131165282), title.getPaddingBottom());

		// ContextCompat loads the up indicator drawable with this activity's theme.
		actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, 2131231119));
	}
}
