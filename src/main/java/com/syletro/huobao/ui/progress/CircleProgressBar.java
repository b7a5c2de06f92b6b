/*
 * Draws a grey full ring with a green round-capped arc over it, inside the square that fits within
 * the padding. setTargetPercent clamps and stores the value and requests a redraw, and onDraw
 * turns it into a sweep angle.
 */
package com.syletro.huobao.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top to the given percentage (0 to 100).
 */
public class CircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Kept within 0 to 100 by setTargetPercent. It starts at 0, so only the track shows.
     */
    private float percent;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 4dp, and both paints share it so the arc sits exactly on the track.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#19C27D"));
    }

    public void setTargetPercent(float targetPercent) {
        percent = Math.max(0f, Math.min(100f, targetPercent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting the oval by half the stroke keeps the line
        // inside the view. The square's side is the shorter inner side, anchored at the top-left
        // padding corner, so in a wide view the ring sits at the left.
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        oval.set(getPaddingLeft() + half, getPaddingTop() + half, getPaddingLeft() + size - half, getPaddingTop() + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is twelve o'clock, and a positive sweep runs clockwise. For example, 25
        // percent sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, progressPaint);
    }
}
