/*
 * Clips the image's drawing to a circle centred in the view whose diameter is the shorter side.
 * For example, a 200×100 view draws within radius 50 around (100, 50).
 */
package com.support.core.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image shown as a circle (a face).
 */
public class RotatingCircleView extends AppCompatImageView {

    private final Path clip = new Path();

    public RotatingCircleView(Context context) {
        super(context);
    }

    public RotatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotatingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes, and reusing the field
        // avoids allocating a new one.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn after this view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
