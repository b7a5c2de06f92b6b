/*
 * Mutable, serializable record of one activity, holding its schedule, place, signup counts, audit
 * and sync state, ticket types, form items and a few derived texts. Several pairs of accessors
 * reach the same field (title, start, end, city, category, maxinstance, location, temnum, isAdmin
 * and others), so a write through one name is seen through the other. Time text and the running or
 * ended checks hand start and end to TimeUtil, so those two fields must hold strings TimeUtil can
 * read. Two nested comparators order instances by the raw start string, in opposite directions.
 */
package com.syletro.huobao.model;

import com.syletro.lib_base.entity.OrgEntity;
import com.syletro.lib_base.util.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ActivityContentBean implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from deserializing; the
     * package-private modifier still counts for serialization.
     */
    static final long serialVersionUID = 42L;
    private int secondAudit = 0; //二审
    private Long event_id;     //活动id
    private String logo;       //活动图片
    private String start;      //开始时间
    private String end;        //结束时间
    private String title;      //活动标题
    private String id;         //活动 id
    private String maxinstance;//剩余名额数
    /**
     * These initial values apply only to the no-arg constructor; the full constructor overwrites
     * each of them with whatever it is given, including null.
     */
    private String address = "";      //具体地址
    private String district = "";      //行政区
    private String addr = "";     //具体地址
    private String city = "";     //城市
    private String province = "";  //省
    private String category = "11"; //分类
    private String hdxtags = "创业"; //分类
    /**
     * When max is 0, showRegNum prints num alone, and any other value is shown as the limit after
     * num.
     */
    private int max = 0;
    private int num = 0;
    private int visitnum = 0;

    private boolean isprivate = true;
    private int status = 0;
    private String location;
    private int sort;
    private String ticketnum = "0";
    private String summary;
    private int temnum;
    private boolean ishasdesc = false;
    private String createby;
    private int checkmode;//报名条件

    /**
     * Both lists start empty and are not touched by the full constructor; the getters return these
     * same list objects, so a caller that adds to a returned list changes this bean.
     */
    private List<TicketTypeBean> ticketTypeBeans = new ArrayList<>();
    private List<FromItemBean> fromItemBeans = new ArrayList<>();
    private String notRecommendReason;
    private String rejectedReason;
    private boolean isAdmin;
    private boolean adBlock;//adBlock表示推送的时候是否推给关注者，  默认是推给所有人
    private int acttype;//acttype  1是精品活动 ， 2 是外部活动，3是推荐的活动
    private int coursetype;//coursetype 1：课程 2：场地
    private String createDate;
    private String htmlDetails = ""; //web内容
    private String recommended; //是否是推荐的活动 ， 1是，0是否
    private boolean isfree;
    private boolean showaddressafterregister = false;//是否显示活动地址
    private int syncStatus;//0-正常，1-处理中，2-拒绝
    private String syncRejectReason;//拒绝理由
    /**
     * orgnizers, organizer and type are not constructor parameters, so they stay null, null and 0
     * until their setters run.
     */
    private List<Long> orgnizers;
    private OrgEntity organizer;
    private int type;//activity页面传值用

    /**
     * isIsfree and getIsfree both read the same isfree field.
     */
    public boolean isIsfree() {
        return isfree;
    }

    public void setIsfree(boolean isfree) {
        this.isfree = isfree;
    }

    /**
     * Sends mode 5 with the start and end strings to TimeUtil.getTimeAreaStrHome; the resulting
     * text also opens loadAddressDesc.
     */
    public String loadTimes() {
        return TimeUtil.getTimeAreaStrHome(5, getStrStartTime(), getStrEndTime());
    }

    /**
     * Same call as loadTimes but with mode 4.
     */
    public String getStrStartTimeWeek() {
        return TimeUtil.getTimeAreaStrHome(4, getStrStartTime(), getStrEndTime());
    }

    public ActivityContentBean() {
    }

    /**
     * Copies each argument into the field of the same name, stored as given. The parameter order
     * differs from the field order (secondAudit follows id, district follows address), so callers
     * must follow this signature. A null address or city replaces the empty-string default, and
     * then showPromote or loadArea throws NullPointerException.
     */
    public ActivityContentBean(Long event_id, String logo, String start, String end, String title, String id, int secondAudit, String maxinstance, String address, String district, String addr, String city, String province, String category
            , String hdxtags, int max, int num, int visitnum, boolean isprivate, int status, String location, int sort, String ticketnum, String summary, int temnum, boolean ishasdesc, String createby, int checkmode, String recommended, String createDate
            , String notRecommendReason, String rejectedReason, boolean isAdmin, boolean adBlock, int acttype, int coursetype, int syncStatus, String syncRejectReason, boolean isfree, String htmlDetails, boolean showaddressafterregister) {
        this.event_id = event_id;
        this.logo = logo;
        this.start = start;
        this.end = end;
        this.title = title;
        this.id = id;
        this.maxinstance = maxinstance;
        this.address = address;
        this.city = city;
        this.province = province;
        this.category = category;
        this.secondAudit = secondAudit;
        this.district = district;

        this.hdxtags = hdxtags;
        this.addr = addr;
        this.max = max;
        this.num = num;
        this.visitnum = visitnum;
        this.isprivate = isprivate;
        this.status = status;
        this.location = location;
        this.sort = sort;
        this.ticketnum = ticketnum;
        this.summary = summary;
        this.temnum = temnum;
        this.ishasdesc = ishasdesc;
        this.createby = createby;
        this.checkmode = checkmode;

        this.recommended = recommended;
        this.createDate = createDate;
        this.notRecommendReason = notRecommendReason;
        this.rejectedReason = rejectedReason;
        this.isAdmin = isAdmin;
        this.adBlock = adBlock;
        this.acttype = acttype;
        this.coursetype = coursetype;
        this.syncStatus = syncStatus;
        this.syncRejectReason = syncRejectReason;
        this.isfree = isfree;
        this.htmlDetails = htmlDetails;
        this.showaddressafterregister = showaddressafterregister;

    }

    public int getSecondAudit() {
        return secondAudit;
    }

    public void setSecondAudit(int secondAudit) {
        this.secondAudit = secondAudit;
    }

    public int getVisitnum() {
        return visitnum;
    }

    public void setVisitnum(int visitnum) {
        this.visitnum = visitnum;
    }


    public List<Long> getOrgnizers() {
        return orgnizers;
    }

    public void setOrgnizers(List<Long> orgnizers) {
        this.orgnizers = orgnizers;
    }

    public OrgEntity getOrganizer() {
        return organizer;
    }

    public void setOrganizer(OrgEntity organizer) {
        this.organizer = organizer;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    /**
     * isAdmin/setAdmin and getIsAdmin/setIsAdmin all read or write the one isAdmin field.
     */
    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Reads the same field as getAdBlock.
     */
    public boolean isAdBlock() {
        return adBlock;
    }

    public void setAdBlock(boolean adBlock) {
        this.adBlock = adBlock;
    }

    public int getActtype() {
        return acttype;
    }

    public void setActtype(int acttype) {
        this.acttype = acttype;
    }

    public int getCoursetype() {
        return coursetype;
    }

    public void setCoursetype(int coursetype) {
        this.coursetype = coursetype;
    }


    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * getTemnnum and setTemnnum are further names for temnum, equivalent to getTemnum and
     * setTemnum.
     */
    public int getTemnnum() {
        return temnum;
    }

    public void setTemnnum(int temnnum) {
        this.temnum = temnnum;
    }

    public boolean isIshasdesc() {
        return ishasdesc;
    }

    public void setIshasdesc(boolean ishasdesc) {
        this.ishasdesc = ishasdesc;
    }

    public String getTicketnum() {
        return ticketnum;
    }

    public void setTicketnum(String ticketnum) {
        this.ticketnum = ticketnum;
    }

    /**
     * Returns the same value as getIsprivate.
     */
    public boolean isIsprivate() {
        return isprivate;
    }

    public void setIsprivate(boolean isprivate) {
        this.isprivate = isprivate;
    }

    public int getType() {
        return type;
    }

    /**
     * Only status 1 blocks editing; every other value, including the default 0, returns true.
     */
    public boolean canEdit(){
        return this.status != 1;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getLoaction and setLoaction reach the same location field as getLocation and setLocation.
     */
    public String getLoaction() {
        return location;
    }

    public void setLoaction(String location) {
        this.location = location;
    }

    /**
     * Orders ascending by the raw start string using String.compareTo, which compares characters
     * rather than numbers, so "10" sorts before "9". A null start on either side throws
     * NullPointerException.
     */
    public static class SortActivityDescTime implements Comparator<ActivityContentBean> {

        @Override
        public int compare(ActivityContentBean o1, ActivityContentBean o2) {
            // o1.getStart() returns o1.start, so both sides compare the same field.
            return o1.getStart().compareTo(o2.start);
        }

    }


    /**
     * Orders in reverse: a later start string comes first, and equal strings give 0. For example,
     * with o1 start "b" and o2 start "a", compareTo is positive and -1 is returned.
     */
    public static class SortActivityAscTime implements Comparator<ActivityContentBean> {

        @Override
        public int compare(ActivityContentBean o1, ActivityContentBean o2) {
            if (o1.getStart().compareTo(o2.start) > 0) {
                return -1;
            } else if (o1.getStart().compareTo(o2.start) < 0) {
                return 1;
            } else {
                return 0;
            }
        }

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Another name for getStart; setStrStartTime writes the same field.
     */
    public String getStrStartTime() {
        return start;
    }

    /**
     * True only when the end time read by TimeUtil.getTime is before System.currentTimeMillis()
     * and status is not 0; status 0 gives false at any time.
     */
    public boolean checkEndEvent() {
        return TimeUtil.getTime(end) < System.currentTimeMillis() && status != 0;
    }

    /**
     * True only when the current clock lies strictly between the start and end read by
     * TimeUtil.getTime and status is non-zero; a clock exactly equal to either bound gives false.
     */
    public boolean checkEventIng() {
        return TimeUtil.getTime(end) > System.currentTimeMillis() &&
                TimeUtil.getTime(start) < System.currentTimeMillis() && status != 0;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public int getStatus() {
        return status;
    }


    /**
     * For example, num 5 with max 0 gives "报名 5", and num 5 with max 20 gives "报名 5/20".
     */
    public String showRegNum() {
        if (max == 0) {
            return "报名 " + num;
        } else {
            return String.format("报名 %s/%s", num, max);
        }
    }


    /**
     * Same call as loadTimes but with mode 6.
     */
    public String loadTimes6() {
        return TimeUtil.getTimeAreaStrHome(6, getStrStartTime(), getStrEndTime());
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEnd() {
        return end;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMaxinstance() {
        return maxinstance;
    }

    public void setMaxinstance(String maxinstance) {
        this.maxinstance = maxinstance;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String categoty) {
        this.category = categoty;
    }

    public String getHdxtags() {
        return hdxtags;
    }

    public void setHdxtags(String hdxtags) {
        this.hdxtags = hdxtags;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setStrStartTime(String strStartTime) {
        this.start = strStartTime;
    }

    /**
     * getStrEndTime and setStrEndTime read and write end, the same field as getEnd and setEnd.
     */
    public String getStrEndTime() {
        return end;
    }

    public void setStrEndTime(String strEndTime) {
        this.end = strEndTime;
    }

    /**
     * getTitleName and setTitleName reach the same title field as getTitle and setTitle.
     */
    public String getTitleName() {
        return title;
    }

    public void setTitleName(String titleName) {
        this.title = titleName;
    }

    /**
     * getPeopleNumber and setPeopleNumber reach maxinstance, the field behind getMaxinstance.
     */
    public String getPeopleNumber() {
        return maxinstance;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.maxinstance = peopleNumber;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Substring test of address against five city names; any single match returns true. A null
     * address throws NullPointerException.
     */
    public boolean showPromote() {
        return address.contains("北京") || address.contains("上海") || address.contains("深圳") || address.contains("广州") || address.contains("杭州");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * getArea and setArea read and write city, the same field as getCity and setCity.
     */
    public String getArea() {
        return city;
    }

    /**
     * Returns an empty string for any city containing "ex". A null city throws
     * NullPointerException here, while loadAddressDesc checks for null first.
     */
    public String loadArea() {
        if (city.contains("ex")) {
            return "";
        } else {
            return city;
        }
    }

    /**
     * Joins loadTimes(), one space, getAddr() and the filtered city, with no separator between the
     * last two. For example, times "T", addr "Road 1" and city "CityA" give "T Road 1CityA"; a
     * city that is null or contains "ex" drops out, giving "T Road 1".
     */
    public String loadAddressDesc() {
        String cityName = getCity();

        if (cityName != null && cityName.contains("ex")) {
            cityName = "";
        }

        return loadTimes() + " " + getAddr() + (cityName != null ? cityName : "");
    }

    public void setArea(String area) {
        this.city = area;
    }

    /**
     * getActivityClassification and setActivityClassification reach the same category field as
     * getCategory and setCategory.
     */
    public String getActivityClassification() {
        return category;
    }

    public void setActivityClassification(String activityClassification) {
        this.category = activityClassification;
    }

    public List<TicketTypeBean> getTicketTypeBeans() {
        return ticketTypeBeans;
    }

    /**
     * Replaces the list object itself; passing null makes getTicketTypeBeans return null.
     */
    public void setTicketTypeBeans(List<TicketTypeBean> ticketTypeBeans) {
        this.ticketTypeBeans = ticketTypeBeans;
    }

    public List<FromItemBean> getFromItemBeans() {
        return fromItemBeans;
    }

    /**
     * Replaces the list object itself; passing null makes getFromItemBeans return null.
     */
    public void setFromItemBeans(List<FromItemBean> fromItemBeans) {
        this.fromItemBeans = fromItemBeans;
    }

    public String getHtmlDetails() {
        return htmlDetails;
    }

    public void setHtmlDetails(String htmlDetails) {
        this.htmlDetails = htmlDetails;
    }

    public boolean getIsprivate() {
        return isprivate;
    }

    public int getTemnum() {
        return temnum;
    }

    public void setTemnum(int temnum) {
        this.temnum = temnum;
    }

    public boolean getIshasdesc() {
        return ishasdesc;
    }

    public Long getEvent_id() {
        return event_id;
    }

    public void setEvent_id(Long event_id) {
        this.event_id = event_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * A null addr reads as an empty string, so loadAddressDesc never prints the text null for it.
     */
    public String getAddr() {
        if (addr == null) {
            return "";
        }
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getNotRecommendReason() {
        return notRecommendReason;
    }

    public void setNotRecommendReason(String notRecommendReason) {
        this.notRecommendReason = notRecommendReason;
    }

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean getAdBlock() {
        return adBlock;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * isShowaddressafterregister and getShowaddressafterregister both return the same field.
     */
    public boolean isShowaddressafterregister() {
        return showaddressafterregister;
    }

    public void setShowaddressafterregister(boolean showaddressafterregister) {
        this.showaddressafterregister = showaddressafterregister;
    }

    public boolean getShowaddressafterregister() {
        return showaddressafterregister;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getSyncRejectReason() {
        return syncRejectReason;
    }

    public void setSyncRejectReason(String syncRejectReason) {
        this.syncRejectReason = syncRejectReason;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Same value as isIsfree.
     */
    public boolean getIsfree() {
        return isfree;
    }

    public int getCheckmode() {
        return checkmode;
    }

    public void setCheckmode(int checkmode) {
        this.checkmode = checkmode;
    }
}
