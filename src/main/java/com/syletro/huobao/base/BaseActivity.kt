/*
 * A base activity that joins a data-binding layout to a view model, turns the view model's event
 * streams into dialogs, toasts, finish calls and load hooks, and offers helpers for system bars,
 * swipe-back, image picking, cropping and photo viewing. In onCreate it registers with EventBus,
 * builds the view model, styles the bars, subscribes to the view-model streams, binds the layout,
 * runs initView and then starts the first load. The order matters: mViewModel must exist before
 * the streams are read, and the layout is only inflated when mBinding is first touched. onDestroy
 * undoes this by closing the loading dialog, unregistering swipe-back if it was opened, and
 * leaving EventBus.
 */
package com.syletro.huobao.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.syletro.huobao.R
import com.syletro.huobao.util.XPermissionUtils
import com.syletro.lib_base.base.AppViewModelFactory
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.util.AccuFileUtil
import com.syletro.lib_base.util.DisplayUtil
import com.syletro.tools.base.Presenter
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.extens.dispatchFailure
import com.syletro.tools.helper.extens.toFlowable
import com.syletro.tools.helper.extens.toast
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.widget.dialog.LoadingDialog
import com.syletro.tools.widget.immersionbar.ImmersionBar
import com.syletro.tools.widget.photoviewerlibrary.OnLongClickListener
import com.syletro.tools.widget.photoviewerlibrary.PhotoViewer
import com.syletro.tools.widget.slideback.SlideBack
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin

/**
 * The concrete activity must extend this class directly with concrete type arguments, because
 * initViewModel reads the view-model class from the second type argument of the runtime class's
 * generic superclass.
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel<*>> :
    AppCompatActivity(), Presenter {

    /**
     * The first read calls setContentView with getLayoutResId, so the layout is installed when the
     * binding is first used, not when the activity is constructed.
     */
    val mBinding: VB by lazy { DataBindingUtil.setContentView<VB>(this, getLayoutResId()) }
    /**
     * Assigned in onCreate by initViewModel; reading it before then throws.
     */
    lateinit var mViewModel: VM
    /**
     * Set to this in onCreate only after the streams are subscribed and the binding is set up;
     * dialogs, navigation, Matisse and the crop helper all use it.
     */
    lateinit var mContext: Context

    /**
     * Created on the first showPleaseDialog and then reused, so later calls change the message of
     * the same dialog instead of opening another.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Records whether SlideBack was registered, so onDestroy unregisters only in that case.
     */
    private var isOpenSlideBack = false

    /**
     * Read in onCreate: if true and delayToTransition is false, loadData(true) runs once. A
     * subclass must set it before super.onCreate reaches that point.
     */
    protected var autoRefresh = true

    /**
     * When true, onCreate calls the empty afterEnterTransition instead of loadData, so no first
     * load happens.
     */
    protected var delayToTransition = false

    /**
     * Does nothing once the activity is finishing. When the dialog is already showing, it only
     * updates the message.
     */
    protected fun showPleaseDialog(text: String) {
        KLog.e(text)
        if (!isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(mContext)
            }
            loadingDialog?.setDialogMessage(text)
            // Not null here, because the branch above assigned it.
            if (!loadingDialog!!.isShowing()) {
                loadingDialog?.show()
            }
        }
    }


    protected fun showPleaseDialog() {
        showPleaseDialog("")
    }

    /**
     * 关闭等待框
     */
    protected fun dismissPleaseDialog() {
        // Any exception from dismiss is printed and swallowed, so callers such as onDestroy carry
        // on.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(title: String) {
        showPleaseDialog(title)
    }

    /**
     * The dialog can't be cancelled, so it closes only through its one button, which does nothing
     * else.
     */
    fun showToastDialog(title: String) {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(title)
        builder.setCancelable(false)
        builder.setNegativeButton("确定") { _, _ -> }
        builder.show()
    }

    fun showToastDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setNegativeButton("确定") { _, _ -> }
        builder.show()
    }

    /**
     * Back can't cancel this dialog, and its only button finishes the activity, so closing it
     * always leaves the page.
     */
    fun showDialogFinish(title: String) {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(title)
        builder.setCancelable(false)
        builder.setNegativeButton("确定") { _, _ -> finish() }
        builder.show()
    }

    fun setMessage(title: String) {
        showPleaseDialog(title)
    }

    fun dismissDialog() {
        dismissPleaseDialog()
    }

    /**
     * Comes from Presenter. onCreate calls it with true for the first load.
     */
    abstract override fun loadData(isRefresh: Boolean)

    /**
     * Hook that runs when the view model emits true on onLoadMoreComplete.
     */
    open fun onLoadMore() {
    }

    /**
     * Hook that runs when the view model emits true on onRefreshComplete.
     */
    open fun onLoadRefresh() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering a class with no @Subscribe method, and onGetMessage
        // supplies one for every subclass.
        EventBus.getDefault().register(this)
        // Must come before registerFlowable, which subscribes to streams on this view model.
        mViewModel = initViewModel()
        showBar()
        registerFlowable()
        // 将当前页面绑定到布局变量
        mBinding.setVariable(2, this)
        mBinding.executePendingBindings()
        // Lets LiveData used in the layout expressions update with this activity's lifecycle.
        mBinding.lifecycleOwner = this
        mContext = this
        initView()

        if (delayToTransition) {
            afterEnterTransition()
        } else {
            if (autoRefresh) {
                loadData(true)
            }
        }
    }

    /**
     * Only a uiMode of exactly 33 gets light status-bar text and a black navigation bar. Any other
     * value gets dark text and a white navigation bar. A null keyboardEnable counts as false
     * through the == true check.
     */
    fun showBar(keyboardEnable: Boolean? = false) {
        val mode = resources.configuration.uiMode
        if (mode == 33) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(false).navigationBarColor(R.color.black)
                .keyboardEnable(keyboardEnable == true).init()
        } else {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).navigationBarColor(R.color.white).keyboardEnable(keyboardEnable == true).init()
        }


    }

    /**
     * reset() drops the settings applied earlier by showBar before the transparent bar is set up.
     */
    fun showTransparentStatusBar() {
        ImmersionBar.with(this).reset().statusBarDarkFont(false).transparentBar().init()
    }

    private fun afterEnterTransition() {}

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    /**
     * Each subscription is tied to this activity's lifecycle by bindLifeCycle. The returned
     * disposables are not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun registerFlowable() {
        // Only true closes the loading dialog; false is just logged.
        mViewModel.dismissDialogEvent.toFlowable().doOnNext {
            if (it) dismissPleaseDialog()
            KLog.e(it)
        }.bindLifeCycle(this).subscribe()

        mViewModel.showLoadingEvent.toFlowable().doOnNext {
            KLog.e(it)
            showPleaseDialog(it)
        }.bindLifeCycle(this).subscribe()

        mViewModel.toast.toFlowable().doOnNext {
            KLog.e(it)
            toastSuccess(it)
        }.bindLifeCycle(this).subscribe()

        mViewModel.finishActivity.toFlowable().doOnNext {
            finish()
        }.bindLifeCycle(this).subscribe()

        mViewModel.onLoadMoreComplete.toFlowable().doOnNext {
            if (it) onLoadMore()
        }.bindLifeCycle(this).subscribe()

        mViewModel.onRefreshComplete.toFlowable().doOnNext {
            KLog.e(it)
            if (it) onLoadRefresh()
        }.bindLifeCycle(this).subscribe()
    }

    /**
     * The factory comes from Koin's root scope. ViewModelProvider returns the stored instance if
     * this activity's store already holds a view model of that class, for example after a
     * configuration change.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): VM {
        val genericSuperclass = javaClass.genericSuperclass
        return ViewModelProvider(
            this,
            getKoin().scopeRegistry.rootScope.get(AppViewModelFactory::class, null, null)
        ).get((genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>)
    }

    /**
     * 在主线程接收 EventBus 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: DataResponse) {
    }

    /**
     * Only the view with id iv_back is handled; it finishes the activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Returns null when the intent has no extras, even if a defaultValue is given. Otherwise
     * findWired decides.
     */
    protected fun <T> autoWired(key: String, defaultValue: T? = null): T? {
        intent?.extras?.let {
            return findWired(it, key, defaultValue)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> findWired(bundle: Bundle, key: String, defaultValue: T? = null): T? {
        var value = defaultValue
        if (bundle.get(key) != null) {
            try {
                value = bundle.get(key) as T
            } catch (e: ClassCastException) {
                e.printStackTrace()
                value = null
            }
        }
        return value
    }

    /**
     * Same as the light branch of showBar, except the caller must give the keyboard flag.
     */
    fun showBarKeyBoardWhite(b: Boolean) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .statusBarDarkFont(true).navigationBarColor(R.color.white).keyboardEnable(b).init()
    }

    /**
     * Registers a left-edge swipe that finishes the activity while the view follows the finger;
     * openSlideBack below is the same without that movement.
     */
    fun openSlideBackScroll() {
        isOpenSlideBack = true
        SlideBack.with(this)
            .edgeMode(0) //设置滑动模式
            .haveScroll(true) //是否有视图跟随
            .callBack {
                finish()
            }
            .register()
    }


    fun openSlideBack() {
        isOpenSlideBack = true
        SlideBack.with(this)
            .edgeMode(0) //设置滑动模式
            .haveScroll(false) //是否有视图跟随
            .callBack {
                finish()
            }
            .register()
    }

    /**
     * The dialog is dismissed before super.onDestroy, while the window is still attached.
     */
    override fun onDestroy() {
        dismissPleaseDialog()
        super.onDestroy()
        if (isOpenSlideBack) {
            SlideBack.unregister(this)
        }
        EventBus.getDefault().unregister(this)
    }


    /**
     * The home button triggers back navigation, but the item is still passed to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Shows the up button. Its clicks arrive as android.R.id.home in onOptionsItemSelected.
     */
    fun initBackToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(null)
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.setDisplayShowTitleEnabled(true)
            ab.setHomeButtonEnabled(true)
        }

    }

    /**
     * A null message is ignored.
     */
    fun toastSuccess(msg: String?) {
        msg?.let { toast(this, it, 1) }
    }

    fun toastFailure(error: Throwable?) {
        dispatchFailure(this, error)
    }


    /**
     * Opens the viewer on the image at index in datas, and loads each image through setImageUri.
     * The long-click listener does nothing.
     */
    protected fun showPic(datas: List<String>, view: View, index: Int) {
        PhotoViewer.setData(datas)
            .setOnLongClickListener(object : OnLongClickListener {
                override fun onLongClick(view: View) {
                }
            })
            .setClickSingleImg(view)
            .setCurrentPage(index)
            .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                override fun show(iv: ImageView, url: String) {
                    iv.setImageUri(url)
                }
            })
            .start(this)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }


    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard() {
        // 隐藏键盘
        val view = currentFocus
        // If no view has focus, nothing is hidden.
        if (view != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    open fun toActivity(activity: Class<*>) {
        startActivity(Intent(mContext, activity))
    }

    /**
     * Every resource lookup goes through DisplayUtil with factor 1f, the same factor
     * attachBaseContext uses, so both paths give the same metrics.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        return DisplayUtil.getResources(this, resources, 1f)

    }

    override fun attachBaseContext(newBase: Context?) {
        val newContext = DisplayUtil.attachBaseContext(newBase, 1f)
        super.attachBaseContext(newContext)
    }

    /**
     * Below API 33 it uses Matisse with request code 100. From API 33 it uses the system photo
     * picker with request code 10001, falling back to Matisse if launching it throws. Result
     * handling must therefore accept both codes.
     */
    fun toSelectPic(max: Int) {
        if (Build.VERSION.SDK_INT < 33) {
            toMatisse(max)
        } else {
            try {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                startActivityForResult(intent, 10001)
            } catch (ex: Exception) {
                toMatisse(max)
            }
        }
    }

    /**
     * Opens an image-only, countable picker limited to max items, locked to portrait, with results
     * returned under request code 100.
     */
    fun toMatisse(max: Int) {

        Matisse.from(this)
            .choose(MimeType.ofImage(), true)
            .countable(true)
            .capture(false)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    mContext.packageName + ".fileProvider", "hdx"
                )
            )
            .maxSelectable(max)
            .gridExpectedSize(resources.getDimensionPixelSize(R.dimen.dp_120))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .theme(R.style.Matisse_APP)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(100)
    }

    /**
     * The cropped file goes into the app image folder under the same file name as the source, and
     * the result arrives under request code 200.
     */
    fun startCropEventLogo(path: String) {
        val destinationUri = Uri.fromFile(
            File(
                AccuFileUtil.createFilePath(
                    AccuFileUtil.getImgFile(mContext),
                    AccuFileUtil.getFileName(path)
                )
            )
        )
        val options = UCrop.Options().apply {
            setAllowedGestures(1, 2, 1)
            setStatusBarColor(ContextCompat.getColor(mContext, R.color.main_color))
            setToolbarColor(ContextCompat.getColor(mContext, R.color.main_color))
            setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white))
        }
        // withAspectRatio is applied after useSourceImageAspectRatio and replaces it, so the crop
        // box is fixed at 27:16.
        UCrop.of(Uri.fromFile(File(path)), destinationUri)
            .useSourceImageAspectRatio()
            .withAspectRatio(27f, 16f)
            .withOptions(options)
            .start(this, 200)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // XPermissionUtils sees the result before the default handling in super.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
