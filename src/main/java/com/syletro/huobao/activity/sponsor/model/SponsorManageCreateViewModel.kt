/*
 * Holds the form state for creating or editing an activity account as observable fields that the
 * UI binds to. The init block fills orgTypeList with 27 fixed category entries. setOrgType keeps
 * the numeric attribute and its label in step. updateOrgType marks the chosen category.
 * initOrgInfo copies an existing entity's logo, name and description into the form for editing.
 */
package com.syletro.huobao.activity.sponsor.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.syletro.huobao.model.KeyEntity
import com.syletro.lib_base.base.BaseViewModel
import com.syletro.lib_base.entity.OrgEntity
import com.syletro.lib_base.model.repository.ApiRepository

/**
 * @Description    : 活动号创建/编辑
 */
class SponsorManageCreateViewModel(val mode: ApiRepository) :
    BaseViewModel<ApiRepository>(mode) {

    val orgEntity: ObservableField<OrgEntity> = ObservableField()
    val name: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")
    /**
     * The three image slots are plain strings rather than observables, so changing them does not
     * notify bound views.
     */
    var image1 = ""
    var image2 = ""
    var image3 = ""
    /**
     * Only setOrgType changes this field together with orgAttributeText, which keeps the code and
     * its label matching.
     */
    val orgAttribute: ObservableField<Int> = ObservableField(1)//1=个人IP  2=企业及组织机构
    val orgAttributeText: ObservableField<String> = ObservableField("个人IP")
    val orgType: ObservableField<String> = ObservableField("")
    val orgTypeList: ObservableArrayList<KeyEntity> = ObservableArrayList<KeyEntity>()
    val logo: ObservableField<String> = ObservableField("")
    val poster: ObservableField<String> = ObservableField("")
    val photos: ObservableArrayList<String> = ObservableArrayList()

    init {
        orgTypeList.add(KeyEntity("创业"))
        orgTypeList.add(KeyEntity("互联网"))
        orgTypeList.add(KeyEntity("科技"))
        orgTypeList.add(KeyEntity("金融"))
        orgTypeList.add(KeyEntity("游戏"))
        orgTypeList.add(KeyEntity("文化娱乐"))
        orgTypeList.add(KeyEntity("企业服务"))
        orgTypeList.add(KeyEntity("市场营销"))
        orgTypeList.add(KeyEntity("媒体"))
        orgTypeList.add(KeyEntity("电商/快消"))
        orgTypeList.add(KeyEntity("教育培训"))
        orgTypeList.add(KeyEntity("设计"))
        orgTypeList.add(KeyEntity("房地产"))
        orgTypeList.add(KeyEntity("医疗/大健康"))
        orgTypeList.add(KeyEntity("汽车"))
        orgTypeList.add(KeyEntity("工业制造"))
        orgTypeList.add(KeyEntity("演出"))
        orgTypeList.add(KeyEntity("音乐"))
        orgTypeList.add(KeyEntity("文艺展览"))
        orgTypeList.add(KeyEntity("亲子"))
        orgTypeList.add(KeyEntity("社交"))
        orgTypeList.add(KeyEntity("户外旅游"))
        orgTypeList.add(KeyEntity("政府单位"))
        orgTypeList.add(KeyEntity("大学高校"))
        orgTypeList.add(KeyEntity("公益组织"))
        orgTypeList.add(KeyEntity("协会联盟"))
        orgTypeList.add(KeyEntity("赛事组织"))
    }

    /**
     * Only 1 selects the personal option. Any other value, such as 0 or 3, selects attribute 2
     * with the organisation label.
     */
    fun setOrgType(which: Int) {
        if (which == 1) {
            orgAttribute.set(1)
            orgAttributeText.set("个人IP")
        } else {
            orgAttribute.set(2)
            orgAttributeText.set("企业及组织机构")
        }
    }

    fun updateOrgType(item: KeyEntity) {
        // map is used only for its side effect, and the list it returns is discarded. Each entry's
        // isSelect becomes the result of KeyEntity's equals against item, so selecting one entry
        // clears every other entry that differs from it.
        orgTypeList.map {
            it.isSelect = it == item
        }
    }

    fun initView() {
        // Each call appends another empty-string entry to photos, so repeated calls leave several
        // blank entries.
        photos.add("")
    }

    /**
     * orgEntity, orgType, poster and the image and photo fields are left unchanged.
     */
    fun initOrgInfo(entity: OrgEntity) {
        logo.set(entity.logo)
        name.set(entity.name)
        description.set(entity.description)
    }
}
