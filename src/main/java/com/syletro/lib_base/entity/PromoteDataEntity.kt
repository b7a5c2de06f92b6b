/*
 * Serializable group of three nullable TypeValueBean fields, each starting as a new instance, not
 * null.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class PromoteDataEntity : Serializable {

    var ticket: TypeValueBean? = TypeValueBean()
    var promote: TypeValueBean? = TypeValueBean()
    var welfare: TypeValueBean? = TypeValueBean()

}
