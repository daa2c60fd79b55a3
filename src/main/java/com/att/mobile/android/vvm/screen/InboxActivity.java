package com.att.mobile.android.vvm.screen;

/**
 * The inbox.
 */
public class InboxActivity extends VVMActivity {
}
