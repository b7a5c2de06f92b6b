/*
 * Serializable holder of three string fields, each empty by default.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class OrgSettingEntity : Serializable {
    var enterprisesealcertificate = ""
    var trademarkcertificate = ""
    var supplementarymaterial = ""
}
