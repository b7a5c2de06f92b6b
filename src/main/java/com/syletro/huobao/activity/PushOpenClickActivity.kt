/*
 * Receives a push notification tap and reads the notification JSON from the intent's data URI or,
 * failing that, from the JMessageExtra extra. It then forwards to SplashActivity. When the
 * payload's n_extras field holds a data object, that object is parsed into a TypeValueBean and its
 * type and value are attached as the "type" and "value" extras. The activity finishes right after
 * starting the splash screen, so it does not remain on the back stack.
 */
package com.syletro.huobao.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.syletro.huobao.activity.entry.SplashActivity
import com.syletro.huobao.util.GeneralUtils
import com.syletro.lib_base.entity.TypeValueBean
import com.syletro.lib_base.util.AppUtil
import com.syletro.tools.helper.util.KLog
import com.alibaba.fastjson.JSON

import org.json.JSONObject

class PushOpenClickActivity : AppCompatActivity() {
    //推送渠道
    private val KEY_WHICH_PUSH_SDK = "rom_type"
    //消息id
    private val KEY_MSGID = "msg_id"
    //通知标题
    private val KEY_TITLE = "n_title"
    //通知内容
    private val KEY_CONTENT = "n_content"
    //通知附加字段
    private val KEY_EXTRAS = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOpenClick()
    }

    private fun handleOpenClick() {
        KLog.e("PUSH")
        var body: String? = null

        val message = intent.data
        if (null != message) {
            body = message!!.toString()
            KLog.e(body)
        }
        // The extras fallback is read only when the intent has no data URI or the URI text is
        // empty.
        if (TextUtils.isEmpty(body)) {
            val extras = intent.extras
            if (extras != null) {
                val message = extras.getString("JMessageExtra")
                KLog.e(message.toString())
                body = message
            }
        }
        val intent = Intent(this@PushOpenClickActivity, SplashActivity::class.java)
        if (GeneralUtils.isNotNullOrZeroLenght(body)) {
            // JSONObject throws on text that is not valid JSON, while optString and optInt return
            // defaults for missing keys instead of throwing.
            val `object` = JSONObject(body)
            val msgId = `object`.optString(KEY_MSGID)
            val pushSdkType = `object`.optInt(KEY_WHICH_PUSH_SDK)
            val title = `object`.optString(KEY_TITLE)
            val content = `object`.optString(KEY_CONTENT)
            val keys = `object`.optString(KEY_EXTRAS)
            KLog.e(msgId)
            KLog.e(pushSdkType)
            KLog.e(title)
            KLog.e(content)
            KLog.e(keys)
            if (GeneralUtils.isNotNull(keys)) {
                // n_extras is itself a JSON string, and only its data member is used; if data is
                // missing, no type or value extras are added.
                val v = JSON.parseObject(keys).get("data")
                if (v != null) {
                    val bean = AppUtil.parseObject(v.toString(), TypeValueBean::class.java)
                    if (GeneralUtils.isNotNull(bean)) {
                        intent.putExtra("type", bean!!.type)
                        intent.putExtra("value", bean.value)
                    }
                }
            }
        }

        // The splash screen starts even when no payload was found, just without the type and value
        // extras.
        startActivity(intent)
        finish()
    }
}
