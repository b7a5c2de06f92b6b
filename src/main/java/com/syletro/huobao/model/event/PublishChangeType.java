/*
 * Serializable message describing one edit, tagged by the int type so that a receiver knows which
 * fields to read. Each constructor, and the two setters that also take a type, fill the tag plus
 * only the fields for that edit, leaving the others null, zero or at their defaults. Overloads are
 * told apart by the count and types of their arguments, so picking the wrong one silently fills
 * different fields. Plain getters and setters let a receiver read or adjust any field afterwards
 * without touching type.
 */
package com.syletro.huobao.model.event;

import com.syletro.huobao.model.FromItemBean;
import com.syletro.huobao.model.TicketTypeBean;
import com.syletro.lib_base.entity.AddressEntity;
import com.syletro.lib_base.entity.OrgEntity;

import java.io.Serializable;
import java.util.List;

public class PublishChangeType implements Serializable {
    /**
     * Kind of edit, chosen by the caller; the (id, start, end) constructor leaves it 0 and the
     * OrgEntity constructor fixes it at 10013, so receivers see those values for such messages.
     */
    private int type;

    /**
     * Only the (type, TicketTypeBean, int) constructor and setPosition store it; every other
     * message reports 0.
     */
    private int position;

    /**
     * The province/city constructors copy street into address, so the two start equal there; the
     * four-argument location constructor sets address directly and leaves street null.
     */
    private String address;

    /**
     * Filled only by the six- and seven-argument location constructors or by setLoaction.
     */
    private String loaction;

    private String district;

    private String province;

    private String city;

    private String street;

    private String strArea;

    private String strStartTime;

    private String strEndTime;

    private OrgEntity org;

    private String refundReason;

    /**
     * Both refund flags start true, so a message built without a refund constructor still reports
     * refundable and editable.
     */
    private boolean isRefund = true;

    private boolean isRefundEdit = true;

    /**
     * strProvince and strCity are separate from province and city; besides their setters, only the
     * four-argument location constructor fills these two, while the longer constructors fill the
     * others.
     */
    private String strProvince;

    private String strCity;

    private String html;

    private String logo;

    private boolean isprivate;

    private String recommended;

    private String summary;

    /**
     * Starts as an empty string rather than null, as does orgInvoicing, so their getters return
     * non-null unless a setter stores null.
     */
    private String invoiceRate="";

    private String orgInvoicing="";


    public boolean isIsprivate() {
        return isprivate;
    }

    public void setIsprivate(boolean isprivate) {
        this.isprivate = isprivate;
    }

    /**
     * Set by the seven-argument location constructor, the (String, String, String) constructor or
     * setId, and null otherwise.
     */
    private String id;

    /**
     * The list fields and the single-item fields are filled by different overloads: (type, List)
     * stores a whole ticket list, (type, TicketTypeBean) a single ticket type, and the
     * FromItemBean overloads work the same way.
     */
    private List<TicketTypeBean> ticketTypeBeans;

    private List<FromItemBean> fromItemBeans;

    private AddressEntity poiInfo;

    private TicketTypeBean ticketTypeBean;

    private FromItemBean fromSingleBean;




    public PublishChangeType() {
    }

    /**
     * 描述修改
     * @param type
     * @param html
     */
    public PublishChangeType(int type, String html) {
        // Leaves summary null; setEventDesc changes html and summary together, along with the
        // type.
        this.type = type;
        this.html = html;
    }

    public String getRecommended() {
        return recommended;
    }

    public void setRecommended(String recommended) {
        this.recommended = recommended;
    }

    /**
     * 存储位置
     * @param type
     * @param address
     * @param strCity
     * @param strProvince
     */
    public PublishChangeType(int type, String address, String strCity, String strProvince) {
        this.type = type;
        this.address = address;
        this.strCity = strCity;
        this.strProvince = strProvince;
    }

    /**
     * 编辑搜索地点后
     * @param type
     * @param poiInfo
     */
    public PublishChangeType(int type, AddressEntity poiInfo) {
        this.type = type;
        this.poiInfo = poiInfo;
    }

    /**
     *
     * @param type
     * @param province 省
     * @param city 市
     * @param district 区
     * @param street 街道，同时作为地址
     * @param loaction 位置
     */
    public PublishChangeType(int type, String province, String city, String district, String street,String loaction) {
        this.type = type;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = street;
        this.loaction = loaction;
    }
    /**
     * Same as the six-argument constructor, but it also stores an id.
     */
    public PublishChangeType(int type,String province, String city, String district, String street,String loaction, String id) {
        this.type = type;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = street;
        this.loaction = loaction;
        this.id = id;
    }

    /**
     * 描述修改
     * @param type
     * @param html
     * @param summary
     */
    public void setEventDesc(int type, String html, String summary) {
        // Overwrites type as well, so calling this on a message built for another edit retags that
        // message instead of only adding a description.
        this.type = type;
        this.html = html;
        this.summary = summary;
    }

    /**
     * 删除票类
     * @param type
     * @param ticketTypeBeans
     */
    public PublishChangeType(int type, List<TicketTypeBean> ticketTypeBeans) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getTicketTypeBeans.
        this.type = type;
        this.ticketTypeBeans = ticketTypeBeans;
    }

    /**
     * 新增票类
     * @param type 事件类型
     * @param ticketTypeBean 更改票类
     */
    public PublishChangeType(int type, TicketTypeBean ticketTypeBean) {
        this.type = type;
        this.ticketTypeBean = ticketTypeBean;
    }

    /**
     * 修改票类
     * @param type 事件类型
     * @param ticketTypeBean 更改票类
     * @param position 票类
     */
    public PublishChangeType(int type, TicketTypeBean ticketTypeBean,int position ) {
        this.type = type;
        this.ticketTypeBean = ticketTypeBean;
        this.position = position;
    }

    /**
     * 编辑自定义问题
     * @param type
     * @param fromItemBeans
     */
    public PublishChangeType(int type, List<FromItemBean> fromItemBeans,int position) {
        this.type = type;
        this.fromItemBeans = fromItemBeans;
    }

    /**添加 和更改自定义问题
     * @param type
     * @param fromSingleBean 单个
     */
    public PublishChangeType(int type, FromItemBean fromSingleBean) {
        this.type = type;
        this.fromSingleBean = fromSingleBean;
    }


    /**设置限退
     * @param refundReason 退款说明
     * @param isRefund 是否可退款
     * @param type 事件类型
     */
    public PublishChangeType(int type,boolean isRefund,String refundReason) {
        this.type = type;
        // isRefundEdit keeps its default of true here; use the four-argument overload to change
        // it.
        this.isRefund = isRefund;
        this.refundReason = refundReason;
    }
    /**设置限退
     * @param refundReason 退款说明
     * @param isRefund 是否可退款
     * @param type 事件类型
     */
    public PublishChangeType(int type, boolean isRefund,String refundReason,boolean isRefundEdit) {
        this.type = type;
        this.isRefund = isRefund;
        this.refundReason = refundReason;
        this.isRefundEdit = isRefundEdit;
    }

    /**主办方
     */
    public PublishChangeType(OrgEntity org) {
        // The type is not a parameter here and is always 10013, so receivers identify these
        // messages by that literal.
        this.type = 10013;
        this.org = org;
    }

    /**
     * @param id
     * @param strStartTime 开始时间
     * @param strEndTime 结束时间
     */
    public PublishChangeType(String id, String strStartTime, String strEndTime) {
        // Sets no type, so type stays 0; the (int, String, String) overload below takes a type,
        // and the type of the first argument decides which of the two is called.
        this.strStartTime = strStartTime;
        this.strEndTime = strEndTime;
        this.id = id;
    }

    /**
     * @param type 更改类型
     * @param strStartTime 开始时间
     * @param strEndTime 结束时间
     */
    public PublishChangeType(int type,String strStartTime, String strEndTime) {
        this.type = type;
        this.strStartTime = strStartTime;
        this.strEndTime = strEndTime;
    }

    public FromItemBean getFromSingleBean() {
        return fromSingleBean;
    }

    public void setFromSingleBean(FromItemBean fromSingleBean) {
        this.fromSingleBean = fromSingleBean;
    }



    public String getLogo() {
        return logo;
    }

    /**
     * Also retags the message with type; setLogo(String) further down changes only the logo and
     * leaves type alone.
     */
    public void setLogo(int type,String logo) {
        this.type = type;
        this.logo = logo;
    }

    public String getStrStartTime() {
        return strStartTime;
    }

    public void setStrStartTime(String strStartTime) {
        this.strStartTime = strStartTime;
    }

    public String getStrEndTime() {
        return strEndTime;
    }

    public void setStrEndTime(String strEndTime) {
        this.strEndTime = strEndTime;
    }

    public OrgEntity getOrg() {
        return org;
    }

    public void setOrg(OrgEntity org) {
        this.org = org;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isRefundEdit() {
        return isRefundEdit;
    }

    public void setRefundEdit(boolean refundEdit) {
        isRefundEdit = refundEdit;
    }

    public String getLoaction() {
        return loaction;
    }

    public void setLoaction(String loaction) {
        this.loaction = loaction;
    }

    public String getStrCity() {
        return strCity;
    }

    public void setStrCity(String strCity) {
        this.strCity = strCity;
    }

    public String getStrProvince() {
        return strProvince;
    }

    public void setStrProvince(String strProvince) {
        this.strProvince = strProvince;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public AddressEntity getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(AddressEntity poiInfo) {
        this.poiInfo = poiInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public List<TicketTypeBean> getTicketTypeBeans() {
        return ticketTypeBeans;
    }

    public void setTicketTypeBeans(List<TicketTypeBean> ticketTypeBeans) {
        this.ticketTypeBeans = ticketTypeBeans;
    }

    public TicketTypeBean getTicketTypeBean() {
        return ticketTypeBean;
    }

    public void setTicketTypeBean(TicketTypeBean ticketTypeBean) {
        this.ticketTypeBean = ticketTypeBean;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStrArea() {
        return strArea;
    }

    public void setStrArea(String strArea) {
        this.strArea = strArea;
    }

    public List<FromItemBean> getFromItemBeans() {
        return fromItemBeans;
    }

    public void setFromItemBeans(List<FromItemBean> fromItemBeans) {
        this.fromItemBeans = fromItemBeans;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getInvoiceRate() {
        return invoiceRate;
    }

    public void setInvoiceRate(String invoiceRate) {
        this.invoiceRate = invoiceRate;
    }

    public String getOrgInvoicing() {
        return orgInvoicing;
    }

    public void setOrgInvoicing(String orgInvoicing) {
        this.orgInvoicing = orgInvoicing;
    }
}
