/*
 * Serializable tag group holding a title and a list of tag strings.
 */
package com.syletro.lib_base.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * 【事件】
 * 事件标签
 */
class HdxPubTagEntity : Serializable{
    var title = ""
    /**
     * Defaults to 11 rather than 0 when not set.
     */
    var category = 11
    var tags = ArrayList<String>()
    var select : Boolean = false
}
