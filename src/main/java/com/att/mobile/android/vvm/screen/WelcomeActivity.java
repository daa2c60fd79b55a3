package com.att.mobile.android.vvm.screen;

/**
 * The start of the app: the welcome and set-up pages.
 */
public class WelcomeActivity extends VVMActivity {
}
