package com.syletro.lib_base.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * 评论
 */
class EventEvaluationEntity : Serializable {
    var id = ""//（主键）
    var nick = ""//用户昵称
    var logo = ""//用户头像
    var title = ""//活动名字
    var target = ""//发布商
    var imgs = ""//上传的图片（多个逗号隔开）
    var starNumber = 0f//评分星级/FAQ的个数
    var commentTime = ""//评论时间
    var tag = ""//标签(多个逗号隔开)
    var comment = ""//评论或者提交的问题
    var replyId = ""//回复标识
    /**
     * Replies use this same type, so serializing one evaluation also serializes its whole reply
     * tree.
     */
    var replyList = ArrayList<EventEvaluationEntity>()//回复
}
