/*
 * Takes over a mostly horizontal drag on a row that has a menu, and scrolls that row's content
 * sideways between 0 and the menu's width. On release the row snaps fully open or fully shut. The
 * row touched on down is kept in row, and the row left open is kept in openRow. menuWidth reads
 * the width of a row's last child, so a row with fewer than two children never slides.
 */
package com.syletro.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to show a menu: the last child of a row's root is the menu, as
 * wide as it lays out. One row is open at a time.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * This is true from the move that took over the gesture until the up or cancel; while it is
     * false, onTouchEvent leaves the event to the list.
     */
    private var sliding = false
    private var row: ViewGroup? = null
    private var openRow: ViewGroup? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                sliding = false
                val touched = findChildViewUnder(e.x, e.y) as? ViewGroup
                // A down on another row, or on empty space, closes the open row first; a down on
                // the open row leaves it open, so it can be dragged shut.
                if (openRow != null && openRow !== touched) closeMenu()
                row = touched
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // The drag must be more horizontal than vertical, so normal list scrolling still
                // works; e.g. with slop 8, dx 30 and dy 10 starts a slide.
                if (row != null && menuWidth(row) > 0 && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val current = row
        if (!sliding || current == null) return super.onTouchEvent(e)
        val width = menuWidth(current)
        // A drag on the open row starts from the full menu width; e.g. width 200 and the finger
        // moved 50 right gives scrollTo(150).
        val start = if (current === openRow) width else 0
        when (e.action) {
            MotionEvent.ACTION_MOVE -> current.scrollTo((start + (downX - e.x).toInt()).coerceIn(0, width), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // At the halfway point, with width 200, scrollX 101 opens the row and scrollX 100
                // closes it.
                if (current.scrollX > width / 2) {
                    current.scrollTo(width, 0)
                    openRow = current
                } else {
                    current.scrollTo(0, 0)
                    if (openRow === current) openRow = null
                }
                sliding = false
            }
        }
        return true
    }

    fun closeMenu() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }

    private fun menuWidth(group: ViewGroup?): Int {
        if (group == null || group.childCount < 2) return 0
        val menu: View = group.getChildAt(group.childCount - 1)
        return menu.width
    }
}
