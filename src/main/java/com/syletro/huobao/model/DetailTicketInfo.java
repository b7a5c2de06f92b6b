/*
 * Holds one ticket's detail values as strings, together with a map of form fields the event asks
 * the user to fill in and the coupon text. Each accessor reads or replaces one field, with no
 * checks or conversion. toString prints every field in a fixed order that differs from the
 * declaration order.
 */
package com.syletro.huobao.model;

import java.util.HashMap;

public class DetailTicketInfo {
    private HashMap<String,String> FormData;//活动需填写的表单参数
    /**
     * Price is stored as a string, next to a separate currency field, so no arithmetic is done on
     * it here.
     */
    private String tickPrice;
    private String CouponInfo;//优惠券信息
    private String tickLogo;
    private String tickType;
    private String tickName;
    private String tickValid;
    private String tickPhone;
    private String tickEmail;
    /**
     * Creation date and the start and end values are kept as raw strings; no format is parsed or
     * checked here.
     */
    private String tickCreateDate;
    private String tickTitle;
    private String tickPriceCurrency;
    private String tickStart;
    private String tickEnd;
    /**
     * Returns the stored map itself, so changes the caller makes to it show up in this object.
     */
    public HashMap<String, String> getFormData() {
        return FormData;
    }

    /**
     * Stores the given map reference without copying it, so a later change to that map by the
     * caller also changes this object's form data.
     */
    public void setFormData(HashMap<String, String> formData) {
        FormData = formData;
    }


    public String getTickPrice() {
        return tickPrice;
    }

    public void setTickPrice(String tickPrice) {
        this.tickPrice = tickPrice;
    }

    public String getCouponInfo() {
        return CouponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        CouponInfo = couponInfo;
    }

    public String getTickLogo() {
        return tickLogo;
    }

    public void setTickLogo(String tickLogo) {
        this.tickLogo = tickLogo;
    }

    public String getTickType() {
        return tickType;
    }

    public void setTickType(String tickType) {
        this.tickType = tickType;
    }

    public String getTickName() {
        return tickName;
    }

    public void setTickName(String tickName) {
        this.tickName = tickName;
    }

    public String getTickValid() {
        return tickValid;
    }

    public void setTickValid(String tickValid) {
        this.tickValid = tickValid;
    }

    public String getTickPhone() {
        return tickPhone;
    }

    public void setTickPhone(String tickPhone) {
        this.tickPhone = tickPhone;
    }

    public String getTickEmail() {
        return tickEmail;
    }

    public void setTickEmail(String tickEmail) {
        this.tickEmail = tickEmail;
    }

    public String getTickCreateDate() {
        return tickCreateDate;
    }

    public void setTickCreateDate(String tickCreateDate) {
        this.tickCreateDate = tickCreateDate;
    }

    public String getTickTitle() {
        return tickTitle;
    }

    public void setTickTitle(String tickTitle) {
        this.tickTitle = tickTitle;
    }

    public String getTickPriceCurrency() {
        return tickPriceCurrency;
    }

    public void setTickPriceCurrency(String tickPriceCurrency) {
        this.tickPriceCurrency = tickPriceCurrency;
    }

    public String getTickStart() {
        return tickStart;
    }

    public void setTickStart(String tickStart) {
        this.tickStart = tickStart;
    }

    public String getTickEnd() {
        return tickEnd;
    }

    public void setTickEnd(String tickEnd) {
        this.tickEnd = tickEnd;
    }

    /**
     * Prints FormData first and tickPrice near the end rather than in declaration order. Null
     * fields print as null, string values are wrapped in single quotes, and the map is printed
     * through its own toString.
     */
    @Override
    public String toString() {
        return "DetailTicketInfo{" +
                "FormData=" + FormData +
                ", CouponInfo='" + CouponInfo + '\'' +
                ", tickLogo='" + tickLogo + '\'' +
                ", tickType='" + tickType + '\'' +
                ", tickName='" + tickName + '\'' +
                ", tickValid='" + tickValid + '\'' +
                ", tickPhone='" + tickPhone + '\'' +
                ", tickEmail='" + tickEmail + '\'' +
                ", tickCreateDate='" + tickCreateDate + '\'' +
                ", tickTitle='" + tickTitle + '\'' +
                ", tickPriceCurrency='" + tickPriceCurrency + '\'' +
                ", tickPrice='" + tickPrice + '\'' +
                ", tickStart='" + tickStart + '\'' +
                ", tickEnd='" + tickEnd + '\'' +
                '}';
    }
}
