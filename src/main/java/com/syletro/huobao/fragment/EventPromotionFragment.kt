/*
 * Drives the promotion tab of an event. loadData sends three independent lifecycle-bound requests:
 * the promotion progress percentage, the top-placement data whose short link is drawn as a QR
 * bitmap, and the promotion contact config. Two lazily built grids turn taps into navigation
 * (openFunction, keyed on the item title) or sharing (share, keyed on a type string). The last
 * progress value, the QR bitmap and a cached share detail are kept in fields and reused by onClick
 * and share. Pull-to-refresh reruns loadData.
 */
package com.syletro.huobao.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.syletro.huobao.R
import com.syletro.huobao.activity.ContainerFmActivity
import com.syletro.huobao.activity.WebActivity
import com.syletro.huobao.activity.entry.PushNotificationActivity
import com.syletro.huobao.activity.event.EventTopActivity
import com.syletro.huobao.activity.event.QrCodeShareActivity
import com.syletro.huobao.activity.event.TopRefreshActivity
import com.syletro.huobao.activity.promote.HideEventAdsActivity
import com.syletro.huobao.activity.promote.PromoteSendNewsActivity
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentHdxEventPromotionBinding
import com.syletro.huobao.fragment.model.EventPromotionViewModel
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.AccuDetailBean
import com.syletro.huobao.model.EventTopEntity
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.BitmapFileSetting
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventPromotionUtil
import com.syletro.huobao.util.EventShareUtil
import com.syletro.huobao.util.EventUtils
import com.syletro.huobao.util.LoadDataNetUtil
import com.syletro.huobao.util.ToastUtils
import com.syletro.huobao.util.promote.GuideDialog
import com.syletro.lib_base.entity.EventPromoteProgressbarEntity
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.ZxingQrCodeUtil
import com.syletro.tools.bean.EventCmdEntity
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import com.syletro.tools.helper.util.Utils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Workspace tab 推广: promotion progress, short link / QR / mini-program code, the promotion tools,
 * the share grid and the promotion contact of the current event.
 */
class EventPromotionFragment : BaseFragment<FragmentHdxEventPromotionBinding, EventPromotionViewModel>() {

    /**
     * Last percentage from getPromote; it stays 0 until that request succeeds and is what the
     * progress sheet receives on tap.
     */
    private var progress = 0
    /**
     * Null until getStickActData succeeds; the download-QR button does nothing while it is null.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Event detail cached by the first share that needs it, so later shares skip the request.
     */
    private var shareBean: AccuDetailBean? = null

    private val functionAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.layout_function_item3, mViewModel.listFunctions).apply {
            // Each tap is routed by openFunction on the item's title.
            setItemPresenter(ItemClickPresenter { _, item -> openFunction(item) })
        }
    }

    private val shareAdapter by lazy {
        SingleTypeAdapter(mContext, R.layout.layout_function_share_item, mViewModel.shareList).apply {
            setItemPresenter(ItemClickPresenter { _, item -> share(item.type) })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_hdx_event_promotion

    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel.initData()
        mBinding.rvList.adapter = functionAdapter
        mBinding.rvShareList.adapter = shareAdapter
        // Every refresh resends all three requests, but only the progress request ends the refresh
        // animation, on success or failure.
        mBinding.slLayout.setOnRefreshListener { loadData(true) }
        mBinding.ivPromoteClose.setOnClickListener { mBinding.flPromote.visibility = View.GONE }
        mBinding.ivPromote.setOnClickListener(this)
        mBinding.flPromoteProgress.setOnClickListener(this)
        // A missing or unparsable stored account leaves the view model's account unchanged.
        AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)?.let {
            mViewModel.account.set(it)
        }
        // The guide opens on every initView while the stored flag is false, which is also its
        // value when absent.
        if (!SPUtils.getInstance().getBoolean("showEventFunctionGuideDesc", false)) {
            GuideDialog.showEventFunctionGuideDesc(mContext)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val id = EventUtils.getEventId()
        mViewModel.getPromote(id).bindLifeCycle(this).subscribe({
            // The percentage is drawn as text: progressbar 45 shows "45%". A response that does
            // not parse leaves the previous value.
            AppUtil.parseObject(it.result, EventPromoteProgressbarEntity::class.java)?.let { entity ->
                EventPromotionUtil.synEventPromote(entity)
                progress = entity.progressbar
                mBinding.tvProgress.text = "$progress%"
            }
            mBinding.slLayout.finishRefresh()
        }, { mBinding.slLayout.finishRefresh() })
        // Stores the entity and its short link, then encodes the short link as a square QR bitmap
        // dp_120 on each side; a null short link is encoded as an empty string.
        mViewModel.getStickActData(id).bindLifeCycle(this).subscribe({
            AppUtil.parseObject(it.result, EventTopEntity::class.java)?.let { entity ->
                mViewModel.eventTopEntity.set(entity)
                mViewModel.qrCode.set(entity.shorturl)
                val size = resources.getDimensionPixelSize(R.dimen.dp_120)
                qrBitmap = ZxingQrCodeUtil.createQRCode(entity.shorturl ?: "", size, size, null)
                mBinding.ivQrCode.setImageBitmap(qrBitmap)
            }
        }, {})
        // Both callbacks are empty; onClick reads eventPromotionConfigEntity later, and the phone
        // and email taps do nothing while it is null.
        mViewModel.getEventPromotionConfig().bindLifeCycle(this).subscribe({}, {})
    }

    private fun openFunction(item: FunctionEntity) {
        // Routing matches the displayed title text, so any unmatched or null title opens
        // HideEventAdsActivity. The AI helper is added over the whole content area and put on the
        // back stack, so a back press or the close command in onGetMessage removes it;
        // commitAllowingStateLoss lets the add go through even after state was saved.
        when (item.title) {
            "邀请报名" -> startActivity(Intent(mContext, PromoteSendNewsActivity::class.java).putExtra("DATA_INT", 0))
            "通知粉丝" -> startActivity(Intent(mContext, PushNotificationActivity::class.java)
                .putExtra("EVENT", EventUtils.getEventId()))
            "刷新活动" -> startActivity(Intent(mContext, TopRefreshActivity::class.java)
                .putExtra("EVENT", DbHelper.loadEventById(EventUtils.getEventId())))
            "置顶活动" -> toActivity(EventTopActivity::class.java)
            "AI文案助手" -> requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, EventAiDescFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss()
            "私域导流" -> ContainerFmActivity.newInstant(mContext, "/mvvm/PrivateDomainDiversion")
            else -> toActivity(HideEventAdsActivity::class.java)
        }
    }

    /**
     * QR and mini-program code open QrCodeShareActivity on their tab; the other targets share the
     * event detail through EventShareUtil.
     */
    private fun share(type: String?) {
        val entity = mViewModel.eventTopEntity.get()
        // Type "5" opens tab 0 and "6" tab 1 of the QR screen; until the stick-act entity has
        // loaded, both fall through to the detail-based share below.
        if ((type == "5" || type == "6") && entity != null) {
            val bundle = Bundle()
            bundle.putSerializable("ENTITY", entity)
            bundle.putInt("TAB", if (type == "5") 0 else 1)
            bundle.putInt("TYPE", 1)
            toActivity(QrCodeShareActivity::class.java, bundle)
            return
        }
        // With a cached detail the share happens at once and no loading dialog is shown.
        shareBean?.let {
            EventShareUtil.share(requireActivity(), it, type)
            return
        }
        // First share: load the detail, cache it, then share; the loading dialog is closed on both
        // outcomes.
        showPleaseDialog("活动数据加载中.....")
        LoadDataNetUtil.getInstance().loadEventDetails(EventUtils.getEventId(), 0, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                dismissPleaseDialog()
                // A response that does not parse leaves shareBean null, so the next tap requests
                // again.
                shareBean = AppUtil.parseObject(str, AccuDetailBean::class.java)
                // The fragment may have left its activity while the request ran; then nothing is
                // shared.
                activity?.let { EventShareUtil.share(it, shareBean, type) }
            }

            override fun Error(error: String?) {
                dismissPleaseDialog()
                ToastUtils.showShort(error)
            }
        })
    }

    private fun saveImage(name: String, source: () -> Bitmap?) {
        // Both the bitmap source and the gallery write run on the io scheduler, because the
        // mini-program code source blocks on a download; the toast is shown on the main thread. A
        // null bitmap maps to false and so gives the same error toast as a failed save.
        Single.fromCallable {
            source()?.let { BitmapFileSetting.saveImageToGallery(mContext, it, name, EventUtils.getEventId()) } ?: false
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifeCycle(this)
            .subscribe({
                toast(getString(if (it) R.string.download_qr_code_success else R.string.download_qr_code_error))
            }, { toast(getString(R.string.download_qr_code_error)) })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Read once per click for the phone and email branches.
        val config = mViewModel.eventPromotionConfigEntity.get()
        when (v?.id) {
            R.id.dash_toactivitylist -> requireActivity().onBackPressed()
            R.id.tv_up_leave, R.id.fl_up -> startActivity(Intent(mContext, WebActivity::class.java)
                .putExtra("URL", "https://www.event-host.example/price?qd=guanjia")
                .putExtra("TITLE", "升级账号"))
            // A null or empty short link makes the copy button do nothing.
            R.id.tv_copy_qr -> mViewModel.qrCode.get()?.takeIf { it.isNotEmpty() }?.let {
                Utils.mClipData(it, mContext)
                ToastUtils.showShort("复制成功")
            }
            // The lambda reads the field when the io task runs, not when the button is tapped.
            R.id.tv_down_qr -> if (qrBitmap != null) saveImage("二维码") { qrBitmap }
            // The Glide future's get() waits for the image, which is why it is only called inside
            // saveImage's io task.
            R.id.tv_down_app -> mViewModel.eventTopEntity.get()?.appletcode?.takeIf { it.isNotEmpty() }?.let { url ->
                saveImage("小程序码") { Glide.with(mContext).asBitmap().load(url).submit().get() }
            }
            R.id.ll_phone -> config?.let { AppUtil.callPhone(it.phone, mContext) }
            // Only a non-empty email is copied; otherwise the tap is ignored.
            R.id.ll_email -> config?.takeIf { GeneralUtils.isNotNullOrZeroLenght(it.email) }?.let {
                Utils.mClipData(it.email, mContext)
                ToastUtils.showShort("复制成功")
            }
            R.id.iv_promote -> ContainerFmActivity.newInstant(mContext, "/mvvm/F_BUY_ADS")
            // The sheet opens with the last loaded percentage, 0 before any success.
            R.id.fl_promote_progress -> EventPromoteProgressFragment.newInstance(progress)
                .show(childFragmentManager, "EventPromoteProgress")
        }
    }

    /**
     * EventAiDescFragment asks to be closed with -200001.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: EventCmdEntity) {
        if (message.type == -200001) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }
}
