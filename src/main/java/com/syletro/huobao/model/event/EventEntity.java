/*
 * Serializable flat record of thirteen values: ids, names, logos, a title, a start time, an
 * address, auth data and VIP data. Each is exposed through a plain getter and setter with no
 * checks, no defaults and no derived values.
 */
package com.syletro.huobao.model.event;

import java.io.Serializable;

public class EventEntity implements Serializable {

    private String orgid;
    private String orgname;
    /**
     * Logo fields hold plain strings only; nothing here loads, resolves or checks them.
     */
    private String orglogo;
    private String aid;
    private String actlogo;
    private String title;
    /**
     * The start time is kept as text and never parsed here, so whatever string is set comes back
     * unchanged from getStartutc.
     */
    private String startutc;
    private String address;
    private String authtype;
    private String authlogo;
    private String viplogo;
    /**
     * viprank defaults to 0 and isvip to false; the two are set independently, so nothing keeps a
     * rank consistent with the isvip flag.
     */
    private int viprank;
    private boolean isvip;

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }

    public String getOrglogo() {
        return orglogo;
    }

    public void setOrglogo(String orglogo) {
        this.orglogo = orglogo;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getActlogo() {
        return actlogo;
    }

    public void setActlogo(String actlogo) {
        this.actlogo = actlogo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartutc() {
        return startutc;
    }

    public void setStartutc(String startutc) {
        this.startutc = startutc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuthtype() {
        return authtype;
    }

    public void setAuthtype(String authtype) {
        this.authtype = authtype;
    }

    public String getAuthlogo() {
        return authlogo;
    }

    public void setAuthlogo(String authlogo) {
        this.authlogo = authlogo;
    }

    public int getViprank() {
        return viprank;
    }

    public void setViprank(int viprank) {
        this.viprank = viprank;
    }

    public String getViplogo() {
        return viplogo;
    }

    public void setViplogo(String viplogo) {
        this.viplogo = viplogo;
    }

    /**
     * Named isIsvip because the field itself is isvip; JavaBeans introspection reads this accessor
     * as a boolean property called isvip.
     */
    public boolean isIsvip() {
        return isvip;
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }
}
