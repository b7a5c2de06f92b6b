/*
 * Opens a location in one of the three map apps named by the PACKAGE_* constants, chosen by a type
 * string, or opens the app market page when that app is missing. jumpNavigation matches the type
 * against the JUMP_* values, checks isInstall, builds that app's URI from lat, lon and poiname,
 * and starts it. Callers should take the type from the getJUMP_* getters so the strings match
 * exactly. Every failure is swallowed, so the caller gets no result or error.
 */
package com.syletro.lib_base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri

/**
 * 高德/ 百度/腾讯
 * 导航工具类
 */
class NavigationMapUtils {


    companion object {

        //TYPE_AROUND = true 时用地图搜周边，false 时为查找地图位置
        private val TYPE_AROUND = false
        private val JUMP_GAO_DE = "JUMP_GAO_DE"
        private val JUMP_TEN_XUN = "JUMP_TEN_XUN"
        private val JUMP_BAI_DU = "JUMP_BAI_DU"
        private val PACKAGE_GAO_DE = "com.autonavi.minimap"
        private val PACKAGE_TEN_XUN = "com.tencent.map"
        private val PACKAGE_BAI_DU = "com.baidu.BaiduMap"


        /**
         * Lets Java callers use NavigationMapUtils.jumpNavigation directly, without going through
         * Companion.
         */
        @JvmStatic
        fun jumpNavigation(
            context: Context,
            type: String,
            lat: String,
            lon: String,
            poiname: String
        ) {
            // Any exception, such as no activity resolving the URI, is caught and ignored.
            try {
                val intent = Intent()
                // NEW_TASK allows starting from a non-Activity context such as an application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // A type that matches none of the three constants falls through and does nothing.
                if (type == getJUMP_GAO_DE()) {//高德
                    if (isInstall(context, PACKAGE_GAO_DE)) {
                        // TYPE_AROUND is fixed at false, so the viewMap URI below is the one used.
                        if (TYPE_AROUND) {
                            intent.data =
                                Uri.parse("androidamap://arroundpoi?sourceApplication=my&keywords=美食&lat=$lat&lon=$lon&dev=0")
                        } else {
                            intent.data =
                                Uri.parse("androidamap://viewMap?sourceApplication=my&poiname=$poiname&lat=$lat&lon=$lon&dev=0")
                        }
                        context.startActivity(intent)
                    } else {
                        goToMarket(context, PACKAGE_GAO_DE)
                    }
                } else if (type == getJUMP_TEN_XUN()) {//腾讯
                    if (isInstall(context, PACKAGE_TEN_XUN)) {
                        if (TYPE_AROUND) {
                            intent.data =
                                Uri.parse("qqmap://map/nearby?coord:$lat,$lon;placeName=篮球场&radius=5000&referer=myapp")
                        } else {
                            intent.data =
                                Uri.parse("qqmap://map/marker?marker=coord:$lat,$lon;title:$poiname;addr: &referer=myapp")
                        }
                        context.startActivity(intent)
                    } else {
                        goToMarket(context, PACKAGE_TEN_XUN)
                    }
                } else if (type == getJUMP_BAI_DU()) {//百度
                    if (isInstall(context, PACKAGE_BAI_DU)) {
                        if (TYPE_AROUND) {
                            intent.data =
                                Uri.parse("baidumap://map/place/nearby?query=公园&center=$lat,$lon&radius=1000")
                        } else {
                            intent.data =
                                Uri.parse("baidumap://map/marker?location=$lat,$lon&title=$poiname&content=&traffic=on")
                        }
                        context.startActivity(intent)
                    } else {
                        goToMarket(context, PACKAGE_BAI_DU)
                    }
                }
            } catch (e: Exception) {
            }

        }


        /**
         * 判断应用是否安装
         */
        fun isInstall(context: Context, packageName: String?): Boolean {
            var pi: PackageInfo? = null

            try {
                val pm = context.packageManager
                // getPackageInfo throws when the package is not found, and a null name throws at
                // !!. Both are caught, leaving pi null and the result false.
                pi = pm.getPackageInfo(packageName!!, 0)
            } catch (e: Exception) {
            }

            return pi != null
        }


        /**
         * 进入应用市场
         */
        private fun goToMarket(context: Context, packageName: String) {
            try {
                // If nothing on the device handles the market scheme, startActivity throws and the
                // catch below hides it.
                val uri = Uri.parse("market://details?id=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
            }

        }


        /**
         * Exposes the private constant so callers can pass a type that matches the comparison in
         * jumpNavigation.
         */
        fun getJUMP_GAO_DE(): String {
            return JUMP_GAO_DE
        }

        fun getJUMP_TEN_XUN(): String {
            return JUMP_TEN_XUN
        }

        fun getJUMP_BAI_DU(): String {
            return JUMP_BAI_DU
        }

    }
}
