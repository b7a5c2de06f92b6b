/*
 * Serializable event settings: promote fields plus two playback flags, false by default.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class EventSettingEntity : Serializable {
    var promotestatus = false
    var promotedescription = ""
    var promoteqr = ""
    var hassentplayback = false
    var hasuploadplayback = false
}
