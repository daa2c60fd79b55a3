/*
 * Shows a text notice from the app's assets: inflates a data-binding layout, wires its action
 * button, then loads the asset file into the layout's label, falling back to an empty label if
 * reading fails.
 */
package com.att.mobile.android.vvm.screen;

import app.audio.LogUtil;

import app.binding.ButtonTextBinding;

import androidx.databinding.DataBindingUtil;

import app.ui.ActionClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import com.att.mobile.android.vvm.VVMApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * 
 * Activity for showing open source notices screen.
 *
 */
public class OpenSourceNoticeActivity extends VVMActivity {

	/**
	 * Set in onCreate; its views are only reachable after that call.
	 */
	public ButtonTextBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		if (VVMApplication.loggingEnabled) {
			LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/OpenSourceNoticeActivity",
					"OpenSourceNoticeActivity::onCreate");
		}
		super.onCreate(savedInstanceState);

		// Add the layout
		LayoutInflater layoutInflater = getLayoutInflater();
		binding = (ButtonTextBinding) DataBindingUtil.inflate(layoutInflater, 2131493012, null, false);
		setContentView(binding.getRoot());
		VVMActivity.fixInsets(binding.getRoot());

		binding.actionButton.setOnClickListener(new ActionClickListener(4, this));

		// Read the notice text from the assets
		String readMoreText;
		InputStream stream = null;
		try {
			stream = VVMApplication.appContext.getAssets().open("Visual Voicemail NOTICE.txt");
			// The buffer is sized from available(), and the bytes are decoded with the platform
			// default charset.
			byte[] buffer = new byte[stream.available()];
			stream.read(buffer);
			readMoreText = new String(buffer);
		} catch (IOException e) {
			if (VVMApplication.loggingEnabled) {
				Log.e("VVM_" + VVMApplication.LOG_TAG + "/VvmFileUtils", "Error reading file from assets", e);
			}
			// Empty text keeps the screen usable when the asset can't be read.
			readMoreText = "";
		} finally {
			// Stays null if open throws, so close runs only for an opened stream, on both the
			// success and failure paths.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					if (VVMApplication.loggingEnabled) {
						Log.w("VVM_" + VVMApplication.LOG_TAG + "/VvmFileUtils", "exception in closing stream");
					}
				}
			}
		}
		binding.label.setText(readMoreText);
	}

}
