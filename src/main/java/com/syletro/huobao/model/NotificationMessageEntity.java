/*
 * Carries one notification record between storage and screens as plain properties with no logic.
 * The read flag and the bound account are the values a caller can use to pick unread notices for
 * one account.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A received push or server notice, kept per signed-in account (table NOTIFICATION_MESSAGE_ENTITY).
 */
public class NotificationMessageEntity implements Serializable {

    /**
     * A boxed Long, so it can be null before a value is assigned, unlike the primitive time field.
     */
    private Long id;
    private String msgId;
    private String notificationTitle;
    private String notificationContent;
    /**
     * Unlike the other fields this one is public, so code can read or write it directly, bypassing
     * getNotificationExtras and setNotificationExtras.
     */
    public String notificationExtras;
    private String bindAccount;
    /**
     * A primitive long, so an unset time reads as 0; nothing here fixes its unit.
     */
    private long time;
    /**
     * Its accessors are named getIsRead and setIsRead rather than isRead, so tools that map
     * properties by accessor name see the property as isRead.
     */
    private boolean isRead;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getNotificationExtras() {
        return notificationExtras;
    }

    public void setNotificationExtras(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }

    public String getBindAccount() {
        return bindAccount;
    }

    public void setBindAccount(String bindAccount) {
        this.bindAccount = bindAccount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
