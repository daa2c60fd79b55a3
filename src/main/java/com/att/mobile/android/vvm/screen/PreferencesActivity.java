package com.att.mobile.android.vvm.screen;

/**
 * The settings screen.
 */
public class PreferencesActivity extends VVMActivity {
}
