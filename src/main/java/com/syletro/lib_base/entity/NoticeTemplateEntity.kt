/*
 * Serializable notice template that can nest, because list holds child NoticeTemplateEntity items
 * of the same shape, forming a tree.
 */
package com.syletro.lib_base.entity

import java.io.Serializable
import java.util.ArrayList

class NoticeTemplateEntity : Serializable {
    var id = ""
    var title = ""
    var des = ""
    var input = ""
    var email_pre: ArrayList<String> = ArrayList()//邮件模板
    var inputType = 0
    var showType = 0
    var inputStrs: ArrayList<String> = ArrayList()
    var sel = false
    var allowEmail = false
    /**
     * Recursive: each child starts with its own empty list.
     */
    var list: ArrayList<NoticeTemplateEntity> = ArrayList()
    var type = false
}
