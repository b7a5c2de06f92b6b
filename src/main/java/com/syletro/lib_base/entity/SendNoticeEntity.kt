/*
 * Serializable notice payload with logo, title and des text plus three NoticeTemplateEntity lists,
 * each starting as its own empty list.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class SendNoticeEntity : Serializable {

    var logo = ""
    var title = ""
    var des = ""
    var items = arrayListOf<NoticeTemplateEntity>()
    var templates = arrayListOf<NoticeTemplateEntity>()
    var templates_email = arrayListOf<NoticeTemplateEntity>()

}
