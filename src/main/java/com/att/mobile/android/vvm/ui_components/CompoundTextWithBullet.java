/*
 * A plain AppCompatTextView subclass with no behaviour of its own. Its two-argument constructor
 * lets layouts inflate it.
 */
package com.att.mobile.android.vvm.ui_components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text line whose bullet is its start compound drawable.
 */
public class CompoundTextWithBullet extends AppCompatTextView {

    public CompoundTextWithBullet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
