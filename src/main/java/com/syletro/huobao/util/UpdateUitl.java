/*
 * Decides whether an offered update is newer than the installed app by comparing version codes,
 * and keeps two update flags: a per-version ignore lookup through UpdateDBUtil and a force-update
 * boolean in the application preferences. It also builds the download path for the update APK in
 * the public Downloads directory.
 */
package com.syletro.huobao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.syletro.huobao.AccupassApplication;
import com.syletro.huobao.model.ApkUpdataEntity;
import com.syletro.huobao.model.UpdateInfo;
import com.syletro.huobao.provider.update.UpdateDBUtil;

import java.io.File;

public class UpdateUitl {

    public static final String TAG = "UpdateUitl";

    static final String UPDATE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/";

    public static boolean isNeedUpdate(UpdateInfo info) {
        // The string version code is parsed with Integer.parseInt, which throws
        // NumberFormatException on non-numeric text.
        return getCurrentVersionCode(AccupassApplication.getContext()) < Integer.parseInt(info.getVersionCode());
    }

    public static boolean isNeedUpdate(ApkUpdataEntity entity) {
        return getCurrentVersionCode(AccupassApplication.getContext()) < entity.getVersionCode();
    }


    public static boolean ignoreCurrent(String versionCode) {
        boolean ignore = UpdateDBUtil.getInstance().queryIgnoreByVersionCode(versionCode);
        Trace.e(TAG, "ignore=" + ignore);
        return ignore;
    }

    public static void setForeceUpdate(boolean isForce) {
        SharedPreferences.Editor editor = AccupassApplication.getmPreferences().edit();
        editor.putBoolean("FORCE_UPDATE", isForce);
        // commit() writes synchronously; the flag persists until set again.
        editor.commit();
    }

    public static boolean isForeceUpdate() {
        return AccupassApplication.getmPreferences().getBoolean("FORCE_UPDATE", false);
    }

    public static String getUpdateFilePath() {

        File file = new File(UPDATE_PATH);
        // mkdir creates only the last directory level, its result is ignored, and the path is
        // returned either way.
        if (!file.exists())
            file.mkdir();
        return UPDATE_PATH + "update.apk";
    }

    /**
     * 获取app的本地版本号
     */
    public static int getCurrentVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A failed package lookup yields 0, so any positive offered version counts as newer.
        return 0;
    }
}
