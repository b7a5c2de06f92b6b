/*
 * Serializable holder for one location as strings in three coordinate systems.
 */
package com.syletro.lib_base.entity

import java.io.Serializable

class OfflineGeoCodeEntity : Serializable{
    var wgs84 = ""//y纬度，x经度
    var bd09 = ""//y纬度，x经度
    var gcj02 = ""//y纬度，x经度
}
