/*
 * Serializable websocket fields; type, connectType and client start at 1, 2 and 3.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class WebSocketEntity : Serializable {

    var type = 1
    var connectType = 2
    var client = 3
    var authority = 0
    var liveRoomId = ""

}
