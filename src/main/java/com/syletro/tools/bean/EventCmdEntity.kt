/*
 * Serializable command message with an integer type and optional strings defaulting to empty;
 * secondary constructors set only type, or type and code.
 */
package com.syletro.tools.bean

import java.io.Serializable

class EventCmdEntity(
    var type: Int,
    var code: String? = "",
    var phone: String? = "",
    var passwrod: String? = ""
) : Serializable {

    constructor(cmd: Int) : this(type = cmd)

    constructor(cmd: Int, str: String) : this(type = cmd, code = str)
}
