/*
 * Keeps the Application set by init, which getContext and SPUtils rely on. It also offers helpers
 * for process checks, money formatting, the clipboard, opening settings and a countdown.
 */
package com.syletro.tools.helper.util

import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

object Utils {

    /**
     * getContext reads this; a call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    fun init(application: Application) {
        app = application
    }

    fun getContext(): Context = app

    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If the process list or this pid's entry is missing, name is null and the process counts
        // as main; otherwise it is main only when its name equals the package name.
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }

    /**
     * Always gives two decimals, so 3.5 gives 3.50.
     */
    fun moneyFormat(money: Float): String = DecimalFormat("0.00").format(money)

    fun mClipData(text: String, context: Context) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * From Android O this opens the app's notification settings, and before that the app-details
     * page. NEW_TASK lets a non-activity context start it.
     */
    fun toSetting(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Emits time, time−1 … 0, one value per second starting at once, then completes. For example,
     * 3 gives 3, 2, 1, 0 over three seconds, observed on the main thread.
     */
    fun countdown(time: Int): Observable<Int> =
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(time + 1L)
            .map { time - it.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
}
