/*
 * Draws a list of strings as a wheel around two divider lines and moves the selection by touch.
 * selectedIndex names the middle row and offsetY the partial scroll of the rows, in pixels. onDraw
 * places every row from these two values, and onTouchEvent changes them, turning offsetY into
 * whole-row index steps each time it passes half a row. The end of a gesture clears offsetY and
 * calls the listener if the index differs from the one at the down event.
 */
package com.syletro.huobao.ui.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel showing five rows with the selected one in the middle. Dragging moves
 * the rows and snaps to the nearest one; tapping a row above or below the middle selects it. The
 * listener is told when a touch ends on a new selection (not when setItems is called).
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, 40dp.
     */
    private final int itemHeight;
    private final int touchSlop;
    private int selectedIndex;
    /**
     * Selection at the down event, compared on release to decide whether to notify.
     */
    private int indexOnDown;
    /**
     * Kept within plus or minus half a row after each move; a positive value shifts the rows up,
     * toward later items.
     */
    private float offsetY;
    private float lastY;
    private float downY;
    /**
     * Set once the finger moves beyond the touch slop from downY; the release then snaps the wheel
     * instead of treating the touch as a tap.
     */
    private boolean dragged;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(density);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // The index is clamped into range; an empty list selects 0.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers five rows plus padding, for example 200dp, within the parent's constraint.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offsets the baseline so the text is vertically centered on y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < items.size(); i++) {
            // Row i sits (i - selectedIndex) rows from center, moved up by offsetY: with 120px
            // rows, index 3 selected and offsetY 10, row 4 is 110px below center.
            float y = centerY + (i - selectedIndex) * itemHeight - offsetY;
            float distance = Math.abs(y - centerY);
            // Rows farther than half the height plus one row are off screen and skipped.
            if (distance > centerY + itemHeight) {
                continue;
            }
            boolean selected = distance < itemHeight / 2f;
            textPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Fades with distance down to 30%: at height 600 with 120px rows, a row 120px away
            // gets 1 - 120/420, about 71%, which is alpha 182.
            textPaint.setAlpha((int) (255 * Math.max(0.3f, 1 - distance / (centerY + itemHeight))));
            canvas.drawText(items.get(i), centerX, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                indexOnDown = selectedIndex;
                dragged = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                offsetY += lastY - event.getY();
                lastY = event.getY();
                // Moving the finger up makes the offset grow; past half a row the index steps and
                // the offset wraps, so an offset of 70 with 120px rows becomes index + 1 with
                // offset -50.
                while (offsetY > itemHeight / 2f && selectedIndex < items.size() - 1) {
                    selectedIndex++;
                    offsetY -= itemHeight;
                }
                while (offsetY < -itemHeight / 2f && selectedIndex > 0) {
                    selectedIndex--;
                    offsetY += itemHeight;
                }
                // At the first or last item the loops stop, so this clamp keeps the wheel from
                // moving past the end.
                offsetY = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offsetY));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap selects relative to the center: on a 600px view with 120px rows, a tap
                    // at y 450 gives round(1.25) = 1, the next item.
                    int step = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    selectedIndex = Math.max(0, Math.min(items.size() - 1, selectedIndex + step));
                }
                offsetY = 0;
                invalidate();
                if (selectedIndex != indexOnDown && mListener != null) {
                    mListener.onItemSelected(selectedIndex, items.get(selectedIndex));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }
}
