/*
 * Lets a member with a valid paid rank attach a cropped QR image and a description, upload them,
 * and switch whether they are shown. loadData and every click handler read the stored user from
 * shared preferences and check rank and expiry; members get the saved settings through
 * loadBaseInfo, and others are sent to an upgrade page. An image goes from the permission check to
 * the picker, then through onActivityResult into a crop, and the cropped path waits in localPath
 * until toUp uploads it. After that postDomain saves the data and reloads it. The shared state is
 * localPath, isCanEdit, and the view model's imageUrl and promotestatus.
 */
package com.syletro.huobao.activity.promote

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.activity.entry.WebHdxActivity
import com.syletro.huobao.activity.promote.model.PrivateDomainDiversionViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FramgentPrivateDomainDiversionBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.util.GeneralUtils
import com.syletro.huobao.util.KeyboardUtils
import com.syletro.huobao.util.OssService
import com.syletro.huobao.util.ToastUtils
import com.syletro.huobao.util.XPermissionUtils
import com.syletro.lib_base.entity.EventSettingEntity
import com.syletro.lib_base.inter.OnClickItemListener
import com.syletro.lib_base.route.onClickFirst
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.TimeUtil
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.util.KLog
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

/**
 * @Describe 私域导流
 **/
class PrivateDomainDiversionFragment :
    BaseFragment<FramgentPrivateDomainDiversionBinding, PrivateDomainDiversionViewModel>() {

    /**
     * Path of a cropped image that has not been uploaded yet. Empty means nothing is pending, and
     * toUp then skips the file upload.
     */
    private var localPath = ""

    /**
     * Copied from the argument of loadBaseInfo. showBtText changes tvUp only while this is true.
     */
    private var isCanEdit = true

    /**
     * Every edit to the description re-runs showBtText. The save button and the description field
     * start locked until the user picks edit or a crop finishes.
     */
    override fun initView() {
        mBinding.vm = mViewModel
        mBinding.tvDesc.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                showBtText()
            }

        })
        mBinding.tvUp1.isEnabled = false
        mBinding.tvDesc.isEnabled = false
    }

    /**
     * tvUp starts disabled and is re-enabled only as the upgrade link. If no user is stored, or it
     * parses to null, nothing further happens.
     */
    override fun loadData(isRefresh: Boolean) {
        mBinding.tvUp.isEnabled = false
        mViewModel.loading.set(false)
        try {
            val hdxUserStr: String =
                    AccupassApplication.sharedUtils.readString("HDX_USER")
            if (GeneralUtils.isNotNullOrZeroLenght(hdxUserStr)) {
                val hdxUserBean = AppUtil.parseObject(hdxUserStr, HdxUserBean::class.java)
                hdxUserBean?.let {
                    // Member means rank above 1 and an expiry later than now. For example, rank 2
                    // expiring tomorrow loads the settings, while rank 1, or rank 3 that has
                    // expired, shows the upgrade button.
                    if ((hdxUserBean.viprank > 1) && (TimeUtil.TryParserDateStr(hdxUserBean.vipexpdate).time > System.currentTimeMillis())) {
                        loadBaseInfo(true)
                    } else {
                        // tvUp is reused here as an upgrade link that opens the price page in
                        // WebHdxActivity, with the URL and the title passed as extras.
                        mBinding.tvUp.isEnabled = true
                        mBinding.tvUp.text = "仅限专业版账号使用,立即升级"
                        mBinding.tvUp.background = ContextCompat.getDrawable(mContext,
                                com.syletro.huobao.R.drawable.bg_color_v3)
                        mBinding.tvUp.onClickFirst {
                            val intent = Intent(mContext, WebHdxActivity::class.java)
                            intent.putExtra("URL", "https://www.ticketing.example/price")
                            intent.putExtra("TITLE", "会员开通")
                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the read, the parse or the date conversion ends here.
            toastSuccess("数据加载失败，请重新登录试试")
        }
    }

    /**
     * Parses the response's result string into EventSettingEntity. The description is always
     * copied. The image, the display flag and the locked "正在展示中" state are applied only when
     * promoteqr is non-empty. A failed request leaves the screen unchanged.
     */
    private fun loadBaseInfo(isShow: Boolean) {
        isCanEdit = isShow
        mViewModel.getActSettingAndFeatures(isShow).bindLifeCycle(this).subscribe({ it1 ->
            val event = AppUtil.parseObject(it1.result, EventSettingEntity::class.java)
            event?.apply {
                mViewModel.description.set(promotedescription)
                if (GeneralUtils.isNotNullOrZeroLenght(promoteqr)) {
                    mViewModel.showImage.set(true)
                    mViewModel.imageUrl.set(promoteqr)
                    mViewModel.showCloseOpen.set(promotestatus)
                    showCloseStatus(promotestatus)
                    mBinding.tvUp1.isEnabled = false
                    mBinding.tvUp1.text = "正在展示中"
                    mBinding.tvDesc.isEnabled = false
                }
            }
        }, {

        })
    }

    /**
     * Enables the show/close toggle and keeps the current status in the view model, so that the
     * next toggle click (type 3) sends the opposite.
     */
    private fun showCloseStatus(status: Boolean) {
        mBinding.tvShowClose.isEnabled = true
        mViewModel.promotestatus = status
    }

    /**
     * Maps views to operation codes: image views give 1, upload or save gives 2, the toggle gives
     * 3, and edit gives 4.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (v.id) {
                R.id.tv_up_file,
                R.id.iv_code -> {
                    showNextOperate(1)
                }
                R.id.tv_up,
                R.id.tv_up1 -> {
                    showNextOperate(2)
                }
                R.id.tv_show_close -> {//展示关闭
                    showNextOperate(3)
                }
                R.id.tv_to_edit -> {//修改
                    showNextOperate(4)
                }
            }
        }
    }

    /**
     * Repeats the membership check on every click, so a membership that expires after the page
     * loads still leads to the upgrade dialog. If no user is stored, the click does nothing.
     */
    private fun showNextOperate(type: Int) {
        val hdxUserStr: String =
                AccupassApplication.sharedUtils.readString("HDX_USER")
        if (GeneralUtils.isNotNullOrZeroLenght(hdxUserStr)) {
            val hdxUserBean = AppUtil.parseObject(hdxUserStr, HdxUserBean::class.java)
            hdxUserBean?.let {
                if ((hdxUserBean.viprank > 1) && (TimeUtil.TryParserDateStr(hdxUserBean.vipexpdate).time > System.currentTimeMillis())) {
                    when (type) {
                        1 -> {
                            toSelectPic()
                        }
                        2 -> {
                            toUp(true)
                        }
                        3 -> {
                            // Inverts the stored status. If promotestatus is true, it posts false.
                            toUp(!mViewModel.promotestatus)
                        }
                        // Unlocks the save button and the description, then puts focus and the
                        // soft keyboard on the description.
                        4 -> {
                            mBinding.tvUp1.isEnabled = true
                            mBinding.tvUp1.text = "保存"
                            mBinding.tvDesc.isEnabled = true
                            mBinding.tvDesc.requestFocus()
                            KeyboardUtils.showSoftInput(mContext, mBinding.tvDesc)
                        }
                    }
                } else {
                    // Only a true answer from the dialog opens the price page.
                    AppUtil.showSureDialog(requireActivity(),
                            "该功能仅限专业版账号使用,请先升级账号！", object : OnClickItemListener<Boolean> {
                        override fun onItemClickListener(item: Boolean) {
                            if (item) {
                                val intent = Intent(mContext, WebHdxActivity::class.java)
                                intent.putExtra("URL", "https://www.ticketing.example/price")
                                intent.putExtra("TITLE", "会员开通")
                                startActivity(intent)
                            }
                        }

                    }, "立即升级")
                }
            }
        }
    }

    /**
     * The progress indicator is shown before either branch. With no pending local image the data
     * is posted directly. Otherwise the file is uploaded first.
     */
    private fun toUp(promotestatus: Boolean) {
        showProgress()
        if (GeneralUtils.isNullOrZeroLenght(localPath)) {
            postDomain(promotestatus)
        } else {
            OssService.asyncPusFile(mContext, localPath,
                    object : NetRequestReturnListener {
                        // The upload callbacks switch to the UI thread before touching views and
                        // observables. If the fragment has no activity by then, nothing runs.
                        override fun Success(str: String) {
                            activity?.runOnUiThread {
                                KLog.e(str)
                                mViewModel.imageUrl.set(str)
                                // Cleared before posting, so a later save does not upload the same
                                // file again. The returned string becomes imageUrl.
                                localPath = ""
                                postDomain(promotestatus)
                            }
                        }

                        // On an upload error only the progress is dismissed and the error is
                        // logged. localPath keeps the path, so the next save tries the upload
                        // again.
                        override fun Error(error: String) {
                            activity?.runOnUiThread {
                                dismissProgress()
                                KLog.e(error)
                            }
                        }
                    })
        }
    }

    /**
     * On success loadBaseInfo(true) reloads the settings, which locks the form again if an image
     * is stored.
     */
    private fun postDomain(promotestatus: Boolean) {
        mViewModel.postDomain(promotestatus).bindLifeCycle(this).subscribe({
            loadBaseInfo(true)
        }, {

        })
    }

    /**
     * If any of the image or camera permissions is missing, an explanation dialog comes first and
     * its confirm button starts the request. Otherwise the request is made directly. Both paths
     * call toSelectPic(1) on grant and show a tips dialog on denial. "稍后再说" just closes the
     * dialog.
     */
    private fun toSelectPic() {
        if (XPermissionUtils.lacksPermissionsList(mContext, AppUtil.getPermissionImageCamera())) {
            AlertDialog.Builder(mContext).setTitle("温馨提示")
                    .setMessage("为了更好的体验，我们将访问您的相机及相册权限用来设置该功能")
                    .setCancelable(false)
                    .setPositiveButton("确定") { _, _ ->
                        XPermissionUtils.requestPermissionsResult(this, 1,
                                AppUtil.getPermissionImageCamera(),
                                object : XPermissionUtils.OnPermissionListener {
                                    override fun onPermissionGranted() {
                                        toSelectPic(1)
                                    }

                                    override fun onPermissionDenied() {
                                        XPermissionUtils.showTipsDialog(mContext)
                                    }
                                })
                    }
                    .setNegativeButton("稍后再说", null)
                    .create()
                    .show()
        } else {
            XPermissionUtils.requestPermissionsResult(this, 1,
                    AppUtil.getPermissionImageCamera(),
                    object : XPermissionUtils.OnPermissionListener {
                        override fun onPermissionGranted() {
                            toSelectPic(1)
                        }

                        override fun onPermissionDenied() {
                            XPermissionUtils.showTipsDialog(mContext)
                        }
                    })
        }
    }

    /**
     * Only RESULT_OK results are handled. Request 100 and request 10001 both yield a path that is
     * sent to the crop, and request 200 is the crop result. Any exception during handling shows a
     * toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            try {
                when (requestCode) {
                    100 -> {
                        val mSelected: List<String> = Matisse.obtainPathResult(data)
                        // Only the first selected path is cropped, and an empty selection does
                        // nothing.
                        if (GeneralUtils.isNotNullOrZeroSize(mSelected)) {
                            startCropEventLogo(mSelected[0])
                        }
                    }
                    10001 -> {
                        AppUtil.getImagePathIntent(data)?.let { startCropEventLogo(it) }
                    }
                    // The cropped file's path becomes the pending localPath. The preview is shown,
                    // the save button is unlocked, and tvUp is re-evaluated. A null output changes
                    // nothing.
                    200 -> {
                        KLog.e(200)
                        val resultUri =
                                data?.let {
                                    UCrop.getOutput(it)?.path
                                }
                        resultUri?.let {
                            KLog.e(resultUri)
                            mViewModel.showImage.set(true)
                            mBinding.tvUp1.isEnabled = true
                            mBinding.tvUp1.text = "保存"
                            localPath = resultUri
                            mBinding.ivCode.visibility = View.VISIBLE
                            mBinding.ivCode.setImageUri(resultUri)
                            showBtText()
                        }

                    }
                }
            } catch (e: Exception) {
                ToastUtils.showShort("图片选取失败")
            }
        }
    }

    /**
     * tvUp is enabled only when an image exists, either an uploaded imageUrl or a pending
     * localPath, and the description is non-empty. For example, a pending localPath with the text
     * "abc" enables it, and clearing the text disables it again. While isCanEdit is false, tvUp is
     * left untouched.
     */
    private fun showBtText() {
        if (isCanEdit) {
            mBinding.tvUp.isEnabled = (!GeneralUtils.isNullOrZeroLenght(mViewModel.imageUrl.get()) ||
                    !GeneralUtils.isNullOrZeroLenght(localPath)) &&
                    !GeneralUtils.isNullOrZeroLenght(mBinding.tvDesc.text.toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.framgent_private_domain_diversion
    }


}
