/*
 * Builds five share-poster images for one event from off-screen layout templates, lets the user
 * pick one, and shares it as a PNG. initView inflates the five template bindings without a parent,
 * and loadData fills their text. It then starts a chain that loads the organizer logo, the user
 * avatar, the event logo and the QR code in turn. Each image step moves on whether it succeeds or
 * fails, and only a QR failure ends the screen. showShowView then snapshots every template into a
 * bitmap, fills the view model list and selects the first. initView must run before loadData,
 * because the safe calls on the bindings skip every write while they are still null.
 */
package com.syletro.huobao.activity.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.home.model.EventPosterViewModel
import com.syletro.huobao.base.BaseActivity
import com.syletro.huobao.config.Url
import com.syletro.huobao.databinding.ActivityEventPosterBinding
import com.syletro.huobao.databinding.TemplatePoster1Binding
import com.syletro.huobao.databinding.TemplatePoster2Binding
import com.syletro.huobao.databinding.TemplatePoster3Binding
import com.syletro.huobao.databinding.TemplatePoster4Binding
import com.syletro.huobao.databinding.TemplatePosterTwoBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.EventPosterEntity
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.FastBlurUtil
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.lib_base.util.ZxingQrCodeUtil
import com.syletro.huobao.util.SimpleUtils
import com.syletro.lib_base.util.FileUtil
import com.syletro.lib_base.util.TimeUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair

class EventPosterActivity: BaseActivity<ActivityEventPosterBinding, EventPosterViewModel>(),ItemClickPresenter<EventPosterEntity>{

    /**
     * Inflated in initView with no parent and never attached to a window; showBitmapView sizes and
     * draws them. Field numbers do not match layout numbers: posterBinding1 is template_poster_two
     * and posterBinding2 is template_poster1.
     */
    private var posterBinding1: TemplatePosterTwoBinding?= null
    private var posterBinding2: TemplatePoster1Binding?= null
    private var posterBinding3: TemplatePoster2Binding?= null
    private var posterBinding4: TemplatePoster3Binding?= null
    private var posterBinding5: TemplatePoster4Binding?= null
    /**
     * Holds the selected list entry, not a Bitmap. It stays null until showShowView runs, so
     * sharePoster does nothing before the posters are built.
     */
    private var shareBitmap: EventPosterEntity?= null
    /**
     * Resolved once, on first access in loadData. It tries the value stored under EVENT, then the
     * EventUtils cache, then the database, both by the current event id. It is null only when all
     * three miss.
     */
    private val eventEntity by lazy {
        var event: ActivityContentBean? = autoWired(EVENT)
        if(event== null){
            event = EventUtils.loadEventInfo(EventUtils.getEventId())
            if(event== null){
                event = DbHelper.loadEventById(EventUtils.getEventId())
            }
        }
        event
    }
    /**
     * Written by showAsyncEventLogo and read later by showShowView to pick the style_2
     * constructor.
     */
    private var eventLogoUrl:String = ""
    override fun initView() {
        mBinding.vm= mViewModel
        mBinding.rv.adapter= adapter
        // Passing a null parent with attachToParent false keeps these views out of any window.
        posterBinding1= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.template_poster_two, null, false)
        posterBinding2= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.template_poster1, null, false)
        posterBinding3= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.template_poster2, null, false)
        posterBinding4= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.template_poster3, null, false)
        posterBinding5= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.template_poster4, null, false)

        // A long press shares whichever poster is in the preview, the same as the share button.
        mBinding.ivPoster.setOnLongClickListener {
            sharePoster()
            true
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val entity= eventEntity
        if(entity== null){
            KLog.e("poster entity is null")
            // showLoadError shows a dialog that finishes the screen, so nothing below runs without
            // event data.
            showLoadError("活动数据为空，请重试")
            return
        }
        val user = AccupassApplication.getContext().getUserInfo()
        val userName = "Hi 我是${user?.nick ?: ""}"
        val title= entity.title ?: ""
        // Uses the organizer name, then its title, treating blank values as missing. For example,
        // name "  " and title "Club" gives "Club".
        val orgName= entity.organizer?.name?.takeIf { it.isNotBlank() } ?: entity.organizer?.title?.takeIf { it.isNotBlank() } ?: ""

        posterBinding1?.tvUserName?.text= userName
        posterBinding2?.tvUserName?.text= userName
        posterBinding3?.tvUserName?.text= userName
        posterBinding4?.tvUserName?.text= userName
        posterBinding5?.tvUserName?.text= userName

        posterBinding1?.tvTitle?.text= title
        posterBinding2?.tvTitle?.text= title
        posterBinding3?.tvTitle?.text= title
        posterBinding4?.tvTitle?.text= title
        posterBinding5?.tvTitle?.text= title

        // Templates 3 and 4 get a prefixed label. Templates 1, 2 and 5 show the bare name next to
        // an icon instead.
        val organizerText = if(orgName.isBlank()) "" else "主办方：$orgName"

        posterBinding1?.tvOrganizer?.text= orgName
        posterBinding2?.tvOrganizer?.text= orgName
        posterBinding5?.tvOrganizer?.text= orgName
        posterBinding3?.tvOrganizer?.text= organizerText
        posterBinding4?.tvOrganizer?.text= organizerText

        // INVISIBLE keeps the icon's space in the layout, so the other views do not shift when
        // there is no organizer.
        val iconVisibility= if(orgName.isBlank()) View.INVISIBLE else View.VISIBLE
        posterBinding1?.ivOrganizerIcon?.visibility= iconVisibility
        posterBinding2?.ivOrganizerIcon?.visibility= iconVisibility
        posterBinding5?.ivOrganizerIcon?.visibility= iconVisibility

        // Any exception while formatting the time range leaves the time text empty instead of
        // failing the poster.
        val timeText = runCatching { TimeUtil.getTimeAreaStrHome(3, entity.getStrStartTime(), entity.getStrEndTime()) }.getOrNull().orEmpty()
        val address = posterAddress(entity)

        posterBinding2?.tvTime?.text= timeText
        posterBinding5?.tvTime?.text= timeText
        posterBinding2?.tvAddress2?.text= address
        posterBinding5?.tvAddress2?.text= address

        // Only templates 2 and 5 carry address icons. Course type 5 shows the first icon and every
        // other type shows the second.
        if(entity.coursetype== 5){
            posterBinding2?.ivAddress1?.visibility= View.VISIBLE
            posterBinding5?.ivAddress1?.visibility= View.VISIBLE
        }else{
            posterBinding2?.ivAddress2?.visibility= View.VISIBLE
            posterBinding5?.ivAddress2?.visibility= View.VISIBLE
        }
        // The loading state is cleared only at the end of showShowView, after the whole image
        // chain finishes.
        showAsync(entity)
        MobclickAgent.onEvent(this, "share_poster")
    }

    /**
     * Returns a fixed label for a non-zero acttype with coursetype 1 to 6. Any other coursetype
     * falls through to the location text. When one of province and area contains the other, the
     * longer is kept: "Guangdong" and "Guangdong Shenzhen" give the area text. Otherwise the two
     * are joined, so "Beijing" and "Chaoyang" give "BeijingChaoyang".
     */
    private fun posterAddress(entity: ActivityContentBean): String{
        if(entity.acttype!= 0){
            when(entity.coursetype){
                1,2-> return "线上活动"
                3-> return "音频课程"
                4-> return "视频课程"
                5-> return "活动行Live"
                6-> return "支持回放"
            }
        }
        val province = entity.province.orEmpty().trim()
        // An exception from loadArea counts as an empty area.
        val detail = runCatching { entity.loadArea() }.getOrNull().orEmpty().trim()
        return when {
            // addr is used only when both province and area are empty.
            province.isEmpty() && detail.isEmpty() -> entity.addr.orEmpty().trim()
            province.isEmpty() -> detail
            detail.isEmpty() -> province
            detail.contains(province) || province.contains(detail) -> if(detail.length>= province.length) detail else province
            else -> province + detail
        }
    }

    /**
     * Glide's submit().get() blocks, so it runs on the io scheduler, and callbacks are delivered
     * on the main thread. A positive size requests a size×size target; 0 loads at the image's own
     * size. Errors are logged and then passed to onError.
     */
    private fun loadBitmapAsync(model: Any?, size: Int, onSuccess: (Bitmap) -> Unit, onError: () -> Unit = {}) {
        Observable.create<Bitmap> {
            val request = Glide.with(mContext).asBitmap().load(model)
            val bitmap = if(size> 0) request.submit(size, size).get() else request.submit().get()
            it.onNext(bitmap)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            onSuccess(it)
        },{
            KLog.e("poster load image failed: $model, ${it.message}")
            onError()
        })
    }

    // Loads organizer logo, then user avatar, then event logo, then the QR code, one after another
    private fun showAsync(entity: ActivityContentBean){
        val logoUrl = entity.organizer?.logo.normalizeImageUrl()
        // An empty URL skips the request and moves straight to the next step.
        if(logoUrl.isEmpty()){
            showUserLogo(entity)
        }else{
            loadBitmapAsync(logoUrl, 200,{
                // Only templates 1, 2 and 5 have an organizer icon.
                posterBinding1?.ivOrganizerIcon?.setImageBitmap(it)
                posterBinding2?.ivOrganizerIcon?.setImageBitmap(it)
                posterBinding5?.ivOrganizerIcon?.setImageBitmap(it)
                showUserLogo(entity)
            }){
                showUserLogo(entity)
            }
        }
    }

    private fun showUserLogo(entity: ActivityContentBean){
        // A missing user or logo gives an empty URL, which leaves each template's default head
        // image in place.
        val userLogoUrl = AccupassApplication.getContext().getUserInfo()?.logo.normalizeImageUrl()
        if(userLogoUrl.isEmpty()){
            showAsyncEventLogo(entity)
        }else{
            loadBitmapAsync(userLogoUrl, 200,{
                posterBinding1?.ivHead?.setImageBitmap(it)
                posterBinding2?.ivHead?.setImageBitmap(it)
                posterBinding3?.ivHead?.setImageBitmap(it)
                posterBinding4?.ivHead?.setImageBitmap(it)
                posterBinding5?.ivHead?.setImageBitmap(it)
                showAsyncEventLogo(entity)
            }){
                showAsyncEventLogo(entity)
            }
        }
    }

    private fun showAsyncEventLogo(entity: ActivityContentBean){
        // Kept in the field so showShowView can tell whether the event had a logo.
        eventLogoUrl = entity.logo.normalizeImageUrl()
        if(eventLogoUrl.isEmpty()){
            applyEventLogo(null, entity)
        }else{
            // Size 0 loads the logo at its own size, since it is shown large and also blurred.
            loadBitmapAsync(eventLogoUrl, 0,{
                applyEventLogo(it, entity)
            }){
                applyEventLogo(null, entity)
            }
        }
    }

    private fun applyEventLogo(bitmapArg: Bitmap?, entity: ActivityContentBean){
        // Falls back to the bundled default image. If decoding that also gives null, the logo
        // views keep their layout image, but the chain still goes on to the QR code.
        val bitmap = bitmapArg ?: runCatching { BitmapFactory.decodeResource(resources, R.drawable.default_home_image) }.getOrNull()
        if(bitmap!= null){
            posterBinding1?.ivLogo?.setImageBitmap(bitmap)
            posterBinding2?.ivLogo?.setImageBitmap(bitmap)
            posterBinding5?.ivLogo?.setImageBitmap(bitmap)
            // A blur radius of 10 is used only for template 2's background. A blur failure just
            // leaves that background unchanged.
            runCatching { FastBlurUtil.toBlur(bitmap, 10) }.getOrNull()?.let {
                posterBinding2?.ivLogoBg?.setImageBitmap(it)
            }
        }
        showEventCode(entity)
    }

    // Relative logo paths are resolved against the image CDN
    private fun String?.normalizeImageUrl(): String{
        // Null or blank input gives an empty string, which callers treat as no image.
        val value = this?.trim().orEmpty()
        // A bare "logo/" prefix with no file name also counts as no image.
        if(value.isEmpty() || value== "logo/"){
            return ""
        }
        // Any value containing "http" is kept as is. Otherwise "logo/abc.png" becomes "abc.png"
        // appended to the fixed CDN logo base.
        return if(value.contains("http")) value else "https://cdn.events.example/logo/${value.removePrefix("logo/")}"
    }

    private fun showEventCode(entity: ActivityContentBean){
        // Uses the entity id, or the EventUtils event id when it is null or blank.
        var url = "https://www.events.example/event/".plus(entity.id?.takeIf { it.isNotBlank() } ?: EventUtils.getEventId().orEmpty())
        val user = AccupassApplication.getContext().getUserInfo()
        val td = user?.account.orEmpty()
        // The user's account is added as the td query parameter, so each user gets a different
        // link and cache key.
        if(td.isNotEmpty()){
            url = "$url?td=$td"
        }
        // Short links are cached in SPUtils, keyed by the full long URL, so a cache hit skips the
        // network request.
        val cache = SPUtils.getInstance().getString(url, "")
        if(GeneralUtils.isNotNullOrZeroLenght(cache)){
            loadEventUrl(cache)
        }else{
            val paramsList = ArrayList<NameValuePair>().apply {
                add(BasicNameValuePair("sourceUrl", url))
            }
            // An empty result or an error falls back to the long URL, which is not cached.
            LoadDataNetUtil.getInstance().getData(Url.SHORT_URL, paramsList, object : NetRequestReturnListener {
                override fun Success(result: String?) {
                    val shortUrl = result ?: ""
                    if(GeneralUtils.isNotNullOrZeroLenght(shortUrl)){
                        SPUtils.getInstance().put(url, shortUrl)
                        loadEventUrl(shortUrl)
                    }else{
                        loadEventUrl(url)
                    }
                }

                override fun Error(error: String?) {
                    loadEventUrl(url)
                }

            })
        }
    }

    private fun loadEventUrl(url: String){
        // Builds a 400×400 code with the ic_hdx drawable as its logo, then tries again with no
        // logo. Only when both return null does the error path end the screen.
        Observable.create<Bitmap> { emitter ->
            val bitmap = ZxingQrCodeUtil.createQRCode(url, 400, 400, BitmapFactory.decodeResource(resources, R.drawable.ic_hdx))
                    ?: ZxingQrCodeUtil.createQRCode(url, 400, 400, null)
            if(bitmap== null){
                emitter.onError(Throwable("qrcode create failed: $url"))
            }else{
                emitter.onNext(bitmap)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            posterBinding1?.ivScan?.setImageBitmap(it)
            posterBinding2?.ivScan?.setImageBitmap(it)
            posterBinding3?.ivScan?.setImageBitmap(it)
            posterBinding4?.ivScan?.setImageBitmap(it)
            posterBinding5?.ivScan?.setImageBitmap(it)
            // Snapshotting runs only here, after the QR image is set, because each bitmap captures
            // the image views as they are at that moment.
            showShowView()
        },{
            KLog.e("poster qrcode failed: ${it.message}")
            showLoadError("海报二维码生成失败，请重试")
        })
    }

    /**
     * Renders the templates in the fixed order style_1 to style_5 and selects the first.
     */
    private fun showShowView(){
        val list= ArrayList<EventPosterEntity>()
        var bitmap= showBitmapView(posterBinding1!!.root)
        list.add(EventPosterEntity(R.mipmap.ic_event_posterpreview2, bitmap, "style_1"))
        bitmap= showBitmapView(posterBinding2!!.root)
        // The entry gets the extra logo URL argument only when the event had a non-empty logo URL.
        if(eventLogoUrl.isEmpty()){
            list.add(EventPosterEntity(R.mipmap.ic_event_posterpreview5, bitmap, "style_2"))
        }else {
            list.add(EventPosterEntity(R.mipmap.ic_event_posterpreview5, bitmap, eventLogoUrl, "style_2"))
        }
        bitmap= showBitmapView(posterBinding3!!.root)
        list.add(EventPosterEntity(R.mipmap.ic_event_posterpreview5, bitmap, "style_3"))
        bitmap= showBitmapView(posterBinding4!!.root)
        list.add(EventPosterEntity(R.mipmap.ic_event_posterpreview3, bitmap, "style_4"))
        bitmap= showBitmapView(posterBinding5!!.root)
        list.add(EventPosterEntity(R.mipmap.ic_event_posterpreview6, bitmap, "style_5"))

        list[0].select= true
        // Clearing first means a repeat call replaces the list instead of adding duplicates.
        mViewModel.list.clear()
        mViewModel.list.addAll(list)
        shareBitmap= mViewModel.list[0]
        mBinding.ivPoster.setImageBitmap(shareBitmap!!.bitmap)
        mViewModel.loading.set(false)
    }

    private fun showLoadError(message: String = "海报加载失败"){
        dismissPleaseDialog()
        showDialogFinish(message)
    }

    /**
     * UNSPECIFIED specs let the detached view take its natural size. layout at the origin gives it
     * real bounds before SimpleUtils draws it; without them it would have zero size.
     */
    private fun showBitmapView(v: View): Bitmap{
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        return SimpleUtils.getCacheBitmapFromView(v)
    }

    /**
     * The adapter is backed directly by mViewModel.list, and the activity is its presenter, so
     * item clicks arrive in onItemClick.
     */
    private val adapter: SingleTypeAdapter<EventPosterEntity> by lazy {
        SingleTypeAdapter<EventPosterEntity>(mContext, R.layout.layout_event_poster_preview_item, mViewModel.list).apply {
            setItemPresenter(this@EventPosterActivity)
        }
    }

    /**
     * Marks only the clicked entry as selected, by equality, and makes it the preview and the
     * share target. notifyDataSetChanged redraws the selection marks.
     */
    override fun onItemClick(v: View?, t: EventPosterEntity) {
        for(item in mViewModel.list){
            item.select= item== t
        }
        shareBitmap= t
        mBinding.ivPoster.setImageBitmap(t.bitmap)
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only iv_share is handled here; other ids get only the base class handling.
        when(v?.id){
            R.id.iv_share-> sharePoster()
        }
    }

    /**
     * Returns silently when nothing is selected or the entry has no bitmap. It records the entry's
     * tag for analytics before writing the file.
     */
    private fun sharePoster(){
        val item= shareBitmap ?: return
        val bitmap= item.bitmap ?: return
        MobclickAgent.onEvent(this, "share_poster", item.tag)
        Observable.create<File> {
            // The timestamp gives each share its own file in cacheDir; this code does not delete
            // old ones.
            val file= File(cacheDir, "hdx_poster_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            it.onNext(file)
            it.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The FileProvider URI plus FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read
            // the cache file.
            val uri= FileProvider.getUriForFile(mContext, FileUtil.getFileProviderName(mContext), it)
            val intent= Intent(Intent.ACTION_SEND)
            intent.type= "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "分享到"))
        },{
            toastSuccess("分享失败，请重试")
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_event_poster
    }

    /**
     * Key read by autoWired when resolving eventEntity.
     */
    companion object {
        /**
         * @see ActivityContentBean 活动详情数据
         */
        const val EVENT= "event"
    }

}
