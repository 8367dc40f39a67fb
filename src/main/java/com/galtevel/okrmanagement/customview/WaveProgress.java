/*
 * Fills the area under one full sine period in a translucent colour, drawn as a closed path from
 * the bottom-left corner, across the wave, to the bottom-right corner.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A decorative wave: a soft sine band filling the lower half of the view.
 */
public class WaveProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveProgress(Context context) {
        this(context, null);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x334BA4F8);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float level = height / 2f;
        // For a height of 120 the centre line is at 60 and the amplitude 10, so the wave runs
        // between 50 and 70; y grows downward, so the first crest dips below the centre.
        float amplitude = height / 12f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, (float) (level + amplitude * Math.sin(2 * Math.PI * x / width)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
