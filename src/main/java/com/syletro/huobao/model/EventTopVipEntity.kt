/*
 * Serializable plain holder of one entry's text fields, numeric type and selected flag.
 */
package com.syletro.huobao.model

import java.io.Serializable

class EventTopVipEntity:Serializable {
    var select:Boolean=false
    var type=0
    var title=""
    var single=""
    var num=""
    var price=""
    var unit=""
    var des=""
    var button=""
    var st=""
    var limit=""
}
