/*
 * Forwards each call to the injected ApiService, one method per endpoint. Results come back in one
 * of three shapes: unchanged, passed through async only, or passed through getOriginData and then
 * async. Some methods build the request map themselves from an id or a piece of text. The class
 * holds no state besides the service, so every method call or property read calls the service
 * again.
 */
package com.syletro.lib_base.model.repository

import com.syletro.lib_base.base.BaseModel
import com.syletro.lib_base.model.remote.api.ApiService
import com.syletro.lib_base.route.getOriginData
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date

class ApiRepository(private val remote: ApiService) : BaseModel() {

    /**
     * These first methods return whatever ApiService returns, with no getOriginData or async step,
     * so callers receive the raw result type.
     */
    fun getGuestConnectList(id: String)=
        remote.getGuestConnectList(id)
    fun listExchange(map: Map<String, Any>)=
        remote.listExchange(map)
    fun getHisHomePage(id:String)=
        remote.getHisHomePage(id)
    fun getToken(account: String) =
        remote.getToken(account)

    fun getSendNotice()=
        remote.getSendNotice()
    /**
     * The Kotlin getter for a property named sendNotice would compile to getSendNotice(), which
     * clashes with the function above. The JvmName gives the getter a different JVM name so both
     * can exist.
     */
    @get:JvmName("sendNoticeValue") val sendNotice get() = getSendNotice()

    /**
     * This property has no backing field, so each read calls remote.getTopVip() again. It applies
     * async without getOriginData.
     */
    val topVip get() = remote.getTopVip().async()

    //主办方信息
    fun hostProfile()=
        remote.hostProfile()
    fun getOrgTags()=
        remote.getOrgTags()
    fun sendNotice(map:Map<String,Any>)=
        remote.sendNotice(map)
    fun hiddenAdvertisement(id: String)=
        remote.hiddenAdvertisement(id)
    fun sendSmsNew(map:Map<String,Any>)=
        remote.sendSmsNew(map)
    fun sendEmailNew(map:Map<String,Any>)=
        remote.sendEmailNew(map)
    fun promotionalData(id: String)=
        remote.promotionalData(id)
    fun shortUrl(shortUrl: String) =
        remote.shortUrl(shortUrl).getOriginData().async()

    fun getEditActivityInfo(id: String)=remote.getEditActivityInfo(id).getOriginData().async()

    /**
     * The caller supplies only the text, stored under "content". The "type" entry is always 4.
     */
    fun aiOptimizeContent(desc:String)=
     remote.aiOptimizeContent(HashMap<String, Any>().apply {
         this["content"] = desc
         this["type"] = 4
     }).getOriginData().async()

    /**
     * The id is sent under the key "ActivityId". one_click_notice_playback sends its id under
     * "aid" instead.
     */
    fun getActSettingAndFeatures(id: String) = remote.getActSettingAndFeatures(HashMap<String, Any>().apply {
        this["ActivityId"] = id
    }).getOriginData().async()

    fun private_domain_diversion(map: Map<String, Any>) = remote.private_domain_diversion(map).getOriginData().async()

    fun one_click_notice_playback(id: String) = remote.one_click_notice_playback(HashMap<String, Any>().apply {
        this["aid"] = id
    }).getOriginData().async()
    fun loadMainBanner() =remote.loadMainBanner().getOriginData().async()
    fun loadMainCollege() =remote.loadMainCollege().getOriginData().async()

    /**
     * Only this method and republish pass an argument to async: 200 here and 1500 in republish.
     * Every other method uses the default.
     */
    fun getSponsorManageList()= remote.getSponsorManageList().getOriginData().async(200)
    /**
     * This uses the same JvmName workaround as sendNotice, because the getter would otherwise
     * clash with getSponsorManageList().
     */
    @get:JvmName("sponsorManageListValue") val sponsorManageList get() = getSponsorManageList()
    //获取主办方活动短链、主办方活动小程序
    fun getOrgShortUrlApplet(id: String) = remote.getOrgShortUrlApplet(id).getOriginData().async()

    fun getPubTag()= remote.getPubTag().async()

    fun getPromoteData()= remote.getPromoteData().async()

    fun getInviteNotice()= remote.getInviteNotice().async()

    fun getPromote(id: String)= remote.getPromote(id).getOriginData().async()

    fun getStickActData(id: String)=remote.getStickActData(id).getOriginData().async()

    fun getActivityTicketInfo(id: String)=remote.getActivityTicketInfo(id).getOriginData().async()

    fun eventNewStat(id:String)=remote.eventNewStat(id).getOriginData().async()

    fun republish(eid: String)=remote.republish(HashMap<String,Any>().apply {
        this["ActivityId"]=eid
    }).getOriginData().async(1500)

    /**
     * The fixed entries are written before putAll, so any caller key with the same name replaces
     * them. For example, a map holding "source" to 5 sends 5, not 2.
     */
    fun sug(map: Map<String, Any>) = remote.sug(HashMap<String,Any>().apply {
        this["source"]=2
        this["devicetype"]=2
        this["app"]="hdxhost"
        this.putAll(map)
    }).getOriginData().async()

    fun workEcSubmit(map:Map<String,Any>) =remote.workEcSubmit(map).getOriginData().async()

    /**
     * Like topVip, each read issues a fresh call and is wrapped only in async.
     */
    val eventPromotionConfig get() = remote.getEventPromotionConfig().async()

    fun getLiveBack() =remote.getLiveBack().async()

    fun commentCms(map:Map<String,Any>)=remote.commentCms(map).getOriginData().async()

    /**
     * This method and the comment and consult methods below accept maps with nullable values. Null
     * entries are handed to the service as they are.
     */
    fun setPrivate(map: Map<String, Any?>) = remote.setPrivate(map).getOriginData().async()

    fun appPushList()=remote.appPushList().getOriginData().async()

    fun commentGetAll(map:Map<String, Any?>)=remote.commentGetAll(map).getOriginData().async()

    fun commentSave(map: Map<String, Any?>) =remote.commentSave(map).getOriginData().async()

    fun getAllConsult(map: Map<String, Any?>)=remote.getAllConsult(map).getOriginData().async()

    fun saveConsult(map: Map<String, Any?>)=remote.saveConsult(map).getOriginData().async()

    /**
     * A new formatter is created on each call. It uses the default locale and time zone to build a
     * ten-digit string of year, month, day and 24-hour hour, so the argument changes once an hour.
     */
    fun getNewAppConfig()= remote.getNewAppConfig(SimpleDateFormat("yyyyMMddHH").format(Date())).async()

    /**
     * 活动权益购买匹配付费数
     */
    fun activityCalculateCostAmount(map: Map<String,Any>)=remote.activityCalculateCostAmount(map).getOriginData().async()

    fun activitySendTo(map:Map<String,Any>) =
        remote.activitySendTo(map).getOriginData().async()

    fun activitySendInvitation(map: Map<String, Any>)=remote.activitySendInvitation(map).getOriginData().async()
    //已办活动列表
    fun getOrgHistoricalEventList(map:Map<String,Any>)=remote.getOrgHistoricalEventList(map).getOriginData().async()
    //已办活动邀请记录列表
    fun getOrgInvitationRecordList(map:Map<String, Any?>)=remote.getOrgInvitationRecordList(map).getOriginData().async()
    //获取活动邀请成员信息
    fun getOrgInvitationMemberInfo(map:Map<String, Any?>)=remote.getOrgInvitationMemberInfo(map).getOriginData().async()
}
