/*
 * Carries one ticket in two forms: as the stored row and as parsed server JSON. The long
 * constructor fills the stored fields in declaration order from _id through checkTimeLong.
 * phoneno, email, regdate, tickettitle, formdata and isverified are not among its parameters, so
 * after that constructor they stay null or false until their setters run. There is no logic beyond
 * the accessors, so any rule about status, dates, counts or prices lives with the code that reads
 * these fields.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Ticket row (table HDX_TICKETS_INFO_BEAN) and the ticket JSON of myevent/tickets and ticket_details.
 * The last fields are sent by ticket_details only and are not stored.
 */
public class HdxTicketsInfoBean implements Serializable {

    /**
     * Unlike tid and eid, this is a boxed Long, so it can hold null. Unboxing the result of
     * get_id() into a long throws NullPointerException when no value was set.
     */
    private Long _id;
    /**
     * A primitive long that starts at 0, so an unset tid cannot be told apart from a real 0.
     */
    private long tid;
    private String username;
    private String userphone;
    private String useremail;
    private String userlogo;
    private String usercompany;
    private String userjob;
    private String qrcode;
    private String wavecode;
    private String url;
    private String tickettype;
    /**
     * Also a primitive long that is 0 when unset, with the same limit as tid.
     */
    private long eid;
    private String title;
    /**
     * start, end, effectivedate, expireddate, checktime, createdate and updatedate are all plain
     * strings. Nothing here parses them, so comparing two of them as text gives date order only if
     * their format sorts that way.
     */
    private String start;
    private String end;
    private String address;
    /**
     * A String, while paidprice further down is a double; nothing here converts one into the
     * other.
     */
    private String price;
    private String effectivedate;
    private String expireddate;
    private String remindnotes;
    /**
     * A single string passed through the constructor, separate from the List<FromItemBean>
     * formdata field below; nothing in this class fills one from the other.
     */
    private String formdatas;
    /**
     * status and statusstr are set independently, so a caller that changes one has to change the
     * other itself to keep them in step.
     */
    private int status;
    private String statusstr;
    private int quantityunit;
    /**
     * validatetimes and maxvalidatetimes are plain ints that start at 0; nothing here stops
     * validatetimes from going above maxvalidatetimes.
     */
    private int validatetimes;
    /**
     * checktime as text and checkTimeLong as a long hold the check time in two forms, with no
     * conversion here, so code that updates one has to update the other.
     */
    private String checktime;
    private String createdate;
    private String updatedate;
    private int instancetype;
    private int sn;
    private String ownerticket;
    private String owneridcard;
    private int maxvalidatetimes;
    private String couponinfo;
    private String spellfull;
    private String spellshort;
    private String field1;
    private String field2;
    private String field3;
    private String refundstatus;
    /**
     * Starts at 0.0 when unset, so a ticket whose paid price was never filled reads the same as
     * one paid at zero.
     */
    private double paidprice;
    private String channelName;
    /**
     * A long that starts at 0 and is set only through the constructor or its setter.
     */
    private long localValiDateTime;
    /**
     * isCheck and isUpdata use getIsCheck/getIsUpdata rather than isCheck()/isUpdata(), so
     * JavaBeans introspection reports properties named isCheck and isUpdata.
     */
    private boolean isCheck;
    private boolean isUpdata;
    private long checkTimeLong;
    /**
     * phoneno and email sit alongside userphone and useremail as separate fields; nothing here
     * copies between them.
     */
    private String phoneno;
    private String email;
    private String regdate;
    private String tickettitle;
    /**
     * Not a constructor parameter, so after the full constructor it stays null until setFormdata
     * is called.
     */
    private List<FromItemBean> formdata;
    /**
     * Read through getIsverified, so introspection names the property isverified; it starts false.
     */
    private boolean isverified;

    /**
     * Can return null; see _id.
     */
    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getUsercompany() {
        return usercompany;
    }

    public void setUsercompany(String usercompany) {
        this.usercompany = usercompany;
    }

    public String getUserjob() {
        return userjob;
    }

    public void setUserjob(String userjob) {
        this.userjob = userjob;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getWavecode() {
        return wavecode;
    }

    public void setWavecode(String wavecode) {
        this.wavecode = wavecode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTickettype() {
        return tickettype;
    }

    public void setTickettype(String tickettype) {
        this.tickettype = tickettype;
    }

    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEffectivedate() {
        return effectivedate;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    public String getExpireddate() {
        return expireddate;
    }

    public void setExpireddate(String expireddate) {
        this.expireddate = expireddate;
    }

    public String getRemindnotes() {
        return remindnotes;
    }

    public void setRemindnotes(String remindnotes) {
        this.remindnotes = remindnotes;
    }

    public String getFormdatas() {
        return formdatas;
    }

    public void setFormdatas(String formdatas) {
        this.formdatas = formdatas;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusstr() {
        return statusstr;
    }

    public void setStatusstr(String statusstr) {
        this.statusstr = statusstr;
    }

    public int getQuantityunit() {
        return quantityunit;
    }

    public void setQuantityunit(int quantityunit) {
        this.quantityunit = quantityunit;
    }

    public int getValidatetimes() {
        return validatetimes;
    }

    public void setValidatetimes(int validatetimes) {
        this.validatetimes = validatetimes;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public int getInstancetype() {
        return instancetype;
    }

    public void setInstancetype(int instancetype) {
        this.instancetype = instancetype;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getOwnerticket() {
        return ownerticket;
    }

    public void setOwnerticket(String ownerticket) {
        this.ownerticket = ownerticket;
    }

    public String getOwneridcard() {
        return owneridcard;
    }

    public void setOwneridcard(String owneridcard) {
        this.owneridcard = owneridcard;
    }

    public int getMaxvalidatetimes() {
        return maxvalidatetimes;
    }

    public void setMaxvalidatetimes(int maxvalidatetimes) {
        this.maxvalidatetimes = maxvalidatetimes;
    }

    public String getCouponinfo() {
        return couponinfo;
    }

    public void setCouponinfo(String couponinfo) {
        this.couponinfo = couponinfo;
    }

    public String getSpellfull() {
        return spellfull;
    }

    public void setSpellfull(String spellfull) {
        this.spellfull = spellfull;
    }

    public String getSpellshort() {
        return spellshort;
    }

    public void setSpellshort(String spellshort) {
        this.spellshort = spellshort;
    }

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public String getField2() {
        return field2;
    }

    public void setField2(String field2) {
        this.field2 = field2;
    }

    public String getField3() {
        return field3;
    }

    public void setField3(String field3) {
        this.field3 = field3;
    }

    public String getRefundstatus() {
        return refundstatus;
    }

    public void setRefundstatus(String refundstatus) {
        this.refundstatus = refundstatus;
    }

    public double getPaidprice() {
        return paidprice;
    }

    public void setPaidprice(double paidprice) {
        this.paidprice = paidprice;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getLocalValiDateTime() {
        return localValiDateTime;
    }

    public void setLocalValiDateTime(long localValiDateTime) {
        this.localValiDateTime = localValiDateTime;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsUpdata() {
        return isUpdata;
    }

    public void setIsUpdata(boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public long getCheckTimeLong() {
        return checkTimeLong;
    }

    public void setCheckTimeLong(long checkTimeLong) {
        this.checkTimeLong = checkTimeLong;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    public String getTickettitle() {
        return tickettitle;
    }

    public void setTickettitle(String tickettitle) {
        this.tickettitle = tickettitle;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes answers changes
     * this ticket.
     */
    public List<FromItemBean> getFormdata() {
        return formdata;
    }

    /**
     * Stores the given reference as is; null is accepted and later returned unchanged.
     */
    public void setFormdata(List<FromItemBean> formdata) {
        this.formdata = formdata;
    }

    public boolean getIsverified() {
        return isverified;
    }

    public void setIsverified(boolean isverified) {
        this.isverified = isverified;
    }

    /**
     * Leaves _id, the strings and formdata null, the numbers 0 and the booleans false; the fields
     * are then filled one by one through setters.
     */
    public HdxTicketsInfoBean() {
    }

    /**
     * Arguments follow the order the fields are declared in. Long runs of neighbours share a type;
     * for example, username through tickettype are all Strings. Two swapped arguments therefore
     * still compile and silently fill the wrong fields.
     */
    public HdxTicketsInfoBean(Long _id, long tid, String username, String userphone, String useremail, String userlogo, String usercompany, String userjob, String qrcode, String wavecode, String url, String tickettype, long eid, String title, String start, String end, String address, String price, String effectivedate, String expireddate, String remindnotes, String formdatas, int status, String statusstr, int quantityunit, int validatetimes, String checktime, String createdate, String updatedate, int instancetype, int sn, String ownerticket, String owneridcard, int maxvalidatetimes, String couponinfo, String spellfull, String spellshort, String field1, String field2, String field3, String refundstatus, double paidprice, String channelName, long localValiDateTime, boolean isCheck, boolean isUpdata, long checkTimeLong) {
        this._id = _id;
        this.tid = tid;
        this.username = username;
        this.userphone = userphone;
        this.useremail = useremail;
        this.userlogo = userlogo;
        this.usercompany = usercompany;
        this.userjob = userjob;
        this.qrcode = qrcode;
        this.wavecode = wavecode;
        this.url = url;
        this.tickettype = tickettype;
        this.eid = eid;
        this.title = title;
        this.start = start;
        this.end = end;
        this.address = address;
        this.price = price;
        this.effectivedate = effectivedate;
        this.expireddate = expireddate;
        this.remindnotes = remindnotes;
        this.formdatas = formdatas;
        this.status = status;
        this.statusstr = statusstr;
        this.quantityunit = quantityunit;
        this.validatetimes = validatetimes;
        this.checktime = checktime;
        this.createdate = createdate;
        this.updatedate = updatedate;
        this.instancetype = instancetype;
        this.sn = sn;
        this.ownerticket = ownerticket;
        this.owneridcard = owneridcard;
        this.maxvalidatetimes = maxvalidatetimes;
        this.couponinfo = couponinfo;
        this.spellfull = spellfull;
        this.spellshort = spellshort;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.refundstatus = refundstatus;
        this.paidprice = paidprice;
        this.channelName = channelName;
        this.localValiDateTime = localValiDateTime;
        this.isCheck = isCheck;
        this.isUpdata = isUpdata;
        this.checkTimeLong = checkTimeLong;
    }

}
