/*
 * Draws DOTS evenly spaced circles across the view, with the first level of them fully opaque and
 * the rest dimmed. setLevel stores the level and requests a redraw.
 */
package com.att.mobile.android.vvm.screen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The level meter of the greeting recorder.
 */
public class DotMeterView extends View {
    /** The number of dots: the loudest level lights them all. */
    public static final int DOTS = 10;
    public int level;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lights the first level dots. */
    public void setLevel(int level) {
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOTS;
        // A third of the smaller of cell width and height keeps the dots apart and inside the
        // view; for example, 200×30 px gives a step of 20 and a radius of 6.67.
        float radius = Math.min(step, getHeight()) / 3;
        for (int i = 0; i < DOTS; i++) {
            // The level is only compared, so a level below 1 lights no dot and one above DOTS
            // lights them all.
            paint.setAlpha(i < level ? 255 : 60);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, radius, paint);
        }
    }
}
