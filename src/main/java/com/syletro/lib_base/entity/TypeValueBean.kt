package com.syletro.lib_base.entity

import java.io.Serializable

class TypeValueBean : Serializable {
    var type: String? = ""
    var value: String? = ""
    var code: String? = ""
    var title: String? = ""
    var content: String? = ""
    var logo: String? = ""
    var url: String? = ""
}
