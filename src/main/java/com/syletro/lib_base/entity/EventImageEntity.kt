/*
 * Serializable event payload selected by an Int type; the secondary constructors fill one extra
 * slot and leave the rest empty, zero or null.
 */
package com.syletro.lib_base.entity

import android.view.View
import java.io.Serializable

class EventImageEntity(
    var type: Int,
    var code: String? = "",
    var phone: String? = "",
    var passwrod: String? = "",
    val map: Map<String, String>? = null,
    var intValue: Int? = 0,
    var view: View? = null,
    var strs: List<String>? = null,
) : Serializable{
    constructor(cmd : Int) : this(cmd,"" ,"","", null,0,null,null)
    constructor(cmd : Int, str : String) : this(cmd, str,"","",null,0,null,null)
    /**
     * The second Int goes to intValue; for example, (3, 5) gives type 3 and intValue 5.
     */
    constructor(cmd : Int,code : Int) : this(cmd,"","","",null,code,null,null)
}
