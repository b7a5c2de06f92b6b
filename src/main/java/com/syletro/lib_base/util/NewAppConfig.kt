/*
 * Stores the raw config string in MMKV under the class's simple name and parses it into
 * ConfigEntity on every read. getActRemind looks up one act_remind entry and returns the caller's
 * default when the config, the map or the value is missing or empty.
 */
package com.syletro.lib_base.util

import com.syletro.lib_base.entity.ConfigEntity
import com.syletro.tools.helper.util.GeneralUtils

object NewAppConfig {


    fun saveNewAppConfig(it: String) {
        MMKVUtils.put(NewAppConfig::class.java.simpleName, it)
    }

    fun getConfig(): ConfigEntity? {
        val ret = AppUtil.parseObject(
            MMKVUtils.get(NewAppConfig::class.java.simpleName, ""),
            ConfigEntity::class.java
        )
        return ret
    }

    fun getActRemind(key:String,default:String): String {
        val config = getConfig()
        val remind = config?.act_remind?.get(key)
        return if ( remind != null && GeneralUtils.isNotNullOrZeroLenght(remind)) remind else default
    }

}
