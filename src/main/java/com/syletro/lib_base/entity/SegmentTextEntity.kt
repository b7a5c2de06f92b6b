/*
 * Serializable pairing of a voice id with segment text, both empty by default.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class SegmentTextEntity : Serializable {

    var voiceId = ""
    var segmentText = ""

}
