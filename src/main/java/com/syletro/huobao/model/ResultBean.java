/*
 * Collects in one serializable bean the fields that different server responses may carry:
 * KeyEntity lists, banners, cities, venue maps, paging values, ticket and template lists,
 * dashboard statistics and status text. A response fills only the fields it has and the rest stay
 * null for objects and 0 for ints, so callers must check the ones they read. Every accessor stores
 * or returns the reference as given, with no copying or validation, and toString builds a debug
 * string from most fields. YesterdayTickets nests yesterday's sold-ticket totals inside this bean.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 接口返回数据model
 */
public class ResultBean implements Serializable {

    /**
     * Java serialization of this bean also writes every non-null object these fields reference, so
     * each type stored here needs to be Serializable for writeObject to succeed.
     */
    private String description;//活动描述
    private List<KeyEntity> people;//适合人群
    private List<KeyEntity> price;//活动费用
    private List<KeyEntity> style;//活动类型
    private List<BannerEntity> banners;//首页轮播广告
    private List<String> citys;//所有城市
    /**
     * Maps each String key to a list of VenueEntity. The key set comes entirely from whoever fills
     * the map, and a missing key gives null from get rather than an empty list.
     */
    private HashMap<String, List<VenueEntity>> settled;//入驻信息
    private int remainrefreshtimes;//标签刷新次数
    private String tagids;//标签Id
    private int fancounts;//粉丝数
    /**
     * Kept as text while fancounts is an int, so it must be parsed before any arithmetic; a null
     * or non-numeric value makes Integer.parseInt throw.
     */
    private String visitnumber;
    /**
     * Defaults to 0 when a response does not set it, so 0 cannot be told apart from an absent
     * value.
     */
    private int result;
    private String attention;//关注情况
    private String message;
    private HdxVaildateTargetBean target;
    private String type;
    private String reason;
    /**
     * A List of TicketTypeBean, the same type RequestEventTicketBean carries as its items, so one
     * entry read here fits that request's setter.
     */
    private List<TicketTypeBean> ticket;

    private String updatesince;//更新时间
    /**
     * pi, ps and count are plain ints with no relation enforced between them; nothing here derives
     * one from the others.
     */
    private int pi;//pi
    private int ps;//每页个数
    private int count;
    private List<ActivityContentBean> list;

    private String title;
    private String address;
    private String start;
    private String end;
    private LineData browsedata;//浏览数据
    private LineData signupdata;//报名数据
    private YesterdayTickets yesterdaytickets;//昨天已售票的统计数据
    /**
     * Values other than the two listed, including the default 0 when unset, match neither
     * identity.
     */
    private int status;//个人首页中的身份类型 1：主办者 2：创造者
    private DashHomeDataBean data;
    /**
     * Its accessors spell the property acquiringMode while the field is acquiringmode, so a mapper
     * that works from field names and one that works from accessor names see different keys.
     */
    private String acquiringmode;

    private int sn; // 个人中心首页的更新 sn
    /**
     * category and poster share one shape, String keys to String lists, and are declared as
     * HashMap rather than Map, so only a HashMap or a subclass of it can be set.
     */
    private HashMap<String, List<String>> category;// 报名的三类选项
    private HashMap<String, List<String>> poster;// 海报选项
    private String id;// 模板 id

    private List<FromItemBean> templatelist;//可选项


    private int sortmax;//编辑项
    private List<FromItemBean> template;//报名模版

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean; the same
     * holds for every list and map getter below.
     */
    public List<KeyEntity> getPeople() {
        return people;
    }

    public void setPeople(List<KeyEntity> people) {
        this.people = people;
    }

    public List<KeyEntity> getPrice() {
        return price;
    }

    public void setPrice(List<KeyEntity> price) {
        this.price = price;
    }

    public List<KeyEntity> getStyle() {
        return style;
    }

    public void setStyle(List<KeyEntity> style) {
        this.style = style;
    }

    public List<BannerEntity> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerEntity> banners) {
        this.banners = banners;
    }

    public List<String> getCitys() {
        return citys;
    }

    public void setCitys(List<String> citys) {
        this.citys = citys;
    }

    public HashMap<String, List<VenueEntity>> getSettled() {
        return settled;
    }

    public void setSettled(HashMap<String, List<VenueEntity>> settled) {
        this.settled = settled;
    }

    public int getRemainrefreshtimes() {
        return remainrefreshtimes;
    }

    public void setRemainrefreshtimes(int remainrefreshtimes) {
        this.remainrefreshtimes = remainrefreshtimes;
    }

    public String getTagids() {
        return tagids;
    }

    public void setTagids(String tagids) {
        this.tagids = tagids;
    }

    public int getFancounts() {
        return fancounts;
    }

    public void setFancounts(int fancounts) {
        this.fancounts = fancounts;
    }

    public String getVisitnumber() {
        return visitnumber;
    }

    public void setVisitnumber(String visitnumber) {
        this.visitnumber = visitnumber;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HdxVaildateTargetBean getTarget() {
        return target;
    }

    public void setTarget(HdxVaildateTargetBean target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<TicketTypeBean> getTicket() {
        return ticket;
    }

    public void setTicket(List<TicketTypeBean> ticket) {
        this.ticket = ticket;
    }

    public String getUpdatesince() {
        return updatesince;
    }

    public void setUpdatesince(String updatesince) {
        this.updatesince = updatesince;
    }

    public int getPi() {
        return pi;
    }

    public void setPi(int pi) {
        this.pi = pi;
    }

    public int getPs() {
        return ps;
    }

    public void setPs(int ps) {
        this.ps = ps;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ActivityContentBean> getList() {
        return list;
    }

    public void setList(List<ActivityContentBean> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public LineData getBrowsedata() {
        return browsedata;
    }

    public void setBrowsedata(LineData browsedata) {
        this.browsedata = browsedata;
    }

    public String getAcquiringMode() {
        return acquiringmode;
    }

    public void setAcquiringMode(String acquiringMode) {
        this.acquiringmode = acquiringMode;
    }

    public LineData getSignupdata() {
        return signupdata;
    }

    public void setSignupdata(LineData signupdata) {
        this.signupdata = signupdata;
    }

    public YesterdayTickets getYesterdaytickets() {
        return yesterdaytickets;
    }

    public void setYesterdaytickets(YesterdayTickets yesterdaytickets) {
        this.yesterdaytickets = yesterdaytickets;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DashHomeDataBean getData() {
        return data;
    }

    public void setData(DashHomeDataBean data) {
        this.data = data;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public HashMap<String, List<String>> getCategory() {
        return category;
    }

    public void setCategory(HashMap<String, List<String>> category) {
        this.category = category;
    }

    public HashMap<String, List<String>> getPoster() {
        return poster;
    }

    public void setPoster(HashMap<String, List<String>> poster) {
        this.poster = poster;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<FromItemBean> getTemplatelist() {
        return templatelist;
    }

    public void setTemplatelist(List<FromItemBean> templatelist) {
        this.templatelist = templatelist;
    }

    public int getSortmax() {
        return sortmax;
    }

    public void setSortmax(int sortmax) {
        this.sortmax = sortmax;
    }

    public List<FromItemBean> getTemplate() {
        return template;
    }

    public void setTemplate(List<FromItemBean> template) {
        this.template = template;
    }

    /**
     * Concatenates most fields for logging. people, price, style, banners, citys, settled,
     * remainrefreshtimes, tagids, fancounts and acquiringmode are left out, so they never appear
     * in the output. Null fields print as the text null, and nested beans and lists print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "ResultBean{" +
                "id='" + id + '\'' +
                ", sn=" + sn +
                ", sortmax=" + sortmax +
                ", description='" + description + '\'' +
                ", templatelist=" + templatelist +
                ", template=" + template +
                ", category=" + category +
                ", poster=" + poster +
                ", title='" + title + '\'' +
                ", address='" + address + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", browsedata=" + browsedata +
                ", signupdata=" + signupdata +
                ", yesterdaytickets=" + yesterdaytickets +
                ", status=" + status +
                ", visitnumber='" + visitnumber + '\'' +
                ", data=" + data +
                ", updatesince='" + updatesince + '\'' +
                ", pi=" + pi +
                ", ps=" + ps +
                ", count=" + count +
                ", list=" + list +
                ", type='" + type + '\'' +
                ", reason='" + reason + '\'' +
                ", ticket=" + ticket +
                ", result=" + result +
                ", attention='" + attention + '\'' +
                ", message='" + message + '\'' +
                ", target=" + target +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing ResultBean
     * and can only be created through one, as outer.new YesterdayTickets(). Serializing it
     * therefore also serializes that ResultBean. Both totals are ints, so an income with a
     * fractional part cannot be held.
     */
    public class YesterdayTickets implements Serializable {
        private int totalCount;
        private int totalIncome;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalIncome(int totalIncome) {
            this.totalIncome = totalIncome;
        }

        public int getTotalIncome() {
            return totalIncome;
        }
    }
}
