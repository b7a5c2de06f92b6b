/*
 * Stores and reads a passage and a device setting in SPUtils, keying each value by the current
 * event id so that every event keeps its own pair.
 */
package com.syletro.huobao.util

import com.syletro.huobao.AccupassApplication
import com.syletro.tools.helper.util.SPUtils

object TicketVerificationChannelSettingUtils {
    fun savePassage(passage: String) =
        SPUtils.getInstance().put("PASSAGE${EventUtils.getEventId()}", passage)

    fun saveDevice(device: String) =
        SPUtils.getInstance().put("DEVICE${EventUtils.getEventId()}", device)

    val passage get() =  SPUtils.getInstance().getString("PASSAGE${EventUtils.getEventId()}", "")

    fun getDevice() =  SPUtils.getInstance().getString("DEVICE${EventUtils.getEventId()}", "")

    /**
     * This reads the same key as passage, but falls back to a fixed label instead of an empty
     * string when nothing has been saved.
     */
    fun getPostPassage() =  SPUtils.getInstance().getString("PASSAGE${EventUtils.getEventId()}", "活动验票")

    /**
     * When no device has been saved for this event, this falls back to the application context's
     * deviceDesc.
     */
    val postDevice get() =  SPUtils.getInstance().getString("DEVICE${EventUtils.getEventId()}", AccupassApplication.getContext().deviceDesc)
}
