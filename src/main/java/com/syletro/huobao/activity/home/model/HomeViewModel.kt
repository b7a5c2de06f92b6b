/*
 * Holds home-screen state in observable fields and wraps repository calls as Rx streams whose
 * success callbacks cache results and update that state. Those side effects run only when a caller
 * subscribes and the call succeeds. hostProfile parses the profile, writes it to several
 * preference stores, sets userBean, then settles showAgent either directly or through a background
 * database query. appPushList turns pushed messages into stored notification entities one at a
 * time. initView restores userBean from the "ACCOUNT_INFO" string that hostProfile caches.
 */
package com.syletro.huobao.activity.home.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.config.Config
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.huobao.model.BannerEntity
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.huobao.model.NotificationMessageEntity
import com.syletro.huobao.util.DbHelper
import com.syletro.huobao.util.EventUtils
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.AppPushEntity
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.lib_base.util.AppUtil
import com.syletro.lib_base.util.NewAppConfig
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.KLog
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat

class HomeViewModel(val mode:ApiRepository):BaseViewModel<ApiRepository>(mode){
    /* 首页资源 */
    val bulletinList = ObservableArrayList<BannerEntity>()//通告
    val liveBackEvents = ObservableArrayList<BannerEntity>()//回顾
    val userBean = ObservableField<HdxUserBean>()
    val functionList = ObservableArrayList<FunctionEntity>()//功能区域
    val showAgent = ObservableField<Boolean>(false)

    fun initView(){
        // If nothing is cached or parsing yields null, userBean keeps its current value.
        AppUtil.parseObject( SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)?.let {
            userBean.set(it)
        }
    }

    /* mainBanner */
    fun loadMainBanner(): Single<DataResponse> = mode.loadMainBanner()
        .doOnSuccess {
            // Caches the raw result under the key "loadMainBanner" for later reads.
            SPUtils.getInstance().put(
                "loadMainBanner",
                it.result
            )
        }

    fun loadLiveBack() = run {
        // The clear runs as soon as loadLiveBack is called, before any subscription, so the list
        // stays empty until a response arrives or if parsing returns null.
        liveBackEvents.clear()
        mode.getLiveBack()
            .doOnSuccess {
                AppUtil.parseArray(it, BannerEntity::class.java)?.let {
                    liveBackEvents.addAll(it)
                }
            }
    }

    fun loadMainCollege(): Single<DataResponse> = mode.loadMainCollege()
        .doOnSuccess {
            SPUtils.getInstance().put(
                "loadMainCollege",
                it.result
            )
            // The integer event is posted only after the result is cached, so subscribers can read
            // the fresh value.
            EventBus.getDefault().post(
                2000062
            )
        }

    //hostProfile
    fun hostProfile() = mode.hostProfile().getOriginData()
        .async()
        .doOnSuccess { response ->
            AppUtil.parseObject(response.result,HdxUserBean::class.java)?.let {
                // These writes happen only when the profile parses; the same raw JSON is stored
                // under both "ACCOUNT_INFO" and "HDX_USER".
                SPUtils.getInstance().put(
                    "ACCOUNT_INFO",
                    response.result
                )
                AccupassApplication.sharedUtils.writeString(
                    Config.USER_ACCOUNT,
                    it.account
                )
                AccupassApplication.sharedUtils.writeString(
                    "HDX_USER",
                    response.result
                )
                AccupassApplication.sharedUtils.writeString(
                    "preferences_accupass_user_nick",
                    it.nick
                )
                userBean.set(it)
                // Agents hide the agent entry directly, while other users need the database check
                // in showUserAgent.
                if(it.isIsagent){
                    showAgent.set(false)
                }else{
                    showUserAgent()
                }
                sendEvent(10000011)
            }

        }.doFinally {
            // doFinally runs on success, error or disposal, so the dialog is dismissed in every
            // case.
            dismissDialogEvent.set(true)
        }

    /**
     * Resets showAgent to false synchronously, then loads events on the io thread and sets it to
     * true on the main thread if any event has isfree false. Query errors are ignored, which
     * leaves the flag false.
     */
    private fun showUserAgent(){
        Observable.create<List<ActivityContentBean>> {
            it.onNext(
                DbHelper.loadAllEvent (
                    page,
                    1,
                    EventUtils.getAccountId(),
                    0
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                            // map is used only for its side effect, and its result is discarded.
                            it.map {
                                if (!it.isfree){
                                    showAgent.set(true)
                                }
                            }
            },{

            })
        showAgent.set(false)
    }

    //getNewAppConfig
    fun getNewAppConfig() = mode.getNewAppConfig()
        .doOnSuccess {
            NewAppConfig.saveNewAppConfig(it)
        }


    //appPushList
    fun appPushList()=mode.appPushList()
        .doOnSuccess {
            AppUtil.parseArray(it.data,AppPushEntity::class.java)?.let {
                for (bean1 in  it){
                    try {
                        val entity = NotificationMessageEntity()
                        entity.msgId = bean1.subject
                        // A subject "A#=#B" gives content "A" and title "B". Without the separator
                        // the whole subject becomes the content and the title stays unset.
                        if (bean1.subject.contains("#=#")) {
                            entity.notificationTitle = bean1.subject.split("#=#")[1]
                        }
                        entity.notificationContent = bean1.subject.split("#=#")[0]
                        entity.notificationExtras = bean1.body
                        // msgId defaults to the subject and is replaced by the message's own msgId
                        // when that is non-empty.
                        if (GeneralUtils.isNotNullOrZeroLenght(bean1.msgId)) {
                            entity.msgId = bean1.msgId
                        }
                        entity.bindAccount = EventUtils.getAccountId()
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // A createDate that does not match the pattern throws, and the catch below
                        // skips inserting that message.
                        entity.time = format.parse(bean1.createDate).time
                        DbHelper.insertMessageEntity(entity)
                    } catch (e: Exception) {
                        e.message?.let {
                            // Only a non-null exception message is logged.
                            KLog.e(it)
                        }

                    }
                }
            }
        }

}
