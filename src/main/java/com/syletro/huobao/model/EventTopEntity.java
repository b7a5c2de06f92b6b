/*
 * Serializable bean for an event's stick status: the remaining sticks as an int, an unstick flag,
 * an applet code, a short URL and a stick expiry date kept as a string.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

public class EventTopEntity implements Serializable {
    private int remainsticks;
    /**
     * The boolean getter uses the "is" prefix, so bean tools see this property as unstick.
     */
    private boolean unstick;
    private String appletcode;
    private String shorturl;
    /**
     * The expiry date is kept as an unparsed string, with no date handling here.
     */
    private String stickexpireddate;

    public String getShorturl() {
        return shorturl;
    }

    public void setShorturl(String shorturl) {
        this.shorturl = shorturl;
    }

    public String getAppletcode() {
        return appletcode;
    }

    public void setAppletcode(String appletcode) {
        this.appletcode = appletcode;
    }

    public int getRemainsticks() {
        return remainsticks;
    }

    public void setRemainsticks(int remainsticks) {
        this.remainsticks = remainsticks;
    }

    public boolean isUnstick() {
        return unstick;
    }

    public void setUnstick(boolean unstick) {
        this.unstick = unstick;
    }

    public String getStickexpireddate() {
        return stickexpireddate;
    }

    public void setStickexpireddate(String stickexpireddate) {
        this.stickexpireddate = stickexpireddate;
    }
}
