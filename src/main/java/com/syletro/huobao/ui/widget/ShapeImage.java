/*
 * Clips every draw to a rounded rectangle covering the whole view. The path and rect are reused
 * fields, rebuilt in each onDraw, so they follow the current size.
 */
package com.syletro.huobao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose content is clipped to a rectangle with 8dp rounded corners.
 */
public class ShapeImage extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public ShapeImage(Context context) {
        super(context);
    }

    public ShapeImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 8dp radius is converted to pixels on each draw. For example, at density 2 it is
        // 16px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from outlasting this draw. Padding is not subtracted, so
        // the rounding follows the view's edges rather than the image bounds.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
