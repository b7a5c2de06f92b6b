/*
 * Serializable record of one invitation send, with counts, amount and send time, plus two helpers
 * that map numeric codes to labels.
 */
package com.syletro.huobao.model

import java.io.Serializable

/**
 *    邀请历史
 */
class InvitationRecordListEntity : Serializable {
    var createBy = ""
    var invitationNum = 0 //邀请总数
    var registerNum = 0 //注册总数
    var invitationType = 0 // 1AI推荐 2输入联系人 3往期参加者 4心动犹豫者
    var invitationStatus = 0
    var isCharge = 0 //是否付费
    var sourceEvent = ""
    var sendTime = "" //发送具体时间
    var sendNum = 0 //发送总条数
    var amount = ""
    var id=""
    var eid=""
    var type=0 //发送方式

    /**
     * Codes outside 1 to 4 give an empty string.
     */
    val invitationTypeText
        get()= when(invitationType){
            1->"AI推荐"
            2->"输入联系人"
            3->"往期参加者"
            4-> "心动犹豫者"
            else->""
        }

    /**
     * Only type 1 maps to email, and every other value, including the default 0, reads as SMS.
     */
    fun sendTypeText() = if(type==1) "邮件" else "短信"

}
