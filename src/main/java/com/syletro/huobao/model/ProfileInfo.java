/*
 * Holds one user's profile as plain serializable state: a nickname, phone, large logo string, a
 * VIP flag and three int counters. Each field is read and written through its own getter and
 * setter with no checks or conversion. Nothing ties the fields together, so callers may fill any
 * subset.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * 个人信息model
 */
public class ProfileInfo implements Serializable {
    private String nick;
    private String phone;
    private String LogoLarge;

    /**
     * Defaults to false, and the counters below default to 0, so a profile that was never filled
     * in reads as a non-VIP with zero counts.
     */
    private boolean IsVip;
    private int MyPubEvents;
    private int FollowMePeoples;
    private int ZanCount;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogoLarge() {
        return LogoLarge;
    }

    public void setLogoLarge(String logoLarge) {
        LogoLarge = logoLarge;
    }

    public boolean isVip() {
        return IsVip;
    }

    public void setIsVip(boolean isVip) {
        IsVip = isVip;
    }

    public int getMyPubEvents() {
        return MyPubEvents;
    }

    public void setMyPubEvents(int myPubEvents) {
        MyPubEvents = myPubEvents;
    }

    public int getFollowMePeoples() {
        return FollowMePeoples;
    }

    public void setFollowMePeoples(int followMePeoples) {
        FollowMePeoples = followMePeoples;
    }

    public int getZanCount() {
        return ZanCount;
    }

    public void setZanCount(int zanCount) {
        ZanCount = zanCount;
    }
}
