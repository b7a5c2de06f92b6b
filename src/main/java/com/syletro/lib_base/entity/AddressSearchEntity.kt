package com.syletro.lib_base.entity

import java.io.Serializable

class AddressSearchEntity : Serializable {
    var address_search: MutableList<AddressEntity>? = null
}
