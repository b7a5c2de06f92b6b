/*
 * Shared helpers for fastjson parsing, request signing, time and money formatting, cache and
 * external-storage paths, runtime permission sets chosen by API level, and intents for dialing,
 * launching apps and opening settings. The parse helpers catch errors and return null or an empty
 * list instead of throwing. Device ID, use counters and ticket lists live in SPUtils, so they are
 * shared by all callers and kept across launches. The storage path getters create their
 * directories when read. Signing runs addMap → sign → sortMapByKey with MapKeyComparator, and that
 * key order decides the digest.
 */
package com.syletro.lib_base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.syletro.lib_base.R
import com.syletro.lib_base.databinding.BaseDialogSureDissBinding
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.util.EncryptUtils
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.GetDeviceId
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.widget.popwindow.PopWindow
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.util.Comparator
import java.util.TreeMap

object AppUtil {
    /**
     * These paths are relative. The path getters below prefix them with the external storage root.
     */
    private val PATH = "/video_edit"
    private val PATH_CHALLENGE_VIDEO = PATH + "/video"
    private val PATH_CHALLENGE_IMG = PATH + "/img"
    private val PATH_CHALLENGE_AUDIO = PATH + "/audio"

    @JvmStatic
    fun generateTime(time: Long): String {
        // The input is in microseconds. Minutes wrap at 60, so hours are dropped: 3,725,000,000 µs
        // is 3725 s, which gives 02:05.
        val totalSeconds = (time / 1000 / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
    @JvmStatic
    fun generateDuration(time: Long): String {
        // Same as generateTime, but the input is in milliseconds: 3,725,000 ms becomes "02:05".
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes =  totalSeconds / 60 % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Returns null for null, empty or invalid object JSON, and when parsing throws. The exception
     * is logged, not rethrown.
     */
    fun <T> parseObject(json: String?, java: Class<T>): T? {
        try {
            if (json!=null)
            if (GeneralUtils.isNotNullOrZeroLenght(json)){
                if (com.alibaba.fastjson.JSON.isValidObject(json)){
                    return com.alibaba.fastjson.JSON.parseObject(json,java)
                }
            }
        }catch (e:java.lang.Exception){
            com.syletro.tools.helper.util.KLog.e(e.toString())
        }
        return null
    }

    /**
     * Returns a new empty ArrayList when json is empty or parsing throws, so callers can iterate
     * without a null check.
     */
    fun <T> parseArray(json: String?, java: Class<T>): MutableList<T> {
        try {
            if (GeneralUtils.isNotNullOrZeroLenght(json)){
                return com.alibaba.fastjson.JSON.parseArray(json,java)
            }
        }catch (e:Exception){
            e.message?.let { KLog.e(it) }
        }
        return ArrayList()
    }
    /**
     * Reads a DataResponse wrapper whose data field holds a JSON array string. Returns null if the
     * wrapper does not parse or data is empty or not an array. Exceptions from the final
     * parseArray are not caught here.
     */
    fun <T> parseArrayString(json: String?, java: Class<T>): List<T>? {
        val response = parseObject(json,DataResponse::class.java)
        if (response!=null){
            if (GeneralUtils.isNotNullOrZeroLenght(response.data)&&com.alibaba.fastjson.JSON.isValidArray(response.data)){
                return com.alibaba.fastjson.JSON.parseArray(response.data,java)
            }
        }
        return null
    }


    /**
     * The returned map holds only the "sign" entry. None of the entries of params are copied into
     * it.
     */
    fun addMap(params: HashMap<String, Any>): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["sign"] = sign(params)
        KLog.e(map.toString())
        return map
    }

    /**
     * Builds "keyValue=<platform key>&k1=v1&k2=v2…" with keys in sorted order, then takes the
     * uppercase MD5 hex. For example, {b=2, a=1} is hashed as "keyValue=…&a=1&b=2". Values are
     * added through string concatenation, so the digest depends on each value's toString.
     */
    private fun sign(params: Map<String, Any>): String {
        // Sorting makes the digest independent of the HashMap's iteration order.
        val sortedParams = sortMapByKey(params)
        val iterator = sortedParams.keys.iterator()
        KLog.e(sortedParams.keys.toString())
        var signStr = "keyValue=" + "YOUR_SIGN_KEY" //平台秘钥
        while (iterator.hasNext()) {
            val key = iterator.next()
            signStr += "&$key=" + sortedParams[key]
        }
        val sign = EncryptUtils.encryptMD5ToString(signStr)
        return sign.uppercase()
    }

    /**
     * Returns a TreeMap copy. Duplicate keys cannot occur because the input is already a map.
     */
    fun sortMapByKey(map: Map<String, Any>): Map<String, Any> {
        val sortMap = TreeMap<String, Any>(MapKeyComparator())
        sortMap.putAll(map)
        return sortMap
    }

    /**
     * Returns "dev" when the channel meta-data key is missing. Returns "" when the package lookup
     * fails or the app has no meta-data bundle, because the null bundle throws inside the try.
     */
    fun getChannel(context: Context): String? {
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return appInfo.metaData.getString("UMENG_CHANNEL") ?: "dev"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The first read generates an ID and stores it under "DID". Later reads return the stored
     * value, so the ID stays stable across launches.
     */
    private val deviceID: String
        get() {
            val did: String
            did = if (GeneralUtils.isNotNullOrZeroLenght(
                    SPUtils.getInstance().getString("DID", "")
                )
            ) SPUtils.getInstance().getString("DID", "") else {
                GetDeviceId.getDeviceId(com.syletro.tools.helper.util.Utils.getContext())
                    .also { SPUtils.getInstance().put("DID", it) }
            }
            return did
        }


    /**
     * key is appended to the deep link as given. Returns false when startActivity throws, for
     * example when no installed app handles the scheme.
     */
    fun joinQQGroup(context: Context, key: String): Boolean {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        return try {
            // NEW_TASK lets a non-Activity context start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * number is in hundredths. Whole values drop the decimals and others keep two: 200 → "2", 150
     * → "1.50".
     */
    fun getDoubleString(number: Int): String {
        val s: String
        val i = number.toDouble() / 100
        s = if (i.toInt() * 100 == number){
                    i.toInt().toString()
                }else{
                    DecimalFormat("######0.00").format(i)
                }
        return s
    }

    fun getAeFileName(mContext: Context, id: String
        , name: String, suffix: String): String {
        // No separator is added between id and name: id "12", name "a", suffix "mp4" gives
        // <cache>/ae/12a.mp4. The directory is not created here.
        return getAeFile(mContext) + id + name + "." + suffix
    }

    fun getAeFileName(mContext: Context, id: String
        , name: String): String {
        return getAeFile(mContext) + id + name
    }

    fun getAeFile(mContext: Context): String {
        return mContext.cacheDir.path + "/ae/"
    }

    fun getUrlFile(mContext: Context, url: String): String {
        // Keeps everything after the last '/', including any query string. A URL without '/' is
        // used whole, because lastIndexOf returns -1 and +1 gives 0.
        return mContext.cacheDir.path + "/file/" + url.substring(
            url.lastIndexOf("/") + 1,
            url.length
        )
    }

    fun getUrlFile(mContext: Context, url: String, newName: String): String {
        // newName is prefixed to the URL's last segment and does not replace it.
        return mContext.cacheDir.path + "/file/" + newName + url.substring(
            url.lastIndexOf("/") + 1,
            url.length
        )
    }


    /**
     * Creates the parent directories and an empty file if they are missing, then returns the input
     * path unchanged. An IOException is only printed, so the file may still not exist.
     */
    fun createFile(fileName:String):String{
        val file = File(fileName)
        val name = file.name
        // The parent path is taken by cutting the file name off the end, so it keeps its trailing
        // slash.
        val realPath = fileName.substring(0, fileName.length - name.length)
        KLog.e(realPath)
        val file_dir = File(realPath)
        if (!file_dir.exists()) {
            file_dir.mkdirs()
        }
        realPath.endsWith("/")
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return fileName
    }

    /**
     * 图片路径
     */
    val imgFile:String
        get() {
            // Each read checks for the directory and creates it. The returned path has no trailing
            // slash.
            val path = PATH_CHALLENGE_IMG
            val saveDir = File(Environment.getExternalStorageDirectory().path + path)
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            return Environment.getExternalStorageDirectory().path + path
        }

    /**
     * 视频路径
     */
    val videoFile :String
        get() {
            val path = PATH_CHALLENGE_VIDEO
            val saveDir = File(Environment.getExternalStorageDirectory().path + path)
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            return Environment.getExternalStorageDirectory().path + path
        }

    /**
     * 音频路径
     */
    val audioFile: String
        get() {
            val path = PATH_CHALLENGE_AUDIO
            val saveDir = File(Environment.getExternalStorageDirectory().path + path)
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            return Environment.getExternalStorageDirectory().path + path
        }

    @SuppressLint("Recycle")
    fun getFileUriPath(mContext: Context, path: String): String {
        val uri = Uri.parse(path)
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = mContext.contentResolver.query(uri, projection, null, null, null)
            ?: return ""
        val filePath = if (cursor.moveToFirst())
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)) ?: "" else ""
        cursor.close()
        return filePath
    }

    /**
     * Uses the package's launch intent only for its component, then starts a fresh MAIN/LAUNCHER
     * intent. Does nothing if the package has no launcher entry.
     */
    fun openOtherApp(mContext: Context, page: String) {
        val intent = mContext.packageManager.getLaunchIntentForPackage(page)
        if (intent != null) {
            val i = Intent(Intent.ACTION_MAIN)
            i.addCategory(Intent.CATEGORY_LAUNCHER)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.component = intent.component
            mContext.startActivity(i)
        }
    }

    /**
     * The count defaults to 0 for a key that was never saved.
     */
    fun getUseNum(videoEdit: String): Int {
        return SPUtils.getInstance().getInt(videoEdit,0)
    }
    fun saveUseNum(videoEdit: String) {
        // Reads the stored count, adds one and writes it back, so the first call stores 1.
        SPUtils.getInstance().put(videoEdit, SPUtils.getInstance().getInt(videoEdit,0)+1)
    }
    @JvmStatic
    fun moneyFormat(old:Any?): String {
        return if (old!=null){

            DecimalFormat("###0.00").format(old).replace(".00","")
        }else{
            "0.00"
        }

    }

    /**
     * Plain String.compareTo orders by UTF-16 code unit, so "B" sorts before "a" and "10" before
     * "9". The signature depends on this order.
     */
    class MapKeyComparator : Comparator<String> {
        override fun compare(s1: String, s2: String): Int {
            return s1.compareTo(s2)
        }
    }

    /**
     * Both buttons dismiss the popup before calling the listener: the close icon passes false, the
     * confirm button passes true. title only sets the confirm button's text.
     */
    fun showSureDialog(
        activity: Activity,
        hint:String,
        onClickItemListener: OnClickItemListener<Boolean>,
        title:String = "确定"
    ){
        val popSureWindow =  PopWindow(activity, PopWindow.PopWindowStyle.PopAlert)
        val baseDialogSureDissBinding: BaseDialogSureDissBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.base_dialog_sure_diss,
            null,
            false
        )
        baseDialogSureDissBinding.tvTitle.text = hint
        baseDialogSureDissBinding.tvPopSure.text = title
        baseDialogSureDissBinding.ivDis.setOnClickListener {
            popSureWindow.dismiss()
            onClickItemListener.onItemClickListener(false)
        }
        baseDialogSureDissBinding.tvPopSure.setOnClickListener {
            popSureWindow.dismiss()
            onClickItemListener.onItemClickListener(true)
        }
        popSureWindow.setView(baseDialogSureDissBinding.root)
        popSureWindow.show()
    }
    fun callPhone(phone: String, context: Context) {
        // ACTION_DIAL only fills in the dialer and places no call, so it needs no call permission.
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")) // 使用拨号界面效果
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * API 33 and above uses the media-specific image permission. API 29–32 asks only for read
     * access. Below 29, write access is also requested.
     */
    private fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES
            )
        } else if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        } else
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    }

    /**
     * Storage permissions plus CAMERA. permissionImageCamera returns the same set.
     */
    val permissionImage: Array<String>
        get() {
            val permissions = getStoragePermissions()
            return permissions + android.Manifest.permission.CAMERA
        }

    val permissionImage2: Array<String>
        get() {
            return getStoragePermissions()
        }

    @JvmName("permissionSaveImageString") fun getPermissionSaveImage() = permissionSaveImage

    val permissionSaveImage: String
        get() {
            // From API 29 this returns an empty string in place of a permission name.
            return if (Build.VERSION.SDK_INT >= 29) {
                ""
            } else android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        }


    @JvmName("permissionImageCameraArray") fun getPermissionImageCamera() = permissionImageCamera

    val permissionImageCamera: Array<String>
        get() {
            val permissions = getStoragePermissions()
            return permissions + android.Manifest.permission.CAMERA
        }

    val permissionVideo: Array<String>
        get() {
            val permissions = getStoragePermissions()
            return if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, video needs its own media permission. Below 33, the
                // read-storage permission covers it.
                permissions + android.Manifest.permission.READ_MEDIA_VIDEO
            } else permissions
        }

    /**
     * 处理图片
     */
    fun getImagePathIntent(data: Intent?): String? {
        var path:String?=null
        if (data != null) {
            path = data.dataString
            if (path!=null)
            if (path.contains("content://"))
            {
               return getFileUriPath(com.syletro.tools.helper.util.Utils.getContext(), path)
            }
        }
        return path
    }

    fun getCheckTicketList(eventId:String): List<Int> {
        // The list is stored as a JSON array per event. It is empty when nothing is stored or the
        // JSON is invalid.
        return parseArray(SPUtils.getInstance().getString("CHECK_TICKETS_LIST" + eventId),Int::class.java)
    }

    fun checkNotification(context: Context):Boolean {
        val notification = NotificationManagerCompat.from(context)
        // Reflects only the app-level notification switch.
        return notification.areNotificationsEnabled()
    }

    fun toSetting(mContext: Activity) {
        // Tries the notification settings screen first, with extras for different platform
        // versions. If that throws, it falls back to the app-details screen. A failure there is
        // ignored.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.packageName)
            intent.putExtra("android.intent.extra.CHANNEL_ID", mContext.applicationInfo.uid)
            intent.putExtra("app_package", mContext.packageName)
            intent.putExtra("app_uid", mContext.applicationInfo.uid)
            mContext.startActivity(intent)//启动通知管理页面
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", mContext.packageName, null)
                mContext.startActivity(intent)
            } catch (e2: Exception) {
            }
        }
    }
}
