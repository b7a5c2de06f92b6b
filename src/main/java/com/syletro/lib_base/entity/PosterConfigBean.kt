/*
 * Serializable poster option holding a title, logo string list and selection flag.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class PosterConfigBean : Serializable {

    var title = ""
    var logo = arrayListOf<String>()
    var isSelect = false

}
