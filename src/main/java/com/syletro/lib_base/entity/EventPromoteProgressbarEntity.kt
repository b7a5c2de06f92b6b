/*
 * Serializable record of thirteen Int fields, all starting at zero: progressbar plus twelve fields
 * named after promotion actions.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class EventPromoteProgressbarEntity : Serializable {
    var progressbar = 0
    var userefresh = 0
    var usetop = 0
    var usenotificationfans = 0
    var shareactapplets = 0
    var usedetailstemplate = 0
    var useinvitations = 0
    var usedirectedinvitations = 0
    var usechanneltracking = 0
    var useappletcards = 0
    var usehiderecommend = 0
    var usecontactsponsor = 0
    var shareactdetails = 0
}
