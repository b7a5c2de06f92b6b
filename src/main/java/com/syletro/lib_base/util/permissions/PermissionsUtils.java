/*
 * Asks for a set of runtime permissions, first showing an explanation dialog if this exact set has
 * not yet been granted through this path. A stored flag, keyed by the set's JSON text, records
 * whether the dialog is still needed. The request goes through RxPermissions, and on every outcome
 * the dialog is hidden and the listener gets a boolean.
 */
package com.syletro.lib_base.util.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.syletro.tools.helper.permissions.RxPermissions;
import com.syletro.tools.helper.util.SPUtils;
import com.alibaba.fastjson.JSON;

import java.util.Arrays;

public class PermissionsUtils {

     private static boolean lacksPermissionNew(Context context, String[] permissions) {
        // The key is the JSON of the array, so the same permissions in a different order count as
        // a different set; the default true means the dialog is still shown.
        if(SPUtils.Companion.getInstance().getBoolean(JSON.toJSONString(permissions), true)){
            String title = "权限使用说明";
            String content = "为了更好的服务我们将获取对应的权限";
            // The checks run in sequence and a later match overrides an earlier one, e.g. CAMERA
            // plus CALL_PHONE ends with the phone text.
            if(Arrays.asList(permissions).contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
                title = "请允许示例应用使用'位置'权限";
                content = "需要使用您的位置信息,进行活动发布";
            }
            if(Arrays.asList(permissions).contains(Manifest.permission.CAMERA)){
                title = "请允许示例应用使用'相机'权限";
                content = "实现您扫码，选择海报功能";
            }
            if(Arrays.asList(permissions).contains(Manifest.permission.READ_MEDIA_IMAGES) || Arrays.asList(permissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                title = "请允许示例应用访问'相册'权限";
                content = "实现您切换头像，选择海报,保存图片，意见反馈等功能";
            }
            if(Arrays.asList(permissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
                title = "请允许示例应用使用'通知'权限";
                content = "当您使用APP时，会在发送站内消息时访问通知访问权限。不授权上述权限，不影响APP其他功能使用。";
            }
            if(Arrays.asList(permissions).contains(Manifest.permission.CALL_PHONE)) {
                title = "请允许示例应用使用'拨打电话'权限";
                content = "实现您联系客服，联系主办方,联系用户,意见反馈等功能";
            }
            PermissionsDescriptionDialog.getInstance().setTitle(title).setContent(content).show(context);
        }
        return RxPermissions.lacksPermissions(context, permissions);
    }

    /**
     * context must be an Activity, both for the RxPermissions constructor and for sizing the
     * dialog.
     */
    public static void cunChuPermissisons(Context context, PermissisonsListener permissisonsListener, String[] permissions) {
        if (lacksPermissionNew(context,permissions)) {
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions
                    .request(permissions)
                    .subscribe(granted -> {
                        PermissionsDescriptionDialog.getInstance().hide();
                        if (granted) {
                            // The flag is cleared only after a grant, so a denial shows the dialog
                            // again on the next request.
                            SPUtils.Companion.getInstance().put(JSON.toJSONString(permissions), false);
                            permissisonsListener.Permissisons(true);
                        } else {
                            permissisonsListener.Permissisons(false);
                        }
                    }, throwable -> {
                        PermissionsDescriptionDialog.getInstance().hide();
                        permissisonsListener.Permissisons(false);
                    });
        } else {
            // Hides any dialog lacksPermissionNew showed when the permissions turned out to be
            // held already.
            PermissionsDescriptionDialog.getInstance().hide();
            permissisonsListener.Permissisons(true);
        }
    }
}
