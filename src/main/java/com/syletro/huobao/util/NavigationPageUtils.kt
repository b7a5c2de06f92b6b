/*
 * Opens an in-app web page chosen by an integer type code, passing WebActivity.newInstant a fixed
 * page address and a title for that page. Codes 3001–3003 and 3011–3015 each map to one page. Any
 * other code matches no branch of the when, so nothing opens.
 */
package com.syletro.huobao.util

import android.content.Context
import com.syletro.huobao.activity.WebActivity

object NavigationPageUtils {

    fun toPage(mContext: Context, type: Int, page: String) {
        when(type){
            // 3001 and 3012 load the same path on the site, but 3001 adds a query parameter to it.
            3001 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/price?qd=9745711116008",
                    "签约"
                )
            }
            3002 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/marketing",
                    "广告服务"
                )
            }
            3003 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/onsite",
                    "签到服务"
                )
            }
            3011 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/customized",
                    "个性定制"
                )
            }
            3012 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/price",
                    "账号升级"
                )
            }
            3013 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/online",
                    "活动直播"
                )
            }
            3014 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://www.events.example/datainsight",
                    "数据API接口"
                )
            }
            // 3015 is served from a different host than the other entries and points at a static
            // help page.
            3015 -> {
                WebActivity.newInstant(
                    mContext,
                    "https://appcdn.events.example/hdx-help/examine.html",
                    "示例平台活动审核及管理规范"
                )
            }
        }
    }

}
