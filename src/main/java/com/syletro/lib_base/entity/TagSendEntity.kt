/*
 * Serializable tag record holding a Long id, string fields, two counters and a selection flag.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class TagSendEntity : Serializable {

    var id = 0L
    var eid = ""
    var tag = ""
    var title = ""
    var type = ""
    var count = 0
    var select = false
    var instanceNumber = 0

}
