/*
 * Serializable, mutable record of an organization whose properties default to empty strings, zero,
 * false or a fresh OrgSettingEntity, so a new instance holds no nulls.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class OrgEntity : Serializable {
    var id = ""
    var logo = ""
    var desc = ""
    var title = ""
    var name = ""
    var status = 0
    var orgattribute = 0
    var fansnum = 0
    var comments = 0
    var follows = 0
    var events = 0
    var privateevents = 0
    var subdomain = ""
    var homepage = ""
    var description = ""
    var select = false
    var contactname = ""
    var contactphone = ""
    var contactemail = ""
    var expireddate = ""
    var orgtype = ""
    var setting = OrgSettingEntity()
    var createby = ""
    var wxappletminiqrdcodepath = ""

    constructor()
    /**
     * Sets only id, logo, title and desc; every other property keeps its default.
     */
    constructor(id: String, logo: String, title: String, desc: String) {
        this.id = id
        this.logo = logo
        this.desc = desc
        this.title = title
    }
}
