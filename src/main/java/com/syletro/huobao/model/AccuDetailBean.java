/*
 * Serializable holder of public string fields for one activity; orgid, orgname and creator start
 * as empty strings and every other field starts as null.
 */
package com.syletro.huobao.model;

import com.syletro.lib_base.util.TimeUtil;

import java.io.Serializable;

public class AccuDetailBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public String logo;
    public String title;

    public String wxappletqrcode;
    public String startutc;
    public String endutc;
    public String address;
    public String id;
    public String summary;
    public String orgid = "";
    public String orgname = "";
    public String creator = "";

    public String getAddress() {
        return address;
    }

    /**
     * Passes mode 3 together with the raw startutc and endutc strings to TimeUtil.getTimeAreaStr,
     * which decides the text format.
     */
    public String getTimeStr() {
        return TimeUtil.getTimeAreaStr(3, startutc, endutc);
    }
}
