/*
 * Backs the business cooperation form: a fixed list of four function entries plus observable
 * fields bound to the form inputs. initView fills the list and prefills the contact name and phone
 * from the user cached under ACCOUNT_INFO. checkDemand is meant to pass before sugDemand, which
 * packs the fields into a request map for mode.workEcSubmit and shows a loading dialog while the
 * request runs. On success it clears the demand, company and ecCity fields but keeps name and
 * phone; validation messages and errors are both reported through toast.
 */
package com.syletro.huobao.activity.home.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.syletro.huobao.R
import com.syletro.huobao.model.BannerEntity
import com.syletro.huobao.model.FunctionEntity
import com.syletro.huobao.model.HdxUserBean
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.model.repository.ApiRepository
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.bean.DataResponse
import com.syletro.tools.helper.extens.set
import com.syletro.tools.helper.util.GeneralUtils
import com.syletro.tools.helper.util.SPUtils
import io.reactivex.Single

class BusinessCooperationViewModel(val mode: ApiRepository) : BaseViewModel<ApiRepository>(mode) {
    /** 校园头条列表 */
    val collegeNewsList = ObservableArrayList<BannerEntity>()

    /** 功能列表 */
    val functionList = ObservableArrayList<FunctionEntity>()

    /** 需求模版 */
    val demandType = ObservableField<String>("")

    /** 所属领域 */
    val demandEvent = ObservableField<String>("")

    /** 需求描述 */
    val demandDesc = ObservableField<String>("")

    /** 联系人姓名 */
    val ecName = ObservableField<String>("")

    /** 联系方式号 */
    val ecPhone = ObservableField<String>("")
    /** 公司/单位 */
    val ecCompany = ObservableField<String>("")

    /** 微信号 */
    val ecCity = ObservableField<String>("")

    /** 页面初始化 */
    fun initView() {
        functionList.clear()
        functionList.add(FunctionEntity(R.mipmap.ic_home_action2, "个性定制"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action3, "账号升级"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action4, "活动直播"))
        functionList.add(FunctionEntity(R.mipmap.ic_home_action5, "数据API接口"))
        // Prefill happens only when the cached user parses; otherwise ecName and ecPhone stay as
        // they were.
        val bean = AppUtil.parseObject(SPUtils.getInstance().getString("ACCOUNT_INFO"), HdxUserBean::class.java)
        if (bean != null) {
            ecName.set(bean.realname)
            ecPhone.set(bean.phone)
        }
    }

    fun loadMainCollegeData() {
    }


    /** 验证需求 */
    fun checkDemand() : Boolean {
        // Checks run in form order and stop at the first failure, so each call shows only one
        // message.
        if (GeneralUtils.isNullOrZeroLenght(ecName.get())){
            toast.set("请填写您的姓名……")
            return false
        }
        if (GeneralUtils.isNullOrZeroLenght(ecPhone.get())){
            toast.set("请填写您的联系方式……")
            return false
        }
        if (GeneralUtils.isNullOrZeroLenght(ecCompany.get())){
            toast.set("请填写您的公司/单位……")
            return false
        }
        if (GeneralUtils.isNullOrZeroLenght(ecCity.get())){
            toast.set("请填写您的微信号……")
            return false
        }
        // ecCity is non-null here because the previous check already returned on null or empty
        // input; any value shorter than 5 characters, such as "abcd", is rejected.
        if(ecCity.get()!!.length < 5){
            toast.set("请填写正确微信号……")
            return false
        }
        if (GeneralUtils.isNullOrZeroLenght(demandType.get())){
            toast.set("请填写您想咨询的服务……")
            return false
        }
        if (GeneralUtils.isNullOrZeroLenght(demandDesc.get())){
            toast.set("请简单描述您的需求，我们将尽快与您联系……")
            return false
        }
        return true
    }

    /** 提交需求 */
    fun sugDemand() : Single<DataResponse> {
        // Null fields are left out of the map rather than sent, while empty strings are still
        // sent.
        val params =  HashMap<String, Any>()
        ecName.get()?.apply {
            params["name"] = this
        }
        ecPhone.get()?.apply {
            params["phone"] = this
        }
        ecCompany.get()?.apply {
            params["company"] = this
        }
        ecCity.get()?.apply {
            params["wx"] = this
        }
        params["source"] = 45032
        // demandType is not sent at top level but inside a single custom field object under
        // customFields, paired with a fixed fieldId.
        val cusObj = HashMap<String, Any>()
        cusObj["fieldId"] = 82670553
        demandType.get()?.apply {
            cusObj["fieldValue"] = this
        }
        params["customFields"] = listOf(cusObj)
        demandDesc.get()?.apply {
            params["remark"] = this
        }

        return mode.workEcSubmit(params)
                .doOnSubscribe {
                    showLoadingEvent.set("提交中...")
                }
                .doFinally {
                    dismissDialogEvent.set(true)
                }
                .doOnSuccess{
                    // Only the demand description, demand type, ecCity and ecCompany are reset,
                    // which leaves name and phone filled for another submission.
                    demandDesc.set("")
                    showNormalToast("提交成功")
                    demandDesc.set("")
                    demandType.set("")
                    ecCity.set("")
                    ecCompany.set("")
                }
                .doOnError{
                    // The error message goes to toast, and the error is still passed on to the
                    // subscriber.
                    toast.set(it.message)
                }
    }


}
