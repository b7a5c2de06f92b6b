/*
 * Serializable evaluation page: summary numbers, two string-to-count maps, and separate comments
 * and consults lists of EventEvaluationEntity.
 */
package com.syletro.lib_base.entity

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * 评价列表
 */
class EventEvaluationPageEntity : Serializable {
    var startNum = 0 
    /**
     * Float, unlike the Int startNum and totalNum.
     */
    var avgStart = 0f 
    var totalNum = 0 
    var allTag = HashMap<String, Int>() 
    var allSuggestType = HashMap<String, Int>() 
    var comments = ArrayList<EventEvaluationEntity>() 
    var consults = ArrayList<EventEvaluationEntity>() 
}
