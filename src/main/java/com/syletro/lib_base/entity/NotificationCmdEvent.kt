/*
 * Non-serializable event carrying an Int type with one TagSendEntity, a list of them, or neither.
 */
package com.syletro.lib_base.entity

import java.util.ArrayList

/**
 * 【通知】
 * 通知子分栏，基础信息
 */
class NotificationCmdEvent {
    var type = 0
    var tagSendEntity: TagSendEntity? = null//分栏信息
    var tagSends: ArrayList<TagSendEntity>? = null

    /**
     * Both entity arguments default to null, so callers may pass only the type.
     */
    constructor(
        type: Int, tagSendEntity: TagSendEntity? = null,
        tagSends: ArrayList<TagSendEntity>? = null,
    ) {
        this.type = type
        this.tagSendEntity = tagSendEntity
        this.tagSends = tagSends
    }
}
