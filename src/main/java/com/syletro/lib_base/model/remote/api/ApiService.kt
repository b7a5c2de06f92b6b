package com.syletro.lib_base.model.remote.api

import com.syletro.tools.bean.DataResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The v3 API as Retrofit calls, relative to the v3 base url. Calls typed Single<String> return the
 * raw body; the others the DataResponse envelope.
 */
@JvmSuppressWildcards
interface ApiService {

    @GET("guest/connect_list")
    fun getGuestConnectList(@Query("id") id: String): Single<DataResponse>

    @GET("exchange/list")
    fun listExchange(@QueryMap map: Map<String, Any?>): Single<DataResponse>

    @GET("host/home_page")
    fun getHisHomePage(@Query("id") id: String): Single<DataResponse>

    @GET("auth/login_token")
    fun getToken(@Query("account") account: String): Single<DataResponse>

    @GET("myevent/send_notice_config")
    fun getSendNotice(): Single<String>

    @GET("app/top_vip")
    fun getTopVip(): Single<String>

    @GET("host/profile")
    fun hostProfile(): Single<DataResponse>

    @GET("manage/org_tags")
    fun getOrgTags(): Single<DataResponse>

    @POST("myevent/send_notice")
    fun sendNotice(@Body map: Map<String, Any?>): Single<DataResponse>

    @FormUrlEncoded
    @POST("Manage/hidden_advertisement")
    fun hiddenAdvertisement(@Field("ActivityId") id: String): Single<DataResponse>

    @POST("Manage/send_sms_new")
    fun sendSmsNew(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("Manage/send_email_new")
    fun sendEmailNew(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("Manage/promotional_data")
    fun promotionalData(@Query("aid") id: String): Single<DataResponse>

    @GET("utils/short_url")
    fun shortUrl(@Query("sourceUrl") url: String): Single<DataResponse>

    @GET("Manage/GetEditActivityInfo")
    fun getEditActivityInfo(@Query("activityId") id: String): Single<DataResponse>

    @POST("app/ai_optimize")
    fun aiOptimizeContent(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("Manage/act_setting_features")
    fun getActSettingAndFeatures(@QueryMap map: Map<String, Any?>): Single<DataResponse>

    @POST("Manage/private_domain_diversion")
    fun private_domain_diversion(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("Manage/one_click_notice_playback")
    fun one_click_notice_playback(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("app/main_banner")
    fun loadMainBanner(): Single<DataResponse>

    @GET("manage/college")
    fun loadMainCollege(): Single<DataResponse>

    @GET("manage/owned_org_list")
    fun getSponsorManageList(): Single<DataResponse>

    @GET("manage/org_short_url_applet")
    fun getOrgShortUrlApplet(@Query("id") id: String): Single<DataResponse>

    @GET("app/pub_tag")
    fun getPubTag(): Single<String>

    @GET("app/promote_data")
    fun getPromoteData(): Single<String>

    @GET("myevent/invite_notice")
    fun getInviteNotice(): Single<String>

    @GET("act/getpromote")
    fun getPromote(@Query("id") id: String): Single<DataResponse>

    @GET("Manage/stick_act_data")
    fun getStickActData(@Query("aid") id: String): Single<DataResponse>

    @GET("Manage/GetActivityTicketInfo")
    fun getActivityTicketInfo(@Query("activityId") id: String): Single<DataResponse>

    @GET("myevent/eventNew")
    fun eventNewStat(@Query("eid") id: String): Single<DataResponse>

    @POST("Manage/republish")
    fun republish(@Body map: Map<String, Any?>): Single<DataResponse>

    @FormUrlEncoded
    @POST("comment/sug")
    fun sug(@FieldMap map: Map<String, Any?>): Single<DataResponse>

    @POST("app/work_ec_submit")
    fun workEcSubmit(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("app/promotion_config")
    fun getEventPromotionConfig(): Single<String>

    @GET("app/live_back")
    fun getLiveBack(): Single<String>

    @GET("comment/cms")
    fun commentCms(@QueryMap map: Map<String, Any?>): Single<DataResponse>

    @POST("Manage/set_private")
    fun setPrivate(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("app/push_list")
    fun appPushList(): Single<DataResponse>

    @POST("comment/list")
    fun commentGetAll(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("comment/save")
    fun commentSave(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("comment/consult_list")
    fun getAllConsult(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("comment/consult_save")
    fun saveConsult(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("app/new_config")
    fun getNewAppConfig(@Query("time") time: String): Single<String>

    @POST("invitation/cost")
    fun activityCalculateCostAmount(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("invitation/send_to")
    fun activitySendTo(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("invitation/send")
    fun activitySendInvitation(@Body map: Map<String, Any?>): Single<DataResponse>

    @GET("invitation/historical_events")
    fun getOrgHistoricalEventList(@QueryMap map: Map<String, Any?>): Single<DataResponse>

    @POST("invitation/records")
    fun getOrgInvitationRecordList(@Body map: Map<String, Any?>): Single<DataResponse>

    @POST("invitation/members")
    fun getOrgInvitationMemberInfo(@Body map: Map<String, Any?>): Single<DataResponse>
}
