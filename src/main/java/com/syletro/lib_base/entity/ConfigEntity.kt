/*
 * Configuration holder whose act_remind map starts empty; unlike its siblings, it is not
 * Serializable.
 */
package com.syletro.lib_base.entity

import java.util.HashMap

/**
 * 配置
 */
class ConfigEntity {
    var act_remind: HashMap<String,String> = HashMap()
}
