/*
 * Renders QR code bitmaps from text, optionally with a logo stamped in the centre, and snapshots a
 * view into a bitmap. createQRCode scales the logo, works out where it sits, asks ZXing for a
 * module matrix at the target size, then fills an ARGB pixel array in one pass, where logo pixels
 * override modules except fully transparent ones.
 */
package com.syletro.lib_base.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable

object ZxingQrCodeUtil {
    /**
     * Returns null for empty content or when anything in encoding throws; otherwise returns a w by
     * h ARGB_8888 bitmap.
     */
    fun createQRCode(content: String, w: Int, h: Int, logo: Bitmap?): Bitmap? {
        if (TextUtils.isEmpty(content)) return null
        var logoBitmap: Bitmap? = null
        if (logo != null) {
            val matrix = Matrix()
            val scaleFactorX = w * 1f / 5 / logo.width
            val scaleFactorY = h * 1f / 5 / logo.height
            // The smaller factor keeps the aspect ratio and fits the logo in a fifth of each side:
            // w=h=500 with a 200x100 logo gives 0.5 and 1.0, so 0.5 is used and the logo becomes
            // 100x50.
            val scaleFactor = scaleFactorX.coerceAtMost(scaleFactorY)
            matrix.postScale(scaleFactor, scaleFactor)
            logoBitmap = Bitmap.createBitmap(
                logo,
                0,
                0,
                logo.width,
                logo.height,
                matrix,
                true
            )
        }
        var logoW = 0
        var logoH = 0
        var offsetX = w / 2
        var offsetY = h / 2
        if (logoBitmap != null) {
            logoW = logoBitmap.width
            logoH = logoBitmap.height
            // Centres the logo; for the example above offsetX=(500-100)/2=200 and
            // offsetY=(500-50)/2=225. Without a logo, logoW and logoH stay 0, so no pixel falls
            // inside the logo box.
            offsetX = (w - logoW) / 2
            offsetY = (h - logoH) / 2
        }
        /*设置类型 其中hint用来设置字符编码 这里是utf-8*/
        val hint = Hashtable<EncodeHintType, Any>()
        hint[EncodeHintType.CHARACTER_SET] = "utf-8"
        //设置二维码容错率 这里为高
        try {
            // High error correction leaves redundancy for the modules hidden under the logo;
            // margin 0 drops the quiet zone, so the code fills the whole bitmap.
            hint[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hint[EncodeHintType.MARGIN] = 0
            val bitMatrix: BitMatrix =
                MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hint) //生成二维码点阵图
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (x >= offsetX && x < offsetX + logoW && y >= offsetY && y < offsetY + logoH) {
                        var pixel = logoBitmap!!.getPixel(x - offsetX, y - offsetY)
                        // A pixel value of 0 (fully transparent) lets the QR module beneath show
                        // through instead of the logo.
                        if (pixel == 0) {
                            pixel = if (bitMatrix[x, y]) {
                                //-16777216 - 0xFF000000
                                -0x1000000
                            } else {
                                -0x1
                            }
                        }
                        pixels[y * w + x] = pixel
                    } else {
                        if (bitMatrix[x, y]) {
                            pixels[y * w + x] = -0x1000000
                        } else {
                            pixels[y * w + x] = -0x1
                        }
                    }
                }
            }
            val bitmap =
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 将某视图转成一个bitmap
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val w = v.measuredWidth
        val h = v.measuredHeight
        // The view must already be measured, since the snapshot takes its measured size; layout at
        // the origin before draw places the content inside the canvas.
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp) /* 创建一个相同大小的画板 */
        v.layout(0, 0, w, h)
        v.draw(c)
        /* 创建各自视图的图片 */return bmp
    }
}
