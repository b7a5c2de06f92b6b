/*
 * Holds the target object of a ticket validation response: the ticket's ids, images, price, title,
 * validity dates, validation counters, holder contact details and three spare text fields. Each
 * field sits behind a plain getter and setter. The bean does no parsing, so dates, price and
 * timestamps stay as the text they were given. Java serialization writes every field, including
 * the holder's ID card, phone and email.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * 验证票接口，结果数据中target的得到的数据model
 */
public class TargetBean implements Serializable {

    /**
     * Id is a String while ActivityId is a long, so the two are stored and compared differently;
     * ActivityId reads 0 when never set.
     */
    private String Id;
    private String ImageUrl;// 海报
    private String OwnerImageUrl;// 用户头像

    private long ActivityId;// 活动ID
    private int Status;
    /**
     * Price is text, not a number, so arithmetic needs parsing, and a null or non-numeric value
     * makes the parse throw.
     */
    private String Price;
    private String SNTitle;// 票话题
    /**
     * EffectiveDate, ExpiredDate, LastValidate, CreatTime and UpdateTime are plain Strings that
     * nothing here parses. Comparing them as Strings orders by characters, not by time, unless
     * they share one fixed-width format.
     */
    private String EffectiveDate;// 有效日期
    private String ExpiredDate;
    /**
     * MaxVTimes and ValidateTimes are set separately, and nothing here keeps ValidateTimes at or
     * below MaxVTimes. A remaining count, for example 3 minus 1 giving 2, is left for the caller
     * to compute.
     */
    private int MaxVTimes;// 最大验证次数
    private int ValidateTimes;// 已验证次数
    private String LastValidate;// 上次验证日期

    private String Attention;// 关注情况

    private String OwnerName;// 持有人
    /**
     * These holder fields carry personal data, and Java serialization of the bean writes them
     * along with everything else.
     */
    private String OwnerIdCard;// 持有人身份证
    private String OwnerPhone;// 持有人手机
    private String OwnerEmail;// 持有人邮箱


    private String OwnerAccount;
    private String CreatTime;
    private String UpdateTime;

    /**
     * Field1 to Field3 are untyped text slots with no meaning assigned in this class.
     */
    private String Field1;
    private String Field2;
    private String Field3;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getOwnerImageUrl() {
        return OwnerImageUrl;
    }

    public void setOwnerImageUrl(String ownerImageUrl) {
        OwnerImageUrl = ownerImageUrl;
    }

    public long getActivityId() {
        return ActivityId;
    }

    public void setActivityId(long activityId) {
        ActivityId = activityId;
    }

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String attention) {
        Attention = attention;
    }

    public String getCreatTime() {
        return CreatTime;
    }

    public void setCreatTime(String creatTime) {
        CreatTime = creatTime;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public String getExpiredDate() {
        return ExpiredDate;
    }


    public void setExpiredDate(String expiredDate) {
        ExpiredDate = expiredDate;
    }

    public String getField1() {
        return Field1;
    }

    public void setField1(String field1) {
        Field1 = field1;
    }

    public String getField2() {
        return Field2;
    }

    public void setField2(String field2) {
        Field2 = field2;
    }

    public String getField3() {
        return Field3;
    }

    public void setField3(String field3) {
        Field3 = field3;
    }

    public String getLastValidate() {
        return LastValidate;
    }

    public void setLastValidate(String lastValidate) {
        LastValidate = lastValidate;
    }

    public int getMaxVTimes() {
        return MaxVTimes;
    }

    public void setMaxVTimes(int maxVTimes) {
        MaxVTimes = maxVTimes;
    }

    public String getOwnerAccount() {
        return OwnerAccount;
    }

    public void setOwnerAccount(String ownerAccount) {
        OwnerAccount = ownerAccount;
    }

    public String getOwnerEmail() {
        return OwnerEmail;
    }

    public void setOwnerEmail(String ownerEmail) {
        OwnerEmail = ownerEmail;
    }

    public String getOwnerIdCard() {
        return OwnerIdCard;
    }

    public void setOwnerIdCard(String ownerIdCard) {
        OwnerIdCard = ownerIdCard;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerPhone() {
        return OwnerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        OwnerPhone = ownerPhone;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getSNTitle() {
        return SNTitle;
    }

    public void setSNTitle(String snTitle) {
        SNTitle = snTitle;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public int getValidateTimes() {
        return ValidateTimes;
    }

    public void setValidateTimes(int validateTimes) {
        ValidateTimes = validateTimes;
    }


}
