package com.att.mobile.android.vvm.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The level meter of the greeting recorder.
 */
public class DotMeterView extends View {

    public DotMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
