/*
 * Gives the app a device identifier that persists across calls. On first use it MD5-hashes a
 * random UUID into 32 lowercase hex characters and writes them to a text file. Later calls return
 * the stored text instead. Reading and writing resolve the same file through getDevicesDir, which
 * also creates its parent directories. A failed read returns an empty string, which getDeviceId
 * treats as having no id yet.
 */
package com.syletro.tools.helper.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.security.MessageDigest
import java.util.UUID

object GetDeviceId {
    private const val CACHE_IMAGE_DIR = "aray/cache/devices"
    private const val DEVICES_FILE_NAME = "uid.txt"

    fun getDeviceId(context: Context): String {
        var saveId = readDeviceID(context)
        // A missing file and an empty file both end up here as empty, so either case leads to a
        // new id being generated and saved.
        if (saveId.isNotEmpty()) {
            return saveId
        }
        val uuid = UUID.randomUUID().toString()
        // The 16 digest bytes become 32 hex characters, because bytesToHex emits two characters
        // per byte.
        saveId = getMD5(uuid, false)
        saveDeviceID(saveId, context)
        return saveId
    }

    fun readDeviceID(context: Context): String {
        return try {
            getDevicesDir(context).readText()
        } catch (e: Exception) {
            ""
        }
    }

    fun saveDeviceID(str: String, context: Context) {
        val devicesDir = getDevicesDir(context)
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(devicesDir)
            val outputStreamWriter = OutputStreamWriter(outputStream, "UTF-8")
            outputStreamWriter.write(str)
            // Closing the writer flushes its buffered characters and closes the underlying file
            // stream.
            outputStreamWriter.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun getMD5(message: String, upperCase: Boolean): String {
        var messageDigest = ""
        val md: MessageDigest
        try {
            md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(message.toByteArray())
            messageDigest = bytesToHex(bytes, upperCase)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Stays empty if the digest could not be computed.
        return messageDigest
    }

    fun bytesToHex(bytes: ByteArray, upperCase: Boolean): String {
        val md5str = StringBuffer()
        var digital: Int

        for (i in 0 until bytes.size) {
            digital = bytes[i].toInt()
            // Maps a signed byte to 0..255, so byte -1 becomes 255 and gives "ff". Byte 10 gives
            // "a", and the pad below makes it "0a".
            if (digital < 0) {
                digital += 256
            }
            if (digital < 16) {
                md5str.append("0")
            }
            md5str.append(Integer.toHexString(digital))
        }
        return if (upperCase) md5str.toString().uppercase()
        else md5str.toString().lowercase()
    }
    private fun getDevicesDir(context: Context): File {
        val devicesDir: File
        // Both branches put the file under filesDir. When external storage is mounted, the path
        // also includes the package-name segment from DeviceUtil.
        devicesDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val pictureFile = File(
                context.filesDir.absolutePath,
                DeviceUtil.getPackageName(context) + "/" + CACHE_IMAGE_DIR
            )
            if (!pictureFile.exists()) pictureFile.mkdirs()
            File(pictureFile, DEVICES_FILE_NAME)
        } else {
            val pictureFile = File(
                context.filesDir,
                CACHE_IMAGE_DIR
            )
            if (!pictureFile.exists()) pictureFile.mkdirs()
            File(pictureFile, DEVICES_FILE_NAME)
        }
        return devicesDir
    }
}
