/*
 * Backs an event promotion screen with fixed lists of promotion functions and share targets, plus
 * observable fields filled from ApiRepository calls. initData builds both lists.
 * getEventPromotionConfig first applies the config cached in SPUtils, then on network success
 * stores the new string and applies it again, so the contacts show cached values at once and fresh
 * ones later. getStickActData updates stickAct as a side effect of success. getPromote wraps its
 * request in the shared loading flag.
 */
package com.syletro.huobao.fragment.model

import android.app.Activity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.R
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.EventTopEntity
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.EventPromotionConfigEntity
import com.syletro.lib_base.entity.TypeValueBean
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.TimeUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single
import java.util.Date

class EventPromotionViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    var account = ObservableField<HdxUserBean>()
    val eventTopEntity = ObservableField<EventTopEntity>()
    val qrCode = ObservableField<String>("")
    var eventPromotionConfigEntity = ObservableField<EventPromotionConfigEntity>()
    val eventContact1 = ObservableField<TypeValueBean>()
    val eventContact2 = ObservableField<TypeValueBean>()
    val listFunctions = ObservableArrayList<FunctionEntity>()
    val shareList = ObservableArrayList<FunctionEntity>()
    /**
     * Written only by getStickActData: true when the parsed expiry is later than the current time,
     * false when it is not, unchanged when parsing yields no entity.
     */
    var stickAct = false

    fun initData(){

        // Clearing first lets initData run again without duplicating the seven entries.
        listFunctions.clear()
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep2,"邀请报名","群发短信，邀请历史活动参与者报名"))
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep3,"通知粉丝","启动活动行App消息推送，召回粉丝报名"))
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep4,"刷新活动","实名认证后：1次/天，提升排名"))
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep5,"置顶活动","综合排序列表优先展示24小时"))
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep1,"AI文案助手","自动为您生成活动分享文案"))
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep7,"私域导流","将报名后的用户引导至私域公众号或企微"))
        listFunctions.add(FunctionEntity(R.mipmap.ic_ep8,"隐藏“为您推荐”","去除活动详情页底部的「为您推荐」内容"))
        initShareList()
    }

    private fun initShareList(){
        shareList.clear()
        // Entries keep insertion order; the string third argument, not the list index, tells them
        // apart, since the codes run 2, 1, 8, 3 and so on.
        shareList.add(FunctionEntity("微信好友",R.mipmap.ic_event_s2,"2"))
        shareList.add(FunctionEntity("朋友圈",R.mipmap.ic_event_s1,"1"))
        shareList.add(FunctionEntity("微信小程序",R.mipmap.ic_wx_applet,"8"))
        shareList.add(FunctionEntity("系统分享",R.drawable.ic_event_s_system,"3"))
        shareList.add(FunctionEntity("生成海报",R.mipmap.ic_event_s4,"4"))
        shareList.add(FunctionEntity("二维码",R.mipmap.ic_event_s5,"5"))
        shareList.add(FunctionEntity("小程序码",R.mipmap.ic_event_s6,"6"))
        shareList.add(FunctionEntity("复制活动信息",R.mipmap.ic_event_s7,"7"))
    }

    /**
     * loading turns on at subscription and off in doFinally, which runs after success, error or
     * disposal, so the flag is always reset.
     */
    fun getPromote(id:String):Single<DataResponse>{
        return mode.getPromote(id)
            .doOnSubscribe { loading.set(true) }
            .doFinally { loading.set(false) }
    }

    /**
     * The response passes downstream unchanged. For example, an expiry one hour ahead gives a
     * larger millisecond value than Date().time, so stickAct becomes true.
     */
    fun getStickActData(id:String):Single<DataResponse>{
        return mode.getStickActData(id).doOnSuccess {
            val entity = AppUtil.parseObject(it.result, EventTopEntity::class.java)
            if (entity != null) {
                stickAct = TimeUtil.TryParserDateStr(entity.stickexpireddate).time>Date().time
            }
        }
    }

    /**
     * The cache is applied synchronously before the Single is returned. A new result is saved
     * under the same key and reparsed from the cache rather than used directly.
     */
    fun getEventPromotionConfig():Single<String>{
        loadCacheEventPromotionConfig()
        return mode.eventPromotionConfig.doOnSuccess {
            SPUtils.getInstance().put("getEventPromotionConfig",it)
            KLog.e(it)
            loadCacheEventPromotionConfig()
        }
    }

    private fun loadCacheEventPromotionConfig(){
        // Fields change only when parsing yields an entity; otherwise earlier values stay.
        val entity = AppUtil.parseObject(SPUtils.getInstance().getString("getEventPromotionConfig", ""), EventPromotionConfigEntity::class.java)
        if (entity != null) {
            eventPromotionConfigEntity.set(entity)
            // A single contact sets only eventContact1 and leaves eventContact2 as it was;
            // contacts beyond the second are ignored.
            if (entity.contact.size>1){
                eventContact2.set(entity.contact[1])
            }
            if (entity.contact.size>0){
                eventContact1.set(entity.contact[0])
            }
        }
    }

    fun showPromoteDialog(activity: Activity,db: ActivityContentBean,valueBean: TypeValueBean){

    }
}
