/*
 * Base class for dialog fragments shown at the bottom of the screen. onCreate captures the host
 * activity as mContext and registers with EventBus. onStart pins the window to the bottom,
 * stretches it to full width with wrapped height and clears its background. onDestroy dismisses
 * any loading dialog before unregistering. toast and showPleaseDialog depend on mContext, so they
 * work only after onCreate.
 */
package com.syletro.lib_base.base

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.dispatchFailure
import com.syletro.tools.helper.extens.toast
import com.syletro.tools.widget.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * This is set in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    private var pictureDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creation throws if the fragment has no activity at this point.
        mContext = activity ?: throw Exception("activity 为null")
        // EventBus refuses to register a class without a @Subscribe method, and onGetMessage
        // supplies one.
        EventBus.getDefault().register(this)
    }
    override fun onCreateDialog(savedInstanceState:  Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
    fun toast(msg : String){
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun toastSuccess(msg: String?) {
        // Null messages are dropped without any toast.
        msg ?: return
        activity?.toast(msg, 1)
    }

    fun toastFailure(error: Throwable) {
        activity?.dispatchFailure(error)
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before super.onDestroy, while its window can still be
        // removed.
        dismissPleaseDialog()
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            //Gravity.BOTTOM非常重要,用来设置dialog到底部
            // TOP;落在上边   CENTER;落在中间  BOTTOM;落在底部
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.attributes = params;
            // A transparent background lets the content's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: DataResponse) {
    }
    protected fun showPleaseDialog() {
        if (!activity?.isFinishing!!) {
            // Any earlier loading dialog is dismissed first, so pictureDialog tracks at most one
            // dialog.
            dismissPleaseDialog()
            pictureDialog = LoadingDialog(mContext)
            pictureDialog?.show()
        }
    }

    protected fun dismissPleaseDialog() {
        // Exceptions from dismiss are printed and swallowed, so onDestroy still reaches
        // super.onDestroy and unregister.
        try {
            if (pictureDialog != null && pictureDialog!!.isShowing) {
                pictureDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
