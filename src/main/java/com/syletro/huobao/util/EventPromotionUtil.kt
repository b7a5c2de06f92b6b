/*
 * Supports an event's promotion screens: it builds function-grid entries, works out the user's VIP
 * level and verification status from cached user JSON, chooses how to show a phone number, posts a
 * promotion switch, records which promotion steps are done, and opens a WeChat mini-program page.
 * Progress is stored in SPUtils as booleans keyed by "EVENT_PROMOTE_PROGRESS" plus a step number
 * plus the current event id from EventUtils. The writers (setPromote and both synEventPromote
 * overloads) and the reader getEventPromoteState must therefore agree on the step number for each
 * step. The user checks read "HDX_USER" again and parse it each time they are called.
 */
package com.syletro.huobao.util

import android.app.Activity
import android.content.Context
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.config.Url
import com.syletro.huobao.inter.NetRequestReturnListener
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.entity.EventPromoteProgressbarEntity
import com.syletro.lib_base.util.TimeUtil
import com.syletro.tools.helper.util.SPUtils
import com.alibaba.fastjson.JSON
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.jvm.JvmStatic
import org.apache.http.NameValuePair
import org.apache.http.message.BasicNameValuePair

object EventPromotionUtil {
    @JvmStatic
    fun getFunction(type:Int):List<FunctionEntity>{
        var list = ArrayList<FunctionEntity>()
        var icons = arrayListOf<Int>()
        var desc = arrayListOf<String>()
        var isOpens = arrayListOf<Boolean>()
        // Group 1 has 10 entries, and groups 2 and 3 have 4 each. The three lists are paired by
        // index, so desc and isOpens must be at least as long as icons. Any other type leaves all
        // three lists empty and returns an empty list.
        when(type){
            1->{
                desc = arrayListOf("社交分享","定向邀请","通知粉丝","刷新活动","置顶活动","AI助手","渠道追踪","优惠码","邀请码","制作邀请函")
                isOpens = arrayListOf(true, true, true, true, true,true,false,false,false,false)
                icons = arrayListOf(
                    R.mipmap.ic_activities1,
                    R.mipmap.ic_activities2,
                    R.mipmap.ic_activities3,
                    R.mipmap.ic_activities4,
                    R.mipmap.ic_activities5,
                    R.mipmap.ic_activities1010,
                    R.mipmap.ic_activities6,
                    R.mipmap.ic_activities7,
                    R.mipmap.ic_activities8,
                    R.mipmap.ic_activities9
                )
            }
            2->{
                desc = arrayListOf("隐藏推荐","私域导流","广告系统","分享榜")
                isOpens = arrayListOf(true, true, true,false)
                icons = arrayListOf(
                    R.mipmap.ic_promote211,
                    R.mipmap.ic_promote212,
                    R.mipmap.ic_promote401,
                    R.mipmap.ic_promote213
                )
            }
            3->{
                // The fourth label depends on the live VIP level, so a user with level 1 or 2 sees
                // a different entry than a level-0 user.
                desc = arrayListOf("实名认证","升级账号","购买广告", if(loadUserVipLever() > 0) "专属客服" else "客服中心")
                isOpens = arrayListOf(true, true, true, true)
                icons = arrayListOf(
                    R.mipmap.ic_promote311,
                    R.mipmap.ic_promote312,
                    R.mipmap.ic_promote313,
                    R.mipmap.ic_promote314
                )
            }
        }
        // The loop runs over icons.size, so the entry at index i combines icons[i], desc[i] and
        // isOpens[i].
        for (i in 0 until icons.size){
            list.add(FunctionEntity(icons[i],desc[i],isOpens[i]))
        }
        return list
    }

    /**
     * 0-未开通
     * 1- vip用户
     * 2-钻石用户
     */
    fun loadUserVipLever():Int{
        // The result is 0 when no user is cached or when the VIP expiry is not later than now.
        // Otherwise it is taken from viprank, for example an unexpired viprank of 3 returns 2 and
        // an unexpired viprank of 1 returns 1.
        val userInfoStr = AccupassApplication.sharedUtils.readString("HDX_USER")
        if (GeneralUtils.isNotNullOrZeroLenght(userInfoStr)){
            val user = JSON.parseObject(userInfoStr, HdxUserBean::class.java)
            // The expiry string is parsed by TimeUtil.TryParserDateStr and its epoch milliseconds
            // are compared with the current clock, so an expiry equal to now counts as expired.
            if (TimeUtil.TryParserDateStr(user.vipexpdate).time > System.currentTimeMillis()){
                when {
                    user.viprank > 1 -> {
                        return 2
                    }
                    user.viprank == 1 -> {
                        return 1
                    }
                    else -> {
                        return 0;
                    }
                }
            }
        }
        return 0
    }

    fun showUserPhone(userphone: String): String {
        // The raw number is returned only when the user is verified and LoginUtil.isAssisten() is
        // false; in every other case it goes through GeneralUtils.showPhone.
        return if (isAuth() && !LoginUtil.isAssisten()) userphone else com.syletro.tools.helper.util.GeneralUtils.showPhone(userphone)
    }

    fun isAuth(): Boolean {
        val userInfoStr = AccupassApplication.sharedUtils.readString("HDX_USER")
        if (GeneralUtils.isNotNullOrZeroLenght(userInfoStr)){
            val user = JSON.parseObject(userInfoStr, HdxUserBean::class.java)
            // Verification needs both the isidentity flag and an identitytime still in the future;
            // a missing cached user gives false.
            return user.isidentity && TimeUtil.TryParserDateStr(user.identitytime).time > System.currentTimeMillis()
        }
        return false
    }

    /**
     * 推广
     */
    fun setPromote(featured: Int, activity: Activity, listener: NetRequestReturnListener) {
        // The request carries the current event id and the featured value as form pairs.
        val parame = arrayListOf<NameValuePair>(
            BasicNameValuePair("id", EventUtils.getEventId()),
            BasicNameValuePair("featured", featured.toString())
        )
        LoadDataNetUtil.getInstance().postData(Url.SET_PROMOTE, parame, object : NetRequestReturnListener {
            override fun Success(str: String?) {
                // The local flag is written before the caller's Success runs, so a caller that
                // checks getEventPromoteState(featured) inside its callback already sees true.
                synEventPromote(featured)
                listener.Success(str)
            }

            // A failed request writes no flag and only forwards the error text.
            override fun Error(str: String?) {
                listener.Error(str)
            }
        })
    }

    fun synEventPromote(type: Int) {
        // For example, step 5 with event id "88" writes the key "EVENT_PROMOTE_PROGRESS588".
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + type + EventUtils.getEventId(), true)
    }

    fun getEventPromoteState(type: Int): Boolean {
        // A step never recorded for the current event reads as false.
        return SPUtils.getInstance().getBoolean("EVENT_PROMOTE_PROGRESS" + type + EventUtils.getEventId(), false)
    }


    fun synEventPromote(promoteProgressbarEntity: EventPromoteProgressbarEntity) {
        // Numbers 45 to 56 are each fixed to one server field, and a key is true only when its
        // field equals exactly 1. Every call rewrites all twelve keys, which replaces any earlier
        // value for those numbers, including values written by synEventPromote(type).
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 45 + EventUtils.getEventId(), promoteProgressbarEntity.usedetailstemplate == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 46 + EventUtils.getEventId(), promoteProgressbarEntity.usecontactsponsor == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 47 + EventUtils.getEventId(), promoteProgressbarEntity.shareactdetails == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 48 + EventUtils.getEventId(), promoteProgressbarEntity.shareactapplets == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 49 + EventUtils.getEventId(), promoteProgressbarEntity.useappletcards == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 50 + EventUtils.getEventId(), promoteProgressbarEntity.usehiderecommend == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 51 + EventUtils.getEventId(), promoteProgressbarEntity.usenotificationfans == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 52 + EventUtils.getEventId(), promoteProgressbarEntity.usedirectedinvitations == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 53 + EventUtils.getEventId(), promoteProgressbarEntity.usechanneltracking == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 54 + EventUtils.getEventId(), promoteProgressbarEntity.usetop == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 55 + EventUtils.getEventId(), promoteProgressbarEntity.userefresh == 1)
        SPUtils.getInstance().put("EVENT_PROMOTE_PROGRESS" + 56 + EventUtils.getEventId(), promoteProgressbarEntity.useinvitations == 1)

    }
    /**
     * 拉起微信小程序的活动设置页
     */
    fun wXLaunchMiniEdit(mContext:Context,eventId: String) {
        // The API object is created on each call from the given context and the app id string.
        val mWXApi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER")
        val req = WXLaunchMiniProgram.Req()
        // The path opens the mini-program's routing page with page=activitySetting and passes the
        // event id as eid, without encoding it.
        req.path = "/event-management/router-jump/router-jump?page=activitySetting&eid=${eventId}"
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.userName = "MINI_PROGRAM_USERNAME_PLACEHOLDER" // 拉起的小程序的 username
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        // The request is handed to the WeChat SDK, and its result is not checked here.
        mWXApi.sendReq(req)
    }
}
