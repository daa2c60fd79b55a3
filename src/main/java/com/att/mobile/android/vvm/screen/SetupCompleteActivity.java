/*
 * Shows the configure_all_done layout and hands clicks on buttonOne and buttonText to one shared
 * ClickHandler in mode 1. WelcomeActivity opens the inbox on either result code named below, and
 * does nothing on any other result.
 */
package com.att.mobile.android.vvm.screen;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.binding.ItemDetailsBinding;
import app.ui.ClickHandler;

import com.att.mobile.android.vvm.R;

/**
 * Tells the user that set-up is complete. Its result tells the caller which button closed it: 61
 * for the primary button, 62 for the other.
 */
public class SetupCompleteActivity extends VVMActivity {
    public ItemDetailsBinding binding;
    public Boolean dialogCancelled = Boolean.FALSE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.configure_all_done);
        fixInsets(binding.getRoot());
        ClickHandler listener = new ClickHandler(1, this);
        binding.buttonOne.setOnClickListener(listener);
        binding.buttonText.setOnClickListener(listener);
    }
}
