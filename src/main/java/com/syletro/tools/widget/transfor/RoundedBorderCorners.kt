/*
 * A Glide transformation that draws the source through a bitmap shader filling a rounded rectangle
 * of the source's size. It then strokes a border along the same corner radii. The disk cache key,
 * equals and hashCode all follow the three constructor values.
 */
package com.syletro.tools.widget.transfor

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners (values: top-left, top-right, bottom-right, bottom-left radii in px) and
 * draws a border of the given width and colour along them.
 */
class RoundedBorderCorners(
    private val values: IntArray,
    private val border: Float,
    private val color: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width.toFloat()
        val height = toTransform.height.toFloat()
        // The output keeps the source's own size; outWidth and outHeight are not used.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        // Each value sets both radii of one corner. For example, values [8, 8] give [8, 8, 8, 8,
        // 0, 0, 0, 0], which rounds only the top corners; missing entries count as 0.
        val radii = FloatArray(8) { values.getOrElse(it / 2) { 0 }.toFloat() }
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // CLAMP repeats edge pixels, though the path never reaches past the source anyway.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawPath(Path().apply { addRoundRect(RectF(0f, 0f, width, height), radii, Path.Direction.CW) }, paint)
        if (border > 0) {
            // A stroke is centred on its path, so insetting the rectangle by half the width keeps
            // the border inside the bitmap: a 4 px border covers 0 to 4 px.
            val half = border / 2
            val stroke = Paint(Paint.ANTI_ALIAS_FLAG)
            stroke.style = Paint.Style.STROKE
            stroke.strokeWidth = border
            stroke.color = color
            canvas.drawPath(Path().apply {
                addRoundRect(RectF(half, half, width - half, height - half), radii, Path.Direction.CW)
            }, stroke)
        }
        // Detaches the canvas from the result before the result is returned.
        canvas.setBitmap(null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedBorderCorners${values.joinToString()}$border$color".toByteArray())
    }

    /**
     * Glide compares transformations for its caches. contentEquals compares the arrays by value,
     * matching contentHashCode below.
     */
    override fun equals(other: Any?) = other is RoundedBorderCorners &&
            values.contentEquals(other.values) && border == other.border && color == other.color

    override fun hashCode() = (values.contentHashCode() * 31 + border.hashCode()) * 31 + color
}
