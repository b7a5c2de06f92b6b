/*
 * Serializable message record of five strings, each defaulting to an empty string.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

/**
 * 应用内消息
 */
class AppPushEntity : Serializable {
    var subject = ""
    var body = ""
    var createDate = ""
    var msgId = ""
    var createBy = ""
}
