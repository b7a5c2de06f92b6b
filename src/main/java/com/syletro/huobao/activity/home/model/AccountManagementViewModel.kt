/*
 * Holds the account management screen state: a fixed list of five function entries and the current
 * user, shown through userBean. initView fills the list and shows the user cached under
 * ACCOUNT_INFO, so the screen has data before the network answers. hostProfile then fetches the
 * profile; when the result parses, it writes it to that cache and to
 * AccupassApplication.sharedUtils before updating userBean.
 */
package com.syletro.huobao.activity.home.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.R
import com.syletro.huobao.config.Config
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.route.getOriginData
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.async
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single

class AccountManagementViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    /** 用户详情数据 */
    val userBean = ObservableField<HdxUserBean>()

    /** 功能列表 */
    val functionList = ObservableArrayList<FunctionEntity>()

    /** 页面初始化 */
    fun initView() {
        // Clearing first stops repeated initView calls from duplicating entries.
        functionList.clear()
        functionList.add(FunctionEntity(R.mipmap.ic_home_action1, "申请发票"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action2, "票款结算"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action3, "创建活动号"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action4, "子账号管理"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action5, "添加协作人"))
        loadUserInfo()
    }

    /** 加载用户数据 */
    fun loadUserInfo() {
        val userString = SPUtils.getInstance().getString("ACCOUNT_INFO")
        val userBeanTemp = AppUtil.parseObject(userString, HdxUserBean::class.java)
        // If parsing yields null, userBean keeps its previous value.
        if (userBeanTemp != null) {
            userBean.set(userBeanTemp)
        }
    }

    /** 页面数据 */
    fun hostProfile() : Single<DataResponse> {
        return mode.hostProfile()
                .getOriginData()
                .async()
                .doOnSuccess {
                    // The raw result string is parsed first. Only a non-null user leads to the
                    // cache writes, the userBean update and event 10000011, so a body that does
                    // not parse leaves stored data untouched.
                    val userTemp = AppUtil.parseObject(it.result, HdxUserBean::class.java)
                    if (userTemp != null) {
                        SPUtils.getInstance().put("ACCOUNT_INFO", it.result)
                        AccupassApplication.sharedUtils
                                .writeString(Config.USER_ACCOUNT, userTemp.account)
                        AccupassApplication.sharedUtils.writeString("HDX_USER", it.result)
                        AccupassApplication.sharedUtils.writeString("preferences_accupass_user_nick", userTemp.nick)
                        userBean.set(userTemp)
                        sendEvent(10000011)
                    }
                }
                .doFinally {
                    // doFinally runs on success, error or disposal, so the refresh indicator is
                    // ended in every case.
                    onFinishLoadMoreAndRefresh.set(true)// 刷新结束
                }
    }
}
