/*
 * Holds a ticket check response as a serializable bean: a result code, message and attention text,
 * and a Target holding the checked ticket's details. Target is a non-static inner class, so one
 * can only be created through an enclosing LocalLanCheckTickeBean. Like the outer fields, Target's
 * fields start with capital letters and are reached through lower-camel accessors.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

public class LocalLanCheckTickeBean implements Serializable{

    private String Attention;
    private String Message;
    /**
     * As an int, Result defaults to 0 when it is never set.
     */
    private int Result;
    /**
     * The field and its type share the name Target; where a type is expected, the simple name
     * still refers to the inner class.
     */
    private Target Target;

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String attention) {
        Attention = attention;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public Target getTarget() {
        return Target;
    }

    public void setTarget(Target target) {
        Target = target;
    }

    /**
     * Non-static inner class: a caller or deserializer needs an outer instance to create it.
     */
    public class Target implements Serializable{
        /**
         * Aid and MaxValidateTimes are long, while ValidateTimes, Status and Type are int and
         * Price is a double.
         */
        private long Aid;
        private String Attention;
        private String Description;
        private String DocId;
        private String Field1;
        private String Field2;
        private String Field3;
        private String Id;
        private String Issuer;
        private String LastValidate;
        private long  MaxValidateTimes;
        private String   Oid;
        private String    Oticket;
        private String    OwnerAccount;
        /**
         * Price is a double, so decimal amounts may not be represented exactly.
         */
        private double    Price;
        private int   Status;
        private String   TicketTitle;
        private int   Type;
        private String    UserEmail;
        private String    UserLogo;
        private String    UserName;
        private String    UserPhone;
        private int  ValidateTimes;




        /**
         * This overload takes an int and widens it to the long field. A call with an int argument
         * picks this one, and a call with a long picks setAid(long) below; both store the same
         * value.
         */
        public void setAid(int aid){
            this.Aid=aid;
        }

        public long getAid() {
            return Aid;
        }

        /**
         * Exact match for the long getter; it is chosen when the argument is already a long.
         */
        public void setAid(long aid) {
            Aid = aid;
        }

        public String getAttention() {
            return Attention;
        }

        public void setAttention(String attention) {
            Attention = attention;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getDocId() {
            return DocId;
        }

        public void setDocId(String docId) {
            DocId = docId;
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

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getIssuer() {
            return Issuer;
        }

        public void setIssuer(String issuer) {
            Issuer = issuer;
        }

        /**
         * LastValidate is an unparsed string, unlike the numeric counters around it.
         */
        public String getLastValidate() {
            return LastValidate;
        }

        public void setLastValidate(String lastValidate) {
            LastValidate = lastValidate;
        }

        /**
         * Returned as long, while getValidateTimes returns an int.
         */
        public long getMaxValidateTimes() {
            return MaxValidateTimes;
        }

        public void setMaxValidateTimes(long maxValidateTimes) {
            MaxValidateTimes = maxValidateTimes;
        }

        public String getOid() {
            return Oid;
        }

        public void setOid(String oid) {
            Oid = oid;
        }

        public String getOticket() {
            return Oticket;
        }

        public void setOticket(String oticket) {
            Oticket = oticket;
        }

        public String getOwnerAccount() {
            return OwnerAccount;
        }

        public void setOwnerAccount(String ownerAccount) {
            OwnerAccount = ownerAccount;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getTicketTitle() {
            return TicketTitle;
        }

        public void setTicketTitle(String ticketTitle) {
            TicketTitle = ticketTitle;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getUserEmail() {
            return UserEmail;
        }

        public void setUserEmail(String userEmail) {
            UserEmail = userEmail;
        }

        public String getUserLogo() {
            return UserLogo;
        }

        public void setUserLogo(String userLogo) {
            UserLogo = userLogo;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public int getValidateTimes() {
            return ValidateTimes;
        }

        public void setValidateTimes(int validateTimes) {
            ValidateTimes = validateTimes;
        }
    }
}
