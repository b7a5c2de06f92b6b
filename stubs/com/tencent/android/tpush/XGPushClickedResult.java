// Stand-in for the TPNS push SDK: a clicked or cleared notification, read from the broadcast extras.
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushClickedResult {
    private final long msgId;
    private final String title;
    private final String content;
    private final String customContent;
    private final int actionType;

    public XGPushClickedResult(Intent intent) {
        msgId = intent.getLongExtra("msgId", 0);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        customContent = intent.getStringExtra("customContent");
        actionType = intent.getIntExtra("actionType", NotificationAction.clicked.getType());
    }

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public int getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{msgId=" + msgId + ", actionType=" + actionType + ", title=" + title + ", content=" + content + ", customContent=" + customContent + "}";
    }
}
