/*
 * Serializable promotion contact card: strings default to empty, and contact holds TypeValueBean
 * entries.
 */
package com.syletro.lib_base.entity

import java.io.Serializable
import java.util.ArrayList

class EventPromotionConfigEntity : Serializable{
    var title = ""
    var logo = ""
    var name = ""
    var email = ""
    var phone = ""
    var code = ""
    var contact = ArrayList<TypeValueBean>()
}
