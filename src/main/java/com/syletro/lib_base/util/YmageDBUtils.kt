package com.syletro.lib_base.util

import android.content.Context
import android.database.Cursor
import android.provider.BaseColumns
import android.provider.MediaStore.Files
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.MediaColumns

/**
 * Queries the external MediaStore Files table for image rows with positive size that are not GIFs,
 * newest _ID first, and returns the raw cursor for the caller to close.
 */
object YmageDBUtils {
    /**
     * Appended straight after the MIME_TYPE column name, so the selection reads
     * mime_type!='image/gif'.
     */
    private const val NOT_GIF = "!='image/gif'"

    fun query(context: Context, albumId: Long = 0): Cursor? {
        val uri = Files.getContentUri("external")
        val selection =
            "${FileColumns.MEDIA_TYPE}=? AND ${MediaColumns.SIZE}>0 AND ${MediaColumns.MIME_TYPE}$NOT_GIF"
        return context.contentResolver.query(
            uri,
            null,
            selection,
            arrayOf(FileColumns.MEDIA_TYPE_IMAGE.toString()),
            "${BaseColumns._ID} DESC"
        )
    }
}
