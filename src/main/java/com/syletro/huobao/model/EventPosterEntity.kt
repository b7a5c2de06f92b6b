/*
 * Holds one poster choice with a resource id, an optional logo, a tag and a selection flag, and
 * keeps its bitmap across Java serialization. The bitmap field is transient, so writeObject
 * appends it as PNG bytes (or null) after the default fields, and readObject decodes it back.
 */
package com.syletro.huobao.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class EventPosterEntity : Serializable {
    var res=0//图片资源
    @Transient
    var bitmap:Bitmap?=null
    var logo=""
    var showLogo=false
    var select=false //是否被选中
    var tag="" //活动标签

    constructor()

    constructor(res: Int, bitmap: Bitmap, tag: String) {
        this.res = res
        this.bitmap = bitmap
        this.tag = tag
    }

    /**
     * This is the only constructor that sets showLogo to true.
     */
    constructor(res: Int, bitmap: Bitmap, logo: String, tag: String) {
        this.res = res
        this.bitmap = bitmap
        this.logo = logo
        this.showLogo = true
        this.tag = tag
    }

    fun bitmap2Bytes(bm: Bitmap): ByteArray? {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(bitmap?.let { bitmap2Bytes(it) })
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // This read must match the order used in writeObject, and a written null leaves bitmap
        // null.
        val bytes = input.readObject() as ByteArray?
        bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }

}
