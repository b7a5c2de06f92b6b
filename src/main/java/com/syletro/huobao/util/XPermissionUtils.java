/*
 * Runs Android runtime permission requests with a callback. The request methods check which
 * permissions are not yet granted and answer at once when none are missing; otherwise they park
 * the listener under the request code before asking. The screen must forward its
 * onRequestPermissionsResult to the static method of the same name, which takes the listener out
 * and reports granted or denied. The dialog helpers offer a way to the app's settings page.
 */
package com.syletro.huobao.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for the missing ones and reports to the listener once the screen
 * hands the answer to onRequestPermissionsResult.
 */
public class XPermissionUtils {

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * Shared across all screens by request code; a second pending request with the same code
     * replaces the earlier listener, which is then never called.
     */
    private static final android.util.SparseArray<OnPermissionListener> listeners = new android.util.SparseArray<>();

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> missing = missing(activity, permissions);
        // Nothing to ask: the listener is called right away on the caller's thread, and nothing is
        // stored.
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        listeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void requestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, OnPermissionListener listener) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        List<String> missing = missing(fragment.requireContext(), permissions);
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        listeners.put(requestCode, listener);
        // The answer goes to the fragment's own onRequestPermissionsResult, which must forward it
        // here.
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        OnPermissionListener listener = listeners.get(requestCode);
        if (listener == null) {
            return;
        }
        // Removed before calling, so each listener fires at most once.
        listeners.remove(requestCode);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        // An empty result array, as when the request is interrupted, counts as denied; e.g.
        // [GRANTED, DENIED] stops at the second entry with denied.
        if (grantResults.length > 0) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean lacksPermissions(Context context, String[] permissions) {
        return !missing(context, permissions).isEmpty();
    }

    public static boolean lacksPermissionsList(Context context, String[] permissions) {
        return lacksPermissions(context, permissions);
    }

    /**
     * Keeps the given order and any duplicates.
     */
    private static List<String> missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static void showTipsDialog(Context context) {
        showTipsDialog(context, (dialog, which) -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Opens this app's details page in system settings through a package: URI.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        });
    }

    /**
     * Explains that a permission is missing; the positive button runs the given action.
     */
    public static void showTipsDialog(Context context, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请点击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onConfirm)
                .show();
    }
}
