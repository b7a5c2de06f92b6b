/*
 * Builds pop-up share dialogs from inflated data-binding layouts, wires each button to a sharing
 * route and then dismisses the dialog. showShareEvent and showShare use the same layout: each row
 * either calls ShareUtils with a SHARE_MEDIA target or hands a link to SystemShareApi, and
 * showShareEvent's poster row also checks LoginUtil. showBitmap sends a screenshot either to
 * startShareImage or to saveToAlbum. startShareImage writes the bitmap to a file and opens a
 * chooser limited to one target activity. saveToAlbum runs once any storage permissions from
 * AppUtil are granted.
 */
package com.syletro.huobao.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.syletro.huobao.R
import com.syletro.huobao.activity.entry.LoginActivity
import com.syletro.huobao.activity.home.EventPosterActivity
import com.syletro.huobao.databinding.BaseDialogShareBitmapBinding
import com.syletro.huobao.databinding.LayoutShareEventDialogBinding
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.lib_base.route.onClickFirst
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.extens.toast
import com.syletro.tools.helper.permissions.RxPermissions
import com.syletro.tools.widget.popwindow.PopWindow
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import java.io.Serializable
import java.util.ArrayList

class ShareEventUtil {


    companion object {
        /**
         * Shows the share dialog for one event. The web-share rows pass item.id as the link
         * argument, while the system-share row builds a full event URL from it. Every row falls
         * back to R.drawable.default_home_image for the thumbnail.
         */
        fun showShareEvent(activity: Activity, item: ActivityContentBean) {
            val dialog = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
            val binding: LayoutShareEventDialogBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(activity),
                            R.layout.layout_share_event_dialog,
                            null,
                            false
                    )
            binding.btShareCancel.onClickFirst {
                dialog.dismiss()
            }
            binding.rlWechat.onClickFirst {
                ShareUtils.shareWeb(activity, item.id, item.title, item.summary, item.logo, R.drawable.default_home_image, SHARE_MEDIA.WEIXIN)
                dialog.dismiss()
            }
            binding.rlWechatC.onClickFirst {
                ShareUtils.shareWeb(activity, item.id, item.title, item.summary, item.logo, R.drawable.default_home_image, SHARE_MEDIA.WEIXIN_CIRCLE)
                dialog.dismiss()
            }
            binding.rlApplets.onClickFirst {
                ShareUtils.shareWeb(activity, item.id, item.title, item.summary, item.logo, R.drawable.default_home_image, SHARE_MEDIA.WEIXIN_FAVORITE)
                dialog.dismiss()
            }
            binding.rlWebo.onClickFirst {
                ShareUtils.shareWeb(activity, item.id, item.title, item.summary, item.logo, R.drawable.default_home_image, SHARE_MEDIA.SINA)
                dialog.dismiss()
            }
            binding.rlOther.onClickFirst {
                SystemShareApi.share(activity, item.title, item.summary, item.logo, "https://www.event-site.example/event/${item.id}")
                dialog.dismiss()
            }
            // The poster screen receives the whole item under the "event" extra, so
            // ActivityContentBean must stay Serializable. A logged-out user is sent to
            // LoginActivity instead, and the dialog closes in both cases.
            binding.rlPoster.onClickFirst {
                if (LoginUtil.isLogin()) {
                    activity.startActivity(Intent(activity, EventPosterActivity::class.java).putExtra("event", item as Serializable))
                } else {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
                dialog.dismiss()
            }
            dialog.setView(binding.root)
            dialog.show()
        }

        /**
         * type selects the link shape: 1 builds the event page URL and mini-program path, and 2
         * builds the organisation ones. Any other value returns before a dialog is created, so
         * nothing appears. Both links carry EventUtils.getAccountId() as a tracking parameter.
         */
        fun showShare(activity: Activity, id: String, title: String, summary: String, logo: String, type: Int) {
            val dialog = PopWindow(activity, PopWindow.PopWindowStyle.PopUp)
            val binding: LayoutShareEventDialogBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(activity),
                            R.layout.layout_share_event_dialog,
                            null,
                            false
                    )
            // url starts as the raw id, but every branch that goes on to show the dialog
            // overwrites it. appletsUrl is read only by the rlApplets row.
            var url = id
            var appletsUrl = ""
            when (type) {
                1 -> {
                    url = "https://www.event-site.example/event/$id?id=${EventUtils.getAccountId()}"
                    appletsUrl = "/pages/event-detail/event-detail?id=$id&tracking_code=${EventUtils.getAccountId()}"
                }
                2 -> {
                    url = "https://www.event-site.example/org/$id?id=${EventUtils.getAccountId()}"
                    appletsUrl = "/pages/org/org?id=$id&tracking_code=${EventUtils.getAccountId()}"
                }
                else -> {
                    return
                }
            }

            binding.btShareCancel.onClickFirst {
                dialog.dismiss()
            }
            binding.rlWechat.onClickFirst {
                ShareUtils.shareWeb(activity, url, title, summary, logo, R.drawable.default_home_image, SHARE_MEDIA.WEIXIN)
                dialog.dismiss()
            }
            binding.rlWechatC.onClickFirst {
                ShareUtils.shareWeb(activity, url, title, summary, logo, R.drawable.default_home_image, SHARE_MEDIA.WEIXIN_CIRCLE)
                dialog.dismiss()
            }
            // This row alone uses shareWeb2 and passes the in-app page path instead of the web
            // URL.
            binding.rlApplets.onClickFirst {
                ShareUtils.shareWeb2(activity, appletsUrl, title, summary, logo, R.drawable.default_home_image, SHARE_MEDIA.WEIXIN_FAVORITE)
                dialog.dismiss()
            }
            binding.rlWebo.onClickFirst {
                ShareUtils.shareWeb(activity, url, title, summary, logo, R.drawable.default_home_image, SHARE_MEDIA.SINA)
                dialog.dismiss()
            }
            binding.rlOther.onClickFirst {
                SystemShareApi.share(activity, title, summary, logo, url)
                dialog.dismiss()
            }
            dialog.setView(binding.root)
            dialog.show()
        }


        /**
         * 显示截图分享
         */
        fun showBitmap(mContext: FragmentActivity, bitmap: Bitmap) {
            // The ivWx button does not dismiss the dialog; only a save attempt or cancel closes
            // it.
            val binding: BaseDialogShareBitmapBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.base_dialog_share_bitmap, null, false)
            val dialog = PopWindow(mContext, PopWindow.PopWindowStyle.PopUp)
            dialog.setView(binding.root)
            binding.ivWx.onClickFirst {
                startShareImage(mContext, bitmap)
            }
            binding.ivLocal.onClickFirst {

                // An empty permission array means nothing needs requesting, so the bitmap is saved
                // at once. Otherwise RxPermissions asks for the permissions, and the save runs
                // only when the emitted value is true.
                val permissionSaveImage = AppUtil.getPermissionSaveImage()
                if (permissionSaveImage.isEmpty()) {
                    saveToAlbum(mContext,bitmap, dialog)
                } else {
                    RxPermissions(mContext).request(permissionSaveImage).subscribe({
                        if (it) {
                            saveToAlbum(mContext,bitmap, dialog)
                        } else {
                            mContext.toast("请授予文件访问权限", -2)
                        }
                    }, {
                        // permission request errors are ignored
                    })
                }
            }
            binding.tvCancel.onClickFirst { dialog.dismiss() }
            dialog.show()
        }

        /**
         * Reports the result of FileUtil.saveBitmapToAlbum with a toast and closes the dialog
         * whether or not the save worked.
         */
        private fun saveToAlbum(activity: Activity, bitmap: Bitmap, dialog: PopWindow) {
            if (FileUtil.saveBitmapToAlbum(activity, bitmap)) {
                activity.toast("保存成功", 1)
            } else {
                activity.toast("保存失败", -2)
            }
            dialog.dismiss()
        }

        fun startShareImage(activity: Activity, bitmap: Bitmap) {
            val KITKAT_SHARE_ACTIVITY = "com.tencent.mm.ui.tools.ShareImgUI"
            val shareActivityArray = arrayOf(KITKAT_SHARE_ACTIVITY)
            val tofilePath = FileUtil.saveBitmap(activity, bitmap)
            val uri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", File(tofilePath))
            } else {
                uri = Uri.fromFile(File(tofilePath))
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

            try {
                val resInfoList = activity.packageManager.queryIntentActivities(shareIntent, 0)

                if (!resInfoList.isEmpty()) {
                    val targetedShareIntents = ArrayList<Intent>()
                    for (resInfo in resInfoList) {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "image/*"
                        val info = resInfo.activityInfo
                        if (shareActivityArray[0] == info.name) {
                            intent.component = ComponentName(info.packageName, info.name)
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            targetedShareIntents.add(intent)
                        }
                    }
                    var chooserIntent: Intent? = null
                    // The first targeted intent becomes the chooser's main intent and the rest go
                    // into EXTRA_INITIAL_INTENTS. Each installed app that offers the matching
                    // class adds one entry.
                    chooserIntent = Intent.createChooser(targetedShareIntents.removeAt(0), "选择要分享到的平台")
                    if (chooserIntent != null) {
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray())
                        activity.startActivity(chooserIntent)
                    }
                }
            } catch (ex: Exception) {
                // Any failure during the query or launch is logged rather than rethrown, so the
                // caller sees neither a result nor an error.
                Log.e("StatConstants", "Unable to share image, logs : $ex")
            }

        }
    }
}
