/*
 * Receives Tencent XG push callbacks and turns them into log output and stored messages.
 * Registration and tag results are only formatted into text for show, which writes to KLog. The
 * notification-shown and notification-clicked callbacks build a NotificationMessageEntity from the
 * message, fall back to the title and content in its custom JSON content, tag it with the current
 * account when there is one, and insert it through DbHelper. A click whose custom content carries
 * a type also opens EventManagementActivity with that type and value.
 */
package com.syletro.huobao.service;

import android.content.Context;
import android.content.Intent;

import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.model.NotificationMessageEntity;
import com.syletro.huobao.util.DbHelper;
import com.syletro.huobao.util.EventUtils;
import com.syletro.huobao.util.GeneralUtils;
import com.syletro.lib_base.entity.TypeValueBean;
import com.syletro.lib_base.util.AppUtil;
import com.syletro.tools.helper.util.KLog;
import com.alibaba.fastjson.JSON;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
	public static final String LogTag = "xg.test";

	@Override
	public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
		// Without a context or result object there is nothing to report, so the callback stops.
		if (context == null || message == null) {
			return;
		}
		String text = "";
		// Error code 0 is treated as success; any other code is reported with its number.
		if (errorCode == 0) {
			text = "注册成功1. token：" + message.getToken();
		} else {
			text = message + "注册失败，错误码：" + errorCode;
		}
		show(context, text);

	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == 0) {
			text = "反注册成功";
		} else {
			text = "反注册失败" + errorCode;
		}
		show(context, text);
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"设置成功";
		} else {
			text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
		}
		show(context, text);
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
		if (context == null) {
			return;
		}
		String text = "";
		if (errorCode == 0) {
			text = "\"" + tagName + "\"删除成功";
		} else {
			text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
		}
		show(context, text);
	}

	@Override
	public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
		if (context == null || message == null) {
			return;
		}
		KLog.INSTANCE.e("onNotificationClickedResult");
		KLog.INSTANCE.e(JSON.toJSONString(message));
		String text = "";
		NotificationMessageEntity entity = new NotificationMessageEntity();
		// The numeric message id is stored as a string.
		entity.setMsgId(message.getMsgId() + "");
		String title = message.getTitle();
		String content =  message.getContent();

		// Here the title and content from the custom content replace the message's own whenever
		// either of them is non-empty and the custom content parses to a TypeValueBean; the shown
		// callback does so in the opposite case.
		if (GeneralUtils.isNotNullOrZeroLenght(title) || GeneralUtils.isNotNullOrZeroLenght(content)) {
			if(GeneralUtils.isNotNull(message.getCustomContent())){
				TypeValueBean typeValueBean = AppUtil.INSTANCE.parseObject(message.getCustomContent(), TypeValueBean.class);
				if(GeneralUtils.isNotNull(typeValueBean)){
					title = typeValueBean.getTitle();
					content = typeValueBean.getContent();
				}
			}
		}
		entity.setNotificationContent(content);
		entity.setNotificationTitle(title);
		entity.setNotificationExtras(message.getCustomContent());
		entity.setTime(System.currentTimeMillis());

		// The message is tagged with the account only when one is set; otherwise setBindAccount is
		// not called.
		if (GeneralUtils.isNotNullOrZeroLenght(EventUtils.getAccountId())) {
			entity.setBindAccount(EventUtils.getAccountId());
		}
		// The entity is stored before the action type is checked, so clicks and clears are both
		// recorded.
		DbHelper.insertMessageEntity(entity);

		// 获取自定义key-value
		if (message.getActionType() == NotificationAction.clicked.getType()) {
			KLog.INSTANCE.e("getCustomContent");
			text = "通知被打开 :" + message;
			if (GeneralUtils.isNotNull(message.getCustomContent())) {
				TypeValueBean typeValueBean = null;
				try {
					// A fastjson parse error is caught and leaves typeValueBean null, which skips
					// opening the activity.
					typeValueBean = JSON.parseObject(message.getCustomContent(),
							TypeValueBean.class);
				} catch (com.alibaba.fastjson.JSONException e) {
					e.printStackTrace();
				}
				if (GeneralUtils.isNotNull(typeValueBean)) {
					KLog.INSTANCE.e(message.getCustomContent());
					// An empty or missing type means no screen is opened, even when the content
					// parsed.
					if (GeneralUtils.isNotNullOrZeroLenght(typeValueBean.getType())) {
						KLog.INSTANCE.e(typeValueBean.getValue());
						Intent intent = new Intent(context, EventManagementActivity.class);
						intent.putExtra("type", typeValueBean.getType());
						intent.putExtra("value", typeValueBean.getValue());
						// NEW_TASK is needed to start an activity from a receiver context;
						// CLEAR_TOP brings an existing EventManagementActivity instance forward
						// and closes the activities above it.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				}
			}
		} else if (message.getActionType() == NotificationAction.delete.getType()) {
			// For any other action type the text stays empty, and show logs an empty line.
			text = "通知被清除 :" + message;
		}
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					obj.getString("key");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		show(context, text);

	}

	@Override
	public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
		if (context == null || message == null) {
			return;
		}
		// Any exception while parsing or storing is caught and dropped, so the final show call
		// still runs.
		try {
			NotificationMessageEntity entity = new NotificationMessageEntity();
			entity.setMsgId(message.getMsgId() + "");
			String title = message.getTitle();
			String content =  message.getContent();
			// The custom content fills in title and content only when at least one of them is
			// empty or missing.
			if(GeneralUtils.isNullOrZeroLenght(title)||GeneralUtils.isNullOrZeroLenght(content)){
				if(GeneralUtils.isNotNull(message.getCustomContent())){
					TypeValueBean typeValueBean = AppUtil.INSTANCE.parseObject(message.getCustomContent(), TypeValueBean.class);
					if(GeneralUtils.isNotNull(typeValueBean)){
						title = typeValueBean.getTitle();
						content = typeValueBean.getContent();
					}
				}
			}
			entity.setNotificationContent(content);
			entity.setNotificationTitle(title);
			KLog.INSTANCE.e(message.getCustomContent());
			entity.setNotificationExtras(message.getCustomContent());
			entity.setTime(System.currentTimeMillis());

			if (GeneralUtils.isNotNullOrZeroLenght(EventUtils.getAccountId())) {
				entity.setBindAccount(EventUtils.getAccountId());
			}
			DbHelper.insertMessageEntity(entity);

		} catch (Exception e) {

		}

		show(context, "您有1条新消息, " + "通知被展示 ， " + message.toString());

	}

	@Override
	public void onSetAccountResult(Context context, int errorCode, String accountName) {

	}

	@Override
	public void onDeleteAccountResult(Context context, int errorCode, String accountName) {

	}

	@Override
	public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

	}

	@Override
	public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

	}

	@Override
	public void onQueryTagsResult(Context context, int errorCode, String message, String tagName) {

	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		// Only the value under the custom key "key" is extracted and logged; a malformed JSON
		// string is caught and printed.
		String text = "收到消息:" + message.toString();
		// 获取自定义key-value
		String customContent = message.getCustomContent();
		if (customContent != null && customContent.length() != 0) {
			try {
				JSONObject obj = new JSONObject(customContent);
				if (!obj.isNull("key")) {
					String value = obj.getString("key");
					KLog.INSTANCE.e(LogTag, "get custom value:" + value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		KLog.INSTANCE.e(LogTag, text);
		show(context, text);
	}

	// 展示消息
	private void show(Context context, String text) {
		// Messages are only written to the log; nothing is displayed to the user.
		KLog.INSTANCE.e(text);
	}

}
