package com.syletro.huobao.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syletro.huobao.AccupassApplication
import com.syletro.huobao.config.Config
import com.syletro.huobao.config.Constants
import com.syletro.huobao.model.ActivityContentBean
import com.syletro.lib_base.util.AppUtil

/**
 * The current event (workspace) id and the signed-in account, both kept in the "data" preferences.
 */
object EventUtils {

    @JvmStatic
    fun getEventId(): String = AccupassApplication.sharedUtils.readStringV(Constants.KEY_EVENT_ID, "") ?: ""

    @JvmStatic
    fun saveEventId(eventId: String?) {
        AccupassApplication.sharedUtils.writeString(Constants.KEY_EVENT_ID, eventId ?: "")
    }

    @JvmStatic
    fun getAccountId(): String = AccupassApplication.sharedUtils.readStringV(Config.USER_ACCOUNT, "") ?: ""

    val eventId: String
        @JvmName("eventIdValue") get() = getEventId()

    val accountId: String
        @JvmName("accountIdValue") get() = getAccountId()

    @JvmStatic
    fun loadEventInfo(eventId: String): ActivityContentBean? =
        AppUtil.parseObject(AccupassApplication.sharedUtils.readString("ActivityContentBean$eventId"), ActivityContentBean::class.java)

    /**
     * True when an existing event already has sign-ups, so its times may no longer change.
     */
    @JvmStatic
    fun hasApplied(activityId: String?, bean: ActivityContentBean?): Boolean =
        GeneralUtils.isNotNullOrZeroLenght(activityId) && bean != null && bean.num > 0

    @JvmStatic
    fun showAppliedTimeTip(context: Context) {
        AlertDialog.Builder(context)
            .setMessage("活动已有人报名，不能修改活动时间")
            .setPositiveButton("确定", null)
            .show()
    }
}
