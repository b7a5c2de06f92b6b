/*
 * Lets the user fill in an organization's name, description, logo, poster and photo grid, pick its
 * type and authentication type from pop-up sheets, then upload local images and build the save
 * parameters. Clicks go through onClick to the pop-ups or to addImage. addImage records the target
 * slot in imageType before the permission check and picker run. onActivityResult then reads the
 * picked, shot or cropped path, and imageSet stores it in the view model field chosen by
 * imageType. Saving collects local paths into postFile, uploads them one by one, maps each to its
 * remote value in picMap, and subInfo swaps those values in for the local paths.
 */
package com.syletro.huobao.activity.sponsor

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.syletro.huobao.R
import com.syletro.huobao.activity.sponsor.model.SponsorManageCreateViewModel
import com.syletro.huobao.base.BaseFragment
import com.syletro.huobao.databinding.FragmentSponsorManageCreateBinding
import com.syletro.huobao.databinding.PopOrgAuthTypeBinding
import com.syletro.huobao.databinding.PopOrgClassTypeBinding
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.KeyEntity
import com.syletro.huobao.util.GeneralUtils
import com.syletro.huobao.util.KeyboardUtils
import com.syletro.huobao.util.OssService
import com.syletro.huobao.util.ToastUtils
import com.syletro.huobao.util.XPermissionUtils
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.lib_base.route.onClickFirst
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.route.setImageUriCenterCropRadius
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.adapter.recyclerview.ItemClickPresenter
import com.syletro.tools.helper.adapter.recyclerview.SingleTypeAdapter
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.widget.popwindow.PopWindow
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse

/**
 * The fragment is the item presenter for the photo grid adapter, so taps inside grid items arrive
 * at onItemClick.
 */
class SponsorManageCreateFragment : BaseFragment<FragmentSponsorManageCreateBinding, SponsorManageCreateViewModel>(), ItemClickPresenter<String> {

    /**
     * Each pop-up is built on first use and then reused, so its view, adapter and click handlers
     * are attached only once.
     */
    private var popAuthType:  PopWindow? = null
    private var popOrgType:  PopWindow? = null

    /**
     * Read lazily under the key ENTITY. When it is null, loadData leaves the view model as
     * initView set it.
     */
    val entity by lazy {
        autoWired<OrgEntity>("ENTITY")
    }

    /**
     * The adapter is given the view model's photos list itself, so later edits to that list are
     * what the grid draws. An empty string entry is kept as a placeholder slot that saving skips.
     */
    val photosAdapter by lazy {
        SingleTypeAdapter<String>(mContext, R.layout.layout_photos_item, mViewModel!!.photos).apply {
            setItemPresenter(this@SponsorManageCreateFragment)
        }
    }

    override fun initView() {
        mBinding.vm = mViewModel
        mViewModel!!.initView()

        mBinding.rvPic.adapter = photosAdapter

        // Hides the bottom bar flBt while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardUtils(requireActivity()).setOnKeyboardChangeListener(object : KeyboardUtils.KeyboardChangeListener{
            override fun onKeyboardShow(keyboardHight: Int) {
                mBinding.flBt.visibility = View.GONE
            }
            override fun onKeyboardHide() {
                mBinding.flBt.visibility = View.VISIBLE
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sponsor_manage_create
    }

    /**
     * isRefresh is not used. When an entity is present, the view model is seeded from it and the
     * title shows its name.
     */
    override fun loadData(isRefresh: Boolean) {
        entity?.let {
            mViewModel!!.initOrgInfo(it)
            mViewModel!!.titleText.set(it.name)
            mViewModel!!.orgEntity.set(it)
        }
    }

    /**
     * The ids map to image slots: main logo 1, second and third logo 2 and 3, poster 4. Slot 6,
     * the photo grid, is reached only through onItemClick.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tv_select_authtype-> {
                    toSelectAuthType()
                }
                R.id.ll_org_type ->{
                    toSelectOrgType()
                }
                R.id.iv_logo1->{//logo
                    addImage(1)
                }
                R.id.tv_add_logo2->{//logo
                    addImage(2)
                }
                R.id.tv_add_logo3->{//logo
                    addImage(3)
                }
                R.id.cl_poster->{//宣传海报
                    addImage(4)
                }
                R.id.tv_save->{//保存
                    saveOrgInfo()
                }
            }
        }
    }

    private fun saveOrgInfo(){

        // Validation runs before any upload. Name and description must be non-empty, then a logo
        // must be set. Each failure shows a toast and stops the save.
        if(mViewModel!!.name.get().isNullOrEmpty()||mViewModel!!.description.get().isNullOrEmpty()){
            toastSuccess("请填写完整信息")
            return
        }
        if(mViewModel!!.logo.get().isNullOrEmpty()){
            toastSuccess("请上传LOGO")
            return
        }

        // Both collections are cleared, so each save rebuilds its upload list and URL map from the
        // current fields.
        postFile.clear()
        picMap.clear()
        mViewModel!!.logo.get()!!.let {
            if(!it.startsWith("http")){
                postFile.add(it)
            }
        }
        mViewModel!!.poster.get()!!.let {
            if(!it.startsWith("http")){
                postFile.add(it)
            }
        }
        mViewModel!!.photos.forEach{
            if(!it.startsWith("http")&&it.isNotEmpty()){
                postFile.add(it)
            }
        }
        showPleaseDialog("")
        // With nothing to upload the parameters are built at once. Otherwise the upload chain
        // starts at index 0, and subInfo runs only after the last file succeeds.
        if(postFile.isEmpty())subInfo() else postFileOss(0)
    }

    val postFile = arrayListOf<String>()
    val picMap = hashMapOf<String,String>()
    /**
     * Uploads run in sequence. Each success stores the returned value under its local path and
     * recurses with index + 1; once index reaches postFile.size, subInfo runs. With three files
     * the calls go 0, 1, 2, and then 3 reaches subInfo. An error stops the chain and dismisses the
     * progress dialog, so later files are not uploaded and subInfo is not reached.
     */
    private fun postFileOss(index:Int){
        if (index < postFile.size){
            OssService.asyncPusFile(mContext, postFile[index], object : NetRequestReturnListener{
                override fun Success(obj : String) {
                    picMap[postFile[index]] = obj
                    postFileOss(index + 1)
                }

                override fun Error(error: String) {
                    toastSuccess("文件上传失败")
                    dismissProgress()
                }

            })
        }else{
            subInfo()
        }
    }

    /**
     * Each image field takes its uploaded value from picMap when present, and otherwise its stored
     * value.
     */
    private fun subInfo(){
        val params = hashMapOf<String,Any>()
        params["name"] = mViewModel!!.name.get()!!
        params["description"] = mViewModel!!.description.get()!!
        params["logo"] = picMap[mViewModel!!.logo.get()]?:mViewModel!!.logo.get()!!
        params["poster"] = picMap[mViewModel!!.poster.get()]?:mViewModel!!.poster.get()!!
        val args = arrayListOf<String>()
        mViewModel!!.photos.forEach{
            if(it.isNotEmpty()) args.add(picMap[it]?:it)
        }
        params["photos"] = TextUtils.join(",", args)
        KLog.e(params)

    }

    private fun toSelectOrgType() {

        if (popOrgType == null) {
            popOrgType = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
            var window = DataBindingUtil.inflate<PopOrgClassTypeBinding>(LayoutInflater.from(mContext), R.layout.pop_org_class_type, null, false)
            popOrgType!!.setView(window.root)
            window.vm = mViewModel

            window.ivClose.onClickFirst{
                popOrgType!!.dismiss()
            }

            val orgTypeAdapter = SingleTypeAdapter<KeyEntity>(mContext, R.layout.layout_sponsor_org_type_item, mViewModel!!.orgTypeList)
            // Picking an item passes it to updateOrgType, redraws the list, closes the sheet and
            // shows the item's name through orgType.
            orgTypeAdapter.setItemPresenter(object: ItemClickPresenter<KeyEntity>{
                override fun onItemClick(v: View?, item: KeyEntity) {
                    mViewModel!!.updateOrgType(item)
                    orgTypeAdapter.notifyDataSetChanged()
                    popOrgType!!.dismiss()
                    mViewModel!!.orgType.set(item.name)
                }
            })
            window.rvList.adapter = orgTypeAdapter

        }
        popOrgType?.show()
    }
    private fun toSelectAuthType() {

        if (popAuthType == null) {
            popAuthType = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
            var window = DataBindingUtil.inflate<PopOrgAuthTypeBinding>(LayoutInflater.from(mContext), R.layout.pop_org_auth_type, null, false)
            window.vm = mViewModel
            popAuthType!!.setView(window.root)
            // The two rows call setOrgType with 1 or 2 after dismissing the sheet. The close icon
            // only dismisses it.
            window.llType1.onClickFirst{
                popAuthType!!.dismiss()
                mViewModel!!.setOrgType(1)

            }
            window.llType2.onClickFirst{
                popAuthType!!.dismiss()
                mViewModel!!.setOrgType(2)

            }
            window.ivClose.onClickFirst {
                popAuthType!!.dismiss()
            }
        }
        popAuthType?.show()
    }

    /**
     * Slot being filled: 1 to 4 are single images and 6 is the photo grid. It is set before the
     * permission flow because the grant callback and onActivityResult read it later to choose the
     * picker mode, cropping and destination.
     */
    var imageType = 1
    private fun addImage(i:Int){
        imageType=i
        // When a camera or image permission is missing, an explanation dialog is shown first, and
        // the request runs only if the user confirms. Otherwise the request goes straight through.
        // Either way, a grant opens the picker in mode 6 for the grid and mode 1 for every other
        // slot.
        if (XPermissionUtils.lacksPermissionsList(mContext, AppUtil.permissionImageCamera)) {
            AlertDialog.Builder(mContext).setTitle("温馨提示")
                    .setMessage("为了更好的体验，我们将访问您的相机及相册权限用来设置该功能")
                    .setCancelable(false)
                    .setPositiveButton("确定") { dialog, which ->
                        XPermissionUtils.requestPermissionsResult(this@SponsorManageCreateFragment, 1,AppUtil.permissionImageCamera,
                                object: XPermissionUtils.OnPermissionListener {
                                    override fun onPermissionGranted() {
                                        if(imageType==6){
                                            toSelectPic(6)
                                        }else{
                                            toSelectPic(1)
                                        }

                                    }

                                    override fun onPermissionDenied() {
                                        XPermissionUtils.showTipsDialog(mContext)
                                    }
                                })
                    }.setNegativeButton("稍后再说", null)
                    .create()
                    .show()
        } else {
            XPermissionUtils.requestPermissionsResult(this@SponsorManageCreateFragment, 1,AppUtil.permissionImageCamera,
                    object: XPermissionUtils.OnPermissionListener {
                        override fun onPermissionGranted() {
                            if(imageType==6){
                                toSelectPic(6)
                            }else{
                                toSelectPic(1)
                            }

                        }

                        override fun onPermissionDenied() {
                            XPermissionUtils.showTipsDialog(mContext)
                        }
                    })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, so a cancelled pick leaves every field untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                //相册返回
                100 -> {
                    try {
                        val srcList = Matisse.obtainPathResult(data)
                        // Slots 1 and 4 use only the first picked path and send it to cropping;
                        // the poster crop gets the arguments 108 and 35. Every other slot passes
                        // the whole list to imageSet.
                        if (GeneralUtils.isNotNullOrZeroSize(srcList)) {
                            if (imageType==1){
                                startCropEventLogo(srcList[0])
                            }else if(imageType==4){
                                startCropLogo(srcList[0],108f,35f)
                            }else{
                                imageSet(srcList!!)
                            }

                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("图片选取失败")
                    }

                }
                //相机返回
                10001 -> {
                    try {
                        // A picker opened with a maximum above 1 (the photo grid, type 6) returns
                        // its images only as ClipData.
                        val clip = data?.clipData
                        if (data?.data == null && clip != null) {
                            imageSet((0 until clip.itemCount).map { AppUtil.getFileUriPath(mContext, clip.getItemAt(it).uri.toString()) })
                            return
                        }
                        // For a single result the path comes from the intent. Slots 1 and 4 are
                        // cropped first and the others are stored directly. A null path is
                        // ignored.
                        val picPath = AppUtil.getImagePathIntent(data)
                        picPath?.let {
                            if (imageType==1){
                                startCropEventLogo(it)
                            }else if(imageType==4){
                                startCropLogo(it,108f,35f)
                            }else{
                                imageSet(listOf(it))
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("图片选取失败")
                    }
                }
                200 -> {
                    try {
                        KLog.e(200)
                        data?.let {
                            // The crop output path goes through imageSet with the current
                            // imageType, so a crop started for slot 1 ends up in the logo.
                            UCrop.getOutput(it)?.path?.let {
                                KLog.e(it)
                                imageSet(listOf(it))
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort("图片选取失败")
                    }
                }
            }
        }

    }

    /**
     * Single-image slots read path[0], so an empty list throws here. The logo slot also sets
     * image1 and redraws ivLogo1 rounded. Slots 2 and 3 only set image2 or image3 and their views.
     * The poster only sets its field. Any other imageType value changes nothing.
     */
    private fun imageSet(path:List<String>){

        when(imageType){
            1->{//logo
                val imgPath=path[0]
                mViewModel!!.image1 = imgPath
                mViewModel!!.logo.set(imgPath)
                mBinding.ivLogo1.setImageUriCenterCropRadius(imgPath)
            }
            2->{
                val imgPath=path[0]
                mViewModel!!.image2 = imgPath
                mBinding.ivLogo2.setImageUri(imgPath)
            }
            3->{
                val imgPath=path[0]
                mViewModel!!.image3 = imgPath
                mBinding.ivLogo3.setImageUri(imgPath)
            }
            4->{//宣传海报
                val imgPath=path[0]
                mViewModel!!.poster.set(imgPath)
            }
            6->{
                // The grid is replaced by the new selection, and the placeholder is appended
                // unless exactly six paths came back. For example, four picks give four paths plus
                // "" for five entries.
                mViewModel!!.photos.clear()
                mViewModel!!.photos.addAll(path)
                if(mViewModel!!.photos.size!=6){
                    mViewModel!!.photos.add("")
                }
            }

        }
    }


    override fun onItemClick(v: View?, item: String) {
        if (v != null) {
            // Delete removes the first entry equal to the tapped path and re-adds the placeholder
            // if none is left, so a full grid of six regains its add slot.
            if(v.id == R.id.iv_delete){
                mViewModel!!.photos.remove(item)
                if(!mViewModel!!.photos.contains("")){
                    mViewModel!!.photos.add("")
                }
            }else{
                // Any other tap, including one on the placeholder, reopens the grid picker, whose
                // result replaces all photos.
                addImage(6)
            }
        }
    }
}
