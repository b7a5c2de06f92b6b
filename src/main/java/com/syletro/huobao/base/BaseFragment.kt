/*
 * Drives each screen fragment through a fixed order: onAttach keeps the context, onCreate joins
 * EventBus, onCreateView inflates the binding, resolves the view model and subscribes to its seven
 * event streams, and onViewCreated calls initView and then, unless lazy, loadData(true).
 * Visibility is recomputed in onResume, onPause, onHiddenChanged and setUserVisibleHint, and
 * lazyLoad runs whenever it comes out true. The remaining methods are helpers shared by subclasses
 * for arguments, dialogs, keyboard, navigation, picture picking, cropping and a photo viewer.
 */
package com.syletro.huobao.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syletro.huobao.R
import com.syletro.huobao.util.XPermissionUtils
import com.syletro.lib_base.base.AppViewModelFactory
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.route.setImageUri
import com.syletro.lib_base.util.AccuFileUtil
import com.syletro.tools.base.Presenter
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.bindLifeCycle
import com.syletro.tools.helper.extens.toFlowable
import com.syletro.tools.helper.extens.toast
import com.syletro.tools.widget.dialog.LoadingDialog
import com.syletro.tools.widget.photoviewerlibrary.OnLongClickListener
import com.syletro.tools.widget.photoviewerlibrary.PhotoViewer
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
 * Fragment side of base/BaseActivity: binds the layout, creates the view model (second type
 * argument) and follows its dialog, toast and paging events. A lazy fragment (isLazyLoad) loads in
 * lazyLoad() once it is prepared and visible instead of right after initView().
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel<*>> : Fragment(), Presenter {

    lateinit var mBinding: VB
    lateinit var mViewModel: VM
    lateinit var mContext: Context

    private var loadingDialog: LoadingDialog? = null

    /**
     * The JvmName on these setters keeps them from clashing on the JVM with setLazyLoad and
     * setPrepared below, which have the same signatures.
     */
    var isLazyLoad = false
        @JvmName("assignLazyLoad") set
    var isPrepared = false
        @JvmName("assignPrepared") set
    /**
     * lazyLoad is called every time this becomes true, which can happen on each resume or unhide,
     * so an implementation meant to load once has to track that itself.
     */
    var visible = false
    var hasLoadOnce = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract override fun loadData(isRefresh: Boolean)

    open fun lazyLoad() {
    }

    open fun onLoadMore() {
    }

    open fun onLoadRefresh() {
    }

    fun setLazyLoad(lazy: Boolean) {
        isLazyLoad = lazy
    }

    fun setPrepared(prepared: Boolean) {
        isPrepared = prepared
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events arrive even while the view is
        // destroyed; EventBus needs at least one @Subscribe method, which onGetMessage supplies.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before initViewModel and registerFlowable run, and all three
        // finish before onViewCreated calls initView.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewModel = initViewModel()
        // Variable id 2 is the presenter slot, as in ActivitySendOrgTagsBindingImpl, so click
        // handlers in layouts reach this fragment's onClick.
        mBinding.setVariable(2, this)
        // The view lifecycle, not the fragment's, stops LiveData updates when the view is
        // destroyed while the fragment lives on, e.g. on the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner
        registerFlowable()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // A lazy fragment skips the first load here and depends on lazyLoad instead.
        if (!isLazyLoad) {
            loadData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // userVisibleHint covers pager pages and isHidden covers show and hide transactions; both
        // must allow visibility.
        visible = userVisibleHint && !isHidden
        if (visible) lazyLoad()
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visible = !hidden && isResumed
        if (visible) lazyLoad()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the fragment is resumed the hint alone does not count; onResume checks it again
        // later.
        visible = isVisibleToUser && isResumed
        if (visible) lazyLoad()
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before teardown so its window is not left attached to a
        // destroyed activity.
        dismissPleaseDialog()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("CheckResult")
    private fun registerFlowable() {
        // Each stream is bound to viewLifecycleOwner, so its subscription ends with the view; a
        // recreated view subscribes again from onCreateView.
        mViewModel.dismissDialogEvent.toFlowable().doOnNext {
            if (it) dismissPleaseDialog()
        }.bindLifeCycle(viewLifecycleOwner).subscribe()

        mViewModel.showLoadingEvent.toFlowable().doOnNext {
            showPleaseDialog(it)
        }.bindLifeCycle(viewLifecycleOwner).subscribe()

        mViewModel.toast.toFlowable().doOnNext {
            toastSuccess(it)
        }.bindLifeCycle(viewLifecycleOwner).subscribe()

        mViewModel.toastDialog.toFlowable().doOnNext {
            showDialogToast(it)
        }.bindLifeCycle(viewLifecycleOwner).subscribe()

        mViewModel.finishActivity.toFlowable().doOnNext {
            activity?.finish()
        }.bindLifeCycle(viewLifecycleOwner).subscribe()

        // Only true values trigger the paging hooks; false is ignored.
        mViewModel.onLoadMoreComplete.toFlowable().doOnNext {
            if (it) onLoadMore()
        }.bindLifeCycle(viewLifecycleOwner).subscribe()

        mViewModel.onRefreshComplete.toFlowable().doOnNext {
            if (it) onLoadRefresh()
        }.bindLifeCycle(viewLifecycleOwner).subscribe()
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): VM {
        // Reads the second type argument of the direct superclass, so the concrete fragment must
        // extend BaseFragment itself with a concrete view model class there; otherwise the casts
        // throw.
        val genericSuperclass = javaClass.genericSuperclass
        // The factory comes from Koin's root scope, so AppViewModelFactory must be registered
        // there; the view model is scoped to this fragment.
        return ViewModelProvider(
            this,
            getKoin().scopeRegistry.rootScope.get(AppViewModelFactory::class, null, null)
        ).get((genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: DataResponse) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> activity?.finish()
        }
    }

    /**
     * Returns null when there are no arguments and defaultValue when the key is missing or maps to
     * null.
     */
    protected fun <T> autoWired(key: String, defaultValue: T? = null): T? {
        val bundle = arguments ?: return null
        var value = defaultValue
        if (bundle.get(key) != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                value = bundle.get(key) as T
            } catch (e: ClassCastException) {
                value = null
            }
        }
        return value
    }

    fun toast(msg: String?) {
        msg?.let { mContext.toast(it) }
    }

    fun toastSuccess(msg: String?) {
        // Passes 1 as the extra toast argument, unlike toast(); both drop a null message.
        msg?.let { mContext.toast(it, 1) }
    }

    protected fun showPleaseDialog(text: String) {
        // Skips showing when the activity is finishing or gone, since != false treats a null
        // activity the same as a finishing one.
        if (activity?.isFinishing != false) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        loadingDialog?.setDialogMessage(text)
        // One dialog instance is reused; a second call only updates the message of the one already
        // showing.
        if (!loadingDialog!!.isShowing()) {
            loadingDialog?.show()
        }
    }

    protected fun dismissPleaseDialog() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showProgress() {
        showPleaseDialog("")
    }

    fun dismissProgress() {
        dismissPleaseDialog()
    }

    fun showDialog(msg: String) {
        AlertDialog.Builder(mContext).setMessage(msg).setNegativeButton("确定", null).show()
    }

    fun showDialogToast(msg: String) {
        AlertDialog.Builder(mContext).setMessage(msg).setCancelable(false).setNegativeButton("确定", null).show()
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view in the activity has focus, because the window token comes from
        // that view.
        val view = activity?.currentFocus ?: return
        (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    open fun toActivity(activity: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, activity)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }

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
            .start(requireActivity())
    }

    /**
     * Picks up to max pictures: the system photo picker (request 10001) from API 33, else Matisse
     * (request 100).
     */
    fun toSelectPic(max: Int) {
        // From API 33 the system picker is tried first; if starting it throws, control falls
        // through to Matisse.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/*"
                // A max of 1 leaves the extra unset for single selection; larger values are capped
                // at the platform limit, e.g. 9 stays 9 when the limit is higher.
                if (max > 1) {
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max.coerceAtMost(MediaStore.getPickImagesMaxLimit()))
                }
                startActivityForResult(intent, 10001)
                return
            } catch (ex: Exception) {
            }
        }
        Matisse.from(requireActivity())
            .choose(MimeType.ofImage(), true)
            .countable(true)
            .capture(false)
            .captureStrategy(CaptureStrategy(true, mContext.packageName + ".fileProvider", "hdx"))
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

    fun startCropEventLogo(path: String) {
        // Event logos are cropped to a 27:16 ratio.
        startCropLogo(path, 27f, 16f)
    }

    /**
     * Crops the picture at path to the ratio x:y; the result comes back under request 200.
     */
    fun startCropLogo(path: String, x: Float, y: Float) {
        // The output path is built from the image folder and the source's file name through
        // AccuFileUtil, so cropping the same file again targets the same path.
        val destinationUri = Uri.fromFile(
            File(AccuFileUtil.createFilePath(AccuFileUtil.getImgFile(mContext), AccuFileUtil.getFileName(path)))
        )
        val options = UCrop.Options().apply {
            setAllowedGestures(1, 2, 1)
            setStatusBarColor(ContextCompat.getColor(mContext, R.color.main_color))
            setToolbarColor(ContextCompat.getColor(mContext, R.color.main_color))
            setToolbarWidgetColor(ContextCompat.getColor(mContext, R.color.white))
        }
        UCrop.of(Uri.fromFile(File(path)), destinationUri)
            .withAspectRatio(x, y)
            .withOptions(options)
            .start(requireActivity(), 200)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
