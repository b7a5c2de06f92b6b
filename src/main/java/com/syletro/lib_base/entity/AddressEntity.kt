/*
 * Serializable address record whose string fields default to empty and sel to false.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

/**
 * 地址
 */
class AddressEntity : Serializable{
    var name: String = ""
    var std_addr: String = ""
    var address: String = ""
    var sel = false
}
