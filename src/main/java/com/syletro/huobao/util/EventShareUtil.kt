/*
 * Builds and dispatches the share options for an event detail bean. The public entry first
 * resolves a short link for the event, then shows a pop-up grid of share actions. Short links are
 * cached in SPUtils, keyed by the full share URL, and the full URL is used when the request fails
 * or returns nothing. A tap closes the pop-up and routes the item's type code through share(),
 * which sends the event to WeChat targets, the system sheet or the poster screen, or writes a QR
 * or downloaded image to a PNG in the cache dir and offers it through a chooser. Image work runs
 * on the io scheduler, and results come back on the main thread.
 */
package com.syletro.huobao.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syletro.huobao.R
import com.syletro.huobao.activity.entry.LoginActivity
import com.syletro.huobao.activity.home.EventPosterActivity
import com.syletro.huobao.config.Url
import com.syletro.huobao.inter.ActivityContentListener
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.AccuDetailBean
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.FunctionEntity
import com.syletro.lib_base.util.ZxingQrCodeUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.widget.popwindow.PopWindow
import com.bumptech.glide.Glide
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.ArrayList

import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair

/**
 * 活动分享统一工具类。
 * 核心方法：showShareDialog(activity, bean) — 显示分享面板
 */
object EventShareUtil {

    // ===== 公开入口 =====

    fun showShareDialog(activity: Activity, bean: AccuDetailBean) {
        // The panel opens only after loadShortUrl calls back, which it does on a cache hit, a
        // success and an error, so the link shown may be the full URL rather than a short one.
        loadShortUrl(bean) { shortUrl ->
            showSharePanel(activity, bean, shortUrl)
        }
    }

    // ===== 分享面板 =====

    private fun showSharePanel(activity: Activity, bean: AccuDetailBean, shortUrl: String) {
        val window = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
        val view = UIUtils.inflate(activity, R.layout.layout_event_share_dialog)

        // Each type string is the code that share() matches on. List order is grid order: with
        // four columns, the eight items fill two rows.
        val functionEntities = ObservableArrayList<FunctionEntity>().apply {
            add(FunctionEntity("微信好友", R.mipmap.ic_event_s2, "2"))
            add(FunctionEntity("朋友圈", R.mipmap.ic_event_s1, "1"))
            add(FunctionEntity("微信小程序", R.mipmap.ic_wx_applet, "8"))
            add(FunctionEntity("系统分享", R.drawable.ic_event_s_system, "3"))
            add(FunctionEntity("生成海报", R.mipmap.ic_event_s4, "4"))
            add(FunctionEntity("二维码", R.mipmap.ic_event_s5, "5"))
            add(FunctionEntity("小程序码", R.mipmap.ic_event_s6, "6"))
            add(FunctionEntity("复制活动信息", R.mipmap.ic_event_s7, "7"))
        }

        val shareAdapter = SingleTypeAdapter<FunctionEntity>(
            activity, R.layout.layout_function_share_item, functionEntities
        )
        shareAdapter.setItemPresenter(object : ItemClickPresenter<FunctionEntity> {
            override fun onItemClick(v: View, item: FunctionEntity) {
                // Closing the panel before dispatching means each tap starts one action and leaves
                // no panel behind, whatever that action opens.
                window.dismiss()
                share(activity, bean, item.type)
            }
        })

        view.findViewById<RecyclerView>(R.id.rv_share).apply {
            layoutManager = GridLayoutManager(activity, 4)
            adapter = shareAdapter
        }
        view.findViewById<TextView>(R.id.tv_share_link).apply {
            text = shortUrl
            // The link text and the copy button both copy the same resolved link.
            setOnClickListener { Utils.copy(activity, shortUrl); ToastUtils.showShort("复制成功") }
        }
        view.findViewById<View>(R.id.tv_share_copy).apply {
            setOnClickListener { Utils.copy(activity, shortUrl); ToastUtils.showShort("复制成功") }
        }
        view.findViewById<View>(R.id.tv_share_cancel).setOnClickListener { window.dismiss() }

        window.setView(view)
        window.show()
    }

    // ===== 分享动作分发 =====

    fun share(activity: Activity, bean: AccuDetailBean?, type: String?, qrCodeBitmap: android.graphics.Bitmap? = null) {
        // A null bean only shows a toast. A null or unknown type matches no branch and does
        // nothing. qrCodeBitmap lets a caller that already holds a QR image skip generation for
        // type "5"; every other type ignores it.
        if (bean == null) {
            ToastUtils.showShort("加载活动数据失败")
            return
        }
        when (type) {
            "1" -> sharePlatform(activity, bean, SHARE_MEDIA.WEIXIN_CIRCLE)
            "2" -> sharePlatform(activity, bean, SHARE_MEDIA.WEIXIN)
            "8" -> shareMiniProgram(activity, bean)
            "3" -> shareSystem(activity, bean)
            "4" -> sharePoster(activity, bean)
            "5" -> if (qrCodeBitmap != null) shareImage(activity, qrCodeBitmap) else shareQrCode(activity, bean)
            "6" -> shareAppletCode(activity, bean)
            "7" -> copyEventDesc(activity, bean)
        }
    }

    // ===== 各分享方式 =====

    private fun sharePlatform(activity: Activity, bean: AccuDetailBean, platform: SHARE_MEDIA) {
        // WeChat shares carry the full tracked URL, not the short link. A null summary becomes
        // empty text, and default_home_image is passed alongside the logo.
        ShareUtils.shareWeb(
            activity,
            buildShareUrl(bean),
            bean.title,
            bean.summary ?: "",
            bean.logo,
            R.drawable.default_home_image,
            platform
        )
    }

    private fun shareMiniProgram(activity: Activity, bean: AccuDetailBean) {
        // The mini-program path already has a query, so the tracking code is joined with "&". For
        // example, id 42 and account "a1" give
        // "/pages/event-detail/event-detail?id=42&tracking_code=a1".
        val path = "/pages/event-detail/event-detail?id=${bean.id}"
        val accountId = EventUtils.getAccountId()
        //渠道参数
        val fullPath = if (accountId.isNullOrEmpty()) path else "$path&tracking_code=${accountId}"
        ShareUtils.shareMiniProgram(
            activity,
            buildShareUrl(bean),
            fullPath,
            bean.title,
            bean.summary ?: "",
            bean.logo,
            R.drawable.default_home_image
        )
    }

    private fun sharePoster(activity: Activity, bean: AccuDetailBean) {
        // The poster needs a login. Without one, the login screen opens and nothing else happens,
        // so the user must tap again after logging in.
        if (!LoginUtil.isLogin()) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            return
        }
        val params = ArrayList<NameValuePair>().apply {
            add(BasicNameValuePair("activityId", bean.id))
        }
        // The poster screen needs the full activity content, fetched by id. Only non-null content
        // is passed, as the Serializable extra "event"; an error shows the server's message or a
        // default text.
        LoadDataNetUtil.getInstance().loadActivityInfo(params, object : ActivityContentListener {
            override fun success(content: ActivityContentBean?) {
                if (content == null) {
                    ToastUtils.showShort("加载活动数据失败")
                    return
                }
                activity.startActivity(
                    Intent(activity, EventPosterActivity::class.java)
                        .putExtra("event", content as Serializable)
                )
            }

            override fun error(error: String?) {
                ToastUtils.showShort(error ?: "加载活动数据失败")
            }
        })
    }

    private fun shareSystem(activity: Activity, bean: AccuDetailBean) {
        // The system share also uses the full tracked URL.
        SystemShareApi.share(activity, bean.title, bean.summary ?: "", bean.logo, buildShareUrl(bean))
    }

    private fun copyEventDesc(activity: Activity, bean: AccuDetailBean) {
        // The copied text ends with the resolved link, the same one the panel shows.
        loadShortUrl(bean) { shortUrl ->
            val organizerName = if (GeneralUtils.isNullOrZeroLenght(bean.orgid) || bean.orgid == "0") {
                bean.creator ?: ""
            } else {
                bean.orgname ?: ""
            }
            // The layout is the title, then time, place and organizer lines, a blank line, the
            // summary, a dashed divider and the signup link.
            val text = buildString {
                append(bean.title).append("\n")
                append("⏰活动时间：").append(bean.timeStr).append("\n")
                append("📍活动地点：").append(bean.address).append("\n")
                append("🏁主办方：").append(organizerName).append("\n\n")
                append(bean.summary ?: "").append("\n")
                append(" - - - - - - - - - - - - - - - - - - - -\n")
                append(" 🌟报名链接：").append(shortUrl)
            }
            Utils.copy(activity, text)
            ToastUtils.showShort("复制成功")
        }
    }

    // ===== 生成二维码 =====

    private fun shareQrCode(activity: Activity, bean: AccuDetailBean) {
        // The QR code encodes the short link, so it matches what the panel displays.
        loadShortUrl(bean) { shortUrl ->
            val scr = UIUtils.getScreenMetrics(activity)
            val logoBitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_hdx)
            // The QR side is half of the screen metric's y. For example, y = 2000 gives a 1000 x
            // 1000 code with the ic_hdx logo passed in for the centre.
            val qrSize = (scr.y * 0.5).toInt()
            val bitmap = ZxingQrCodeUtil.createQRCode(shortUrl, qrSize, qrSize, logoBitmap)
            if (bitmap == null) {
                ToastUtils.showShort("二维码生成失败")
                // return@loadShortUrl leaves only the callback lambda, skipping the share after a
                // failed generation.
                return@loadShortUrl
            }
            shareImage(activity, bitmap)
        }
    }

    private fun shareAppletCode(activity: Activity, bean: AccuDetailBean) {
        val url = bean.wxappletqrcode
        // A missing code URL shows the same syncing toast as a failed download.
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("数据同步中")
            return
        }
        downloadAndShare(activity, url)
    }

    private fun downloadAndShare(activity: Activity, url: String) {
        // Glide's submit().get() blocks until the image loads, which is why it runs inside an
        // Observable on the io scheduler. Any exception becomes onError and shows the toast on the
        // main thread.
        Observable.create<Bitmap> { emitter ->
            try {
                val bitmap = Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
                emitter.onNext(bitmap)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bitmap -> shareImage(activity, bitmap) },
                { ToastUtils.showShort("数据同步中") }
            )
    }

    private fun shareImage(activity: Activity, bitmap: Bitmap) {
        Observable.create<File> { emitter ->
            try {
                // The timestamped name gives each share its own file in the cache dir. PNG is
                // lossless, so the quality argument of 100 has no effect on the output.
                val cacheDir = File(activity.cacheDir, "hdx_qr_${System.currentTimeMillis()}.png")
                cacheDir.outputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                emitter.onNext(cacheDir)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { file ->
                    val uri = FileProvider.getUriForFile(
                        activity,
                        com.syletro.lib_base.util.FileUtil.getFileProviderName(activity),
                        file
                    )
                    // FileProvider turns the cache file into a content URI under the authority
                    // from FileUtil. The read-grant flag lets the chosen app open that URI.
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivity(Intent.createChooser(intent, "分享到"))
                },
                { ToastUtils.showShort("分享失败，请重试") }
            )
    }

    // ===== 短链 =====

    private fun buildShareUrl(bean: AccuDetailBean): String {
        // The share URL is the event page for bean.id. The td parameter is added only when an
        // account id exists.
        val baseShareUrl = "https://www.eventsite.example/event/" + bean.id
        val accountId = EventUtils.getAccountId()
        return if (accountId.isNullOrEmpty()) baseShareUrl else "$baseShareUrl?td=$accountId"
    }

    private fun loadShortUrl(bean: AccuDetailBean, callback: (String) -> Unit) {
        val shareUrl = buildShareUrl(bean)
        // Cache keys are full share URLs including td, so each account's tracked URL gets its own
        // short-link entry.
        val cached = SPUtils.getInstance().getString(shareUrl)
        if (!cached.isNullOrEmpty()) {
            callback(cached)
            return
        }
        val params = ArrayList<NameValuePair>().apply {
            add(BasicNameValuePair("sourceUrl", shareUrl))
        }
        LoadDataNetUtil.getInstance().getData(Url.SHORT_URL, params, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                // An empty response falls back to the full URL and caches nothing, so the next
                // call asks the server again.
                if (str.isNullOrEmpty()) {
                    callback(shareUrl)
                } else {
                    SPUtils.getInstance().put(shareUrl, str)
                    callback(str)
                }
            }

            // A failed request also falls back to the full URL, with no toast and no caching.
            override fun Error(error: String?) {
                callback(shareUrl)
            }
        })
    }
}
