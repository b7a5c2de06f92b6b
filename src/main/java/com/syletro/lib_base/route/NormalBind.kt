/*
 * Data-binding adapters and Kotlin extension functions shared across screens. They bind
 * SmartRefreshLayout callbacks to BindingCommand objects, load Glide images with crop, corner and
 * border transforms, set compound drawables, text colour and weight, throttle clicks, and filter
 * RxJava Singles by server status code. Each URL-based image loader first rejects a null URL and
 * an unusable Context through isValidContextForGlide, then branches on whether the URL contains
 * "gif". The click throttle keeps its state in two View tags, so clickWithTrigger has to store the
 * delay before clickEnable reads it. The three Single filters share one rule: codes 401 and 104
 * post an EventBus event before the error is emitted.
 */
package com.syletro.lib_base.route

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.syletro.lib_base.R
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.bind.commend.BindingCommand
import com.syletro.tools.helper.network.GlideApp
import com.syletro.tools.helper.util.DisplayUtils
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.widget.transfor.RoundedBorderCorners
import com.syletro.tools.widget.webview.X5WebView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.Single

import org.greenrobot.eventbus.EventBus

/**
 * 通用绑定适配器
 */
@BindingAdapter(value = ["onRefreshCommand"], requireAll = true)
fun SmartRefreshLayout.onRefreshCommand(onRefreshCommand: BindingCommand<Any>?) {
    // A null command returns without touching the layout, so any refresh listener set earlier
    // stays attached. Each non-null binding replaces the previous listener.
    onRefreshCommand?.let {
            this.setOnRefreshListener {
                onRefreshCommand.execute()
            }
    }
}

@BindingAdapter(value = ["onLoadMoreCommand"], requireAll = true)
fun SmartRefreshLayout.onLoadMoreCommand(onLoadMoreCommand: BindingCommand<Any>?) {
    // Same rule as the refresh adapter: null leaves the existing load-more listener in place.
    onLoadMoreCommand?.let {
        this.setOnLoadMoreListener {
            onLoadMoreCommand.execute()
        }
    }
}

@BindingAdapter(value = ["finishLoadMoreWithNoMoreData"], requireAll = true)
fun SmartRefreshLayout.finishLoadMoreWithNoMoreData(finsh: Boolean? = false) {
    finsh?.let { KLog.e(it) }
    // Only true triggers the call. False or null does nothing, and this adapter makes no call that
    // clears the no-more-data state.
    if (finsh != null && finsh) {
        this.finishLoadMoreWithNoMoreData()
    }
}

@BindingAdapter(value = ["finishLoad"], requireAll = true)
fun SmartRefreshLayout.finishLoad(finsh: Boolean? = false) {
    // True ends both the refresh and the load-more animation, so one flag covers whichever gesture
    // is in progress. False or null leaves both running.
    if (finsh!=null&&finsh) {
        this.finishRefresh()
        this.finishLoadMore()
    }
}

/**
 * Unconditional form of finishLoad, for code that holds the layout directly instead of binding a
 * flag.
 */
fun SmartRefreshLayout.closeLoad() {
    this.finishRefresh()
    this.finishLoadMore()
}

/**
 * 通用图片加载
 */
@BindingAdapter(value = ["imgUrl"], requireAll = true)
fun ImageView.setImageUri(imgUrl: String?) {

    // A null URL returns before any Glide request, so the view keeps whatever image it already
    // shows.
    if (null == imgUrl) {
        return
    }
    // Glide refuses to start a request for an Activity that is destroyed, so this guard runs
    // before every GlideApp.with call.
    if (!isValidContextForGlide(context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        val options1: RequestOptions = RequestOptions().dontAnimate()
        // This is a plain substring test anywhere in the URL. For example, a path like
        // "/img/gift_01.jpg" also matches and is requested through asGif. The GIF branch never
        // applies options1.
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }

}

/**
 * 通用图片加载
 */
fun ImageView.setImageUri(imgUrl: String, errRes: Int) {
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        // The error drawable errRes is used only on the non-GIF path. A failing GIF load gets no
        // error image.
        val options1: RequestOptions = RequestOptions().error(errRes).dontAnimate()
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }

}

/**
 * 通用后台图片加载 圆角10px
 */
@BindingAdapter(value = ["imgUrlRadius"], requireAll = true)
fun ImageView.setImageUriRadius(imgUrl: String?) {
    if (null == imgUrl) {
        return
    }
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        // RoundedCorners takes its radius in pixels, so 10 is not scaled by screen density.
        // DiskCacheStrategy.RESOURCE caches the transformed result rather than the source data.
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .transform(RoundedCorners(10))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }
}

/**
 * 通用后台图片加载 圆角10px，带错误图
 */
fun ImageView.setImageUriRadiusError(imgUrl: String?, errRes: Int) {
    if (null == imgUrl) {
        return
    }
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        // Same transform and cache rules as setImageUriRadius, plus errRes as the failure image on
        // the non-GIF path.
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .error(errRes)
                .transform(RoundedCorners(10))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }
}

/**
 * 通用图片加载 居中裁剪 圆角10px
 */
@BindingAdapter(value = ["imgUrlCenterCropRadius"], requireAll = true)
fun ImageView.setImageUriCenterCropRadius(imgUrl: String?) {
    if (null == imgUrl) {
        return
    }
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        // CenterCrop runs before RoundedCorners. The image is first cropped to the view bounds,
        // and the corners are then rounded on those visible edges.
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }

}

/**
 * 通用图片加载 居中裁剪 圆角10px，errRes 非 0 时设置错误图
 */
@BindingAdapter(value = ["imgUrlCenterCropRadiusErr", "errRes"], requireAll = true)
fun ImageView.setImageUriCenterCropErrorRadius(imgUrl: String?, errRes: Int?) {
    if (null == imgUrl) {
        return
    }
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(10)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // A null or 0 errRes leaves options1 without an error drawable, because 0 is never a valid
        // resource ID.
        if (null != errRes && 0 != errRes) {
            options1.error(errRes)
        }
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }

}

/**
 * 通用后台图片加载 居中裁剪 指定圆角
 */
fun ImageView.setImageUriCenterCropRadius(imgUrl: String, radius: Int) {
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        // The failure image is fixed to default_details_image. The radius argument is in pixels.
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .error(R.drawable.default_details_image)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }
}

/**
 * 通用后台图片加载 指定圆角
 */
fun ImageView.setImageUriRadius(imgUrl: String, radius: Int) {
    if (!isValidContextForGlide(this.context)) return
    if (GeneralUtils.isNotNullOrZeroLenght(imgUrl)) {
        // Unlike the center-crop overload, this one sets no error drawable and does no cropping.
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .transform(RoundedCorners(radius))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                    .load(imgUrl)
                    .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }
}

/**
 * 判断 Context 是否可用于 Glide 加载（Activity 未销毁且未结束）
 */
fun isValidContextForGlide(context: Context?): Boolean {
    // A null Context cannot back a Glide request.
    if (context == null) {
        return false
    }
    // Only a direct Activity instance is checked. The application context, or a wrapper around an
    // Activity, counts as valid.
    if (context is Activity) {
        if (context.isDestroyed) return false
        if (context.isFinishing) return false
    }
    return true
}

/**
 * 通用图片加载 右侧的
 */
@BindingAdapter(value = ["rightDrawable"], requireAll = true)
fun AppCompatTextView.setRightDrawable(rightDrawable: Int?) {
    // A null or 0 ID returns and keeps the current drawables.
    // setCompoundDrawablesWithIntrinsicBounds sets all four sides, so the nulls clear any left or
    // top drawable. If leftDrawable and rightDrawable are both bound on one view, only the last
    // one applied remains.
    if (null == rightDrawable || rightDrawable == 0) {
        return
    }
    this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this.context, rightDrawable),
            null
    )
}

/**
 * 通用图片加载 左侧的
 */
@BindingAdapter(value = ["leftDrawable"], requireAll = true)
fun AppCompatTextView.setLeftDrawable(leftDrawable: Int?) {
    // Clears the top, right and bottom drawables, as the right-side adapter does.
    if (null == leftDrawable || leftDrawable == 0) {
        return
    }
    this.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this.context, leftDrawable),
            null,
            null,
            null
    )
}

/**
 * 通用图片加载 上部的
 */
@BindingAdapter(value = ["topDrawable"], requireAll = true)
fun AppCompatTextView.setTopDrawable(topDrawable: Int?) {
    // Clears the left, right and bottom drawables.
    if (null == topDrawable || topDrawable == 0) {
        return
    }
    this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this.context, topDrawable),
            null,
            null
    )
}

/**
 * 设置颜色
 */
@BindingAdapter(value = ["tc"], requireAll = true)
fun AppCompatTextView.setTColor(color: Int?) {
    // The value is a colour resource ID resolved through ContextCompat.getColor. Passing a raw
    // ARGB value makes the resource lookup fail.
    if (null == color || color == 0) {
        return
    }
    this.setTextColor(ContextCompat.getColor(this.context,color))
}

/**
 * 设置颜色值
 */
@BindingAdapter(value = ["tcRes"], requireAll = true)
fun AppCompatTextView.setTextResourceColor(colorRes: Int?) {
    // The value is used directly as an ARGB colour int, with no resource lookup. Because 0 is
    // skipped, fully transparent 0x00000000 cannot be set through this attribute.
    if (null == colorRes || colorRes == 0) {
        return
    }
    this.setTextColor(colorRes)
}

/**
 * 设置字体加粗
 */
@BindingAdapter(value = ["upTypeFace"], requireAll = true)
fun TextView.upTypeFace(status: Boolean) {
    // defaultFromStyle returns a typeface from the default family. A custom font set elsewhere is
    // therefore replaced, not made bold.
    if (status) {
        this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    } else {
        this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}

/**
 * 通用图片加载
 */
@BindingAdapter(value = ["imgUrlHead"], requireAll = true)
fun ImageView.setImageUriHead(imgUrl: String?) {
    // A null URL shows the bundled default_userimg without CircleCrop. A non-null URL is drawn as
    // a circle.
    if (imgUrl == null) {
        if (!isValidContextForGlide(context)) return
        val options1: RequestOptions = RequestOptions().dontAnimate()
            .error(R.drawable.default_userimg)
        GlideApp.with(context)
            .load(R.drawable.default_userimg)
            .apply(options1)
            .into(this)

    } else {
        if (!isValidContextForGlide(context)) return
        val options1: RequestOptions = RequestOptions().dontAnimate()
                .error(R.drawable.default_userimg)
                .transform(CircleCrop())

        // The GIF branch gets neither CircleCrop nor the default_userimg error image.
        if (imgUrl.contains("gif")) {
            GlideApp.with(context).asGif()
                .load(imgUrl)
                .into(this)
        } else {
            GlideApp.with(context)
                    .load(imgUrl)
                    .apply(options1)
                    .into(this)
        }
    }
}

/**
 * 通用图片加载 圆形白色边框
 */
@BindingAdapter(value = ["imgUrlMainBorder"], requireAll = true)
fun ImageView.setImageBorder(imgUrl: String?) {
    if (imgUrl == null) {
        return
    }
    if (!isValidContextForGlide(context)) return

    // CircleCrop runs first, then RoundedBorderCorners with four values of dp2px(context, 90f), a
    // 5F border and the white colour resource.
    val options = RequestOptions().dontAnimate()
    val options1: RequestOptions = options
        .transform(
            CircleCrop(),
            RoundedBorderCorners(
                values = intArrayOf(
                    DisplayUtils.dp2px(
                        context, 90f
                    ), DisplayUtils.dp2px(context, 90f), DisplayUtils.dp2px(
                        context, 90f
                    ), DisplayUtils.dp2px(context, 90f)
                ), border = 5F, color = ContextCompat.getColor(
                    context, R.color.white
                )
            )
        )
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    if (imgUrl.contains("gif")) {
        GlideApp.with(context).asGif()
            .load(imgUrl)
            .into(this)
    } else {
        GlideApp.with(context)
            .load(imgUrl)
            .apply(options1)
            .into(this)
    }
}

/**
 * 通用图片加载 圆形白色边框，带错误图
 */
fun ImageView.setImageBorder(imgUrl: String, errRes: Int) {
    if (!isValidContextForGlide(context)) return
    // This overload takes a non-null URL, so it has no null guard. errRes applies only on the
    // non-GIF path.
    val options = RequestOptions().dontAnimate().error(errRes)
    val options1: RequestOptions = options
        .transform(
            CircleCrop(),
            RoundedBorderCorners(
                values = intArrayOf(
                    DisplayUtils.dp2px(
                        context, 90f
                    ), DisplayUtils.dp2px(context, 90f), DisplayUtils.dp2px(
                        context, 90f
                    ), DisplayUtils.dp2px(context, 90f)
                ), border = 5F, color = ContextCompat.getColor(
                    context, R.color.white
                )
            )
        )
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    if (imgUrl.contains("gif")) {
        GlideApp.with(context).asGif()
            .load(imgUrl)
            .into(this)
    } else {
        GlideApp.with(context)
            .load(imgUrl)
            .apply(options1)
            .into(this)
    }
}

/**
 * 通用后台图片加载 白色边框
 */
@BindingAdapter(value = ["imgUrlWhiteBorder"], requireAll = true)
fun ImageView.setImageWhiteBorder(imgUrl: String?) {
    if (imgUrl == null) {
        return
    }
    if (!isValidContextForGlide(context)) return

    val options = RequestOptions().dontAnimate()
    // Same transform chain and cache strategy as setImageBorder. Only the binding attribute name
    // differs.
    val options1: RequestOptions = options
        .transform(
            CircleCrop(),
            RoundedBorderCorners(values = intArrayOf(
                DisplayUtils.dp2px(
                    context, 90f
                ), DisplayUtils.dp2px(context, 90f), DisplayUtils.dp2px(
                    context, 90f
                ), DisplayUtils.dp2px(context, 90f)
            ), border = 5F, color = ContextCompat.getColor(
                context, R.color.white
            ))
        )
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    if (imgUrl.contains("gif")) {
        GlideApp.with(context).asGif()
            .load(imgUrl)
            .into(this)
    } else {
        GlideApp.with(context)
            .load(imgUrl)
            .apply(options1)
            .into(this)
    }
}

@BindingAdapter(
        value = ["onClickCommand", "isThrottleFirst"],
        requireAll = false
)
/**
 * With requireAll false, an omitted isThrottleFirst arrives as false, which routes clicks through
 * clickWithTrigger's 600 ms gate. True installs a plain listener that fires on every tap. A null
 * command still installs a listener, and that listener does nothing.
 */
fun onClickCommand(view: View?, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
    if (isThrottleFirst) {
        view?.setOnClickListener {
            clickCommand?.execute()
        }
    } else {
        view?.clickWithTrigger {
            clickCommand?.execute()
        }
    }
}


@BindingAdapter(
        value = ["onClickFirst"],
        requireAll = false
)
/**
 * Always throttled, with clickWithTrigger's default 600 ms.
 */
fun onClickFirst(view: View?, onClickView: View.OnClickListener) {
    view?.clickWithTrigger {
            onClickView.onClick(it)
    }
}

/**
 * Java callers see this block-based variant as onClickFirstBlock.
 */
@JvmName("onClickFirstBlock")
fun View.onClickFirst(block: (View) -> Unit) = clickWithTrigger(block = block)

/**
 * 防重复点击：两次点击间隔不小于 time 毫秒时才执行 block
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {

    // The delay is stored per view before the listener is set. A later call on the same view with
    // another time overwrites it and replaces the listener.
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            block(it as T)
        }
    }
}

private var <T : View> T.triggerLastTime: Long
    get() {
        // Zero when no click has been recorded, so the first interval equals the current epoch
        // time and always passes.
        return if (getTag(1123460103) != null) (getTag(1123460103) as Long) else 0
    }
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() {
        // Falls back to -1 when no delay is stored, which lets any interval pass.
        return if (getTag(1123461123) != null) (getTag(1123461123) as Long) else -1
    }
    set(value) {
        setTag(1123461123, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    // Example with a delay of 600: last = 1000, click at 1400 gives 400, rejected; click at 2100
    // gives 700 against last = 1400, accepted.
    val intervalTime = currentClickTime - triggerLastTime
    if (intervalTime >= triggerDelay) {
        KLog.e(currentClickTime)
        KLog.e(triggerLastTime)
        flag = true
    }
    // The time is recorded on rejected clicks too. Tapping every 500 ms against a 600 ms delay
    // therefore keeps every tap after the first blocked.
    triggerLastTime = currentClickTime
    KLog.e(currentClickTime)
    KLog.e(triggerLastTime)
    return flag
}


/**
 * 基本类型数据统一处理
 */
fun <R : DataResponse> Single<R>.getOriginData(): Single<R> {
    // compose with flatMap passes the response through unchanged for codes 0 and 200, and turns
    // every other code into an error.
    return this.compose { upstream ->
        upstream.flatMap { t ->
            if (t.code == 0 || t.code == 200) {
                return@flatMap Single.just(t);
            } else {
                // Codes 401 and 104 both post EventCmdEntity(201), and the stream still fails
                // afterwards.
                if (t.code == 401) {
                    EventBus.getDefault().post(EventCmdEntity(201))
                }
                if (t.code == 104) {
                    EventBus.getDefault().post(EventCmdEntity(201))
                }
                // msg is used as the error text when it is non-empty. Otherwise message is used.
                if (GeneralUtils.isNotNullOrZeroLenght(t.msg)) {
                    return@flatMap Single.error(Throwable(t.msg))
                } else {
                    return@flatMap Single.error(Throwable(t.message))
                }
            }
        }
    }
}

/**
 * 基本类型数据统一处理
 */
fun <R : String> Single<R>.getOriginDataString(): Single<R> {
    return this.compose { upstream ->
        upstream.flatMap { t ->
            val parseObject = com.alibaba.fastjson.JSON.parseObject(t.toString(), DataResponse::class.java)
            if (parseObject.code == 0 || parseObject.code == 200) {
                return@flatMap Single.just(t);
            } else {
                if (parseObject.code == 401) {
                    EventBus.getDefault().post(EventCmdEntity(201))
                }
                if (parseObject.code == 104) {
                    EventBus.getDefault().post(EventCmdEntity(201))
                }
                // Only message is used here, never msg.
                return@flatMap Single.error(Throwable(parseObject.message))
            }
        }
    }
}

fun <R : String> Single<R>.getOriginDataStringV3(): Single<R> {
    return this.compose { upstream ->
        upstream.flatMap { t ->
            val parseObject = com.alibaba.fastjson.JSON.parseObject(t.toString(), DataResponse::class.java)
            // Only code 0 is accepted, so 200 becomes an error here, unlike in
            // getOriginDataString. The error text comes from msg.
            if (parseObject.code == 0) {
                return@flatMap Single.just(t);
            } else {
                if (parseObject.code == 401) {
                    EventBus.getDefault().post(EventCmdEntity(201))
                }
                if (parseObject.code == 104) {
                    EventBus.getDefault().post(EventCmdEntity(201))
                }
                return@flatMap Single.error(Throwable(parseObject.msg))
            }
        }
    }
}

@BindingAdapter(value = ["loadUrl"], requireAll = true)
fun X5WebView.setLoadUrl(html: String?) {
    if (html != null) {
        // The bound string is loaded as HTML markup with UTF-8 encoding and a null base URL; it is
        // not navigated to as an address. A null value leaves the current page.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

}


/**
 * 判断应用是否已安装
 */
fun Context.checkApkExist(packageName: String): Boolean {
    // An empty name returns false without querying PackageManager.
    if (TextUtils.isEmpty(packageName)) return false
    try {
        // getApplicationInfo throws NameNotFoundException for an unknown package, which this
        // method maps to false. GET_UNINSTALLED_PACKAGES also matches packages that were removed
        // but kept their data. Other exceptions propagate.
        val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
        KLog.e(applicationInfo.toString())
        return true
    } catch (e: PackageManager.NameNotFoundException) {
        KLog.e(e.toString())
    }
    return false
}
