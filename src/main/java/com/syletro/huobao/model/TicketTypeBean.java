/*
 * Describes one ticket type with its sale settings and sales figures, as plain properties plus one
 * display helper. Money comes in two forms: amount as text and totalamount as a double, which
 * loadAmount formats through DataUtils.formatNumber. Sold counts also appear twice, as soldnumber
 * and soldnumberStr. Nothing here keeps either pair in step, so code that updates one value has to
 * update its partner.
 */
package com.syletro.huobao.model;

import com.syletro.huobao.util.DataUtils;
import java.io.Serializable;

/**
 * A ticket type of an event (Manage/GetActivityTicketInfo, SaveEventTicket). quantity "0" = unlimited,
 * status 1 = deleted. The statistics fields (sold, current, totalamount ...) are filled in the app.
 */
public class TicketTypeBean implements Serializable {

    /**
     * A primitive long, so an unset value reads 0.
     */
    private long sn;
    private String name;
    private String title;
    /**
     * Amount and quantity are kept as text, so any numeric check or sum has to parse them first.
     */
    private String amount;
    private String quantity;
    private String explain;
    /**
     * Maxorder and minorder read 0 when unset. Nothing here checks that minorder is not above
     * maxorder.
     */
    private int maxorder;
    private int minorder;
    private boolean review;
    /**
     * Public unlike the other fields, so it can be changed directly without going through setFee.
     */
    public boolean fee;
    /**
     * Reads 0 when unset, which differs from the deleted value 1.
     */
    private int status;
    /**
     * Each window flag pairs with a start and an end text, here and in the validity period below.
     * Nothing here checks that the ends are set when a flag is true, or that start comes before
     * end.
     */
    private boolean orderavleDate;
    private String orderavleDateStart;
    private String orderavleDateEnd;
    private boolean validityPeriod;
    private String validityPeriodStart;
    private String validityPeriodEnd;
    /**
     * These counters and totals are plain values that read 0 or null until set; nothing here
     * derives one from another.
     */
    private int soldnumber;
    private String soldnumberStr;
    /**
     * A double, so summed money can carry binary rounding; loadAmount turns it into display text.
     */
    private double totalamount;
    private String total;
    private int current;
    private int applyingcurrent;
    private int validcurrent;
    /**
     * A plain flag with no logic tied to it here; it reads false until set.
     */
    private boolean part;

    public long getSn() {
        return sn;
    }

    public void setSn(long sn) {
        this.sn = sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getMaxorder() {
        return maxorder;
    }

    public void setMaxorder(int maxorder) {
        this.maxorder = maxorder;
    }

    public int getMinorder() {
        return minorder;
    }

    public void setMinorder(int minorder) {
        this.minorder = minorder;
    }

    public boolean isReview() {
        return review;
    }

    public void setReview(boolean review) {
        this.review = review;
    }

    public boolean isFee() {
        return fee;
    }

    public void setFee(boolean fee) {
        this.fee = fee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOrderavleDate() {
        return orderavleDate;
    }

    public void setOrderavleDate(boolean orderavleDate) {
        this.orderavleDate = orderavleDate;
    }

    public String getOrderavleDateStart() {
        return orderavleDateStart;
    }

    public void setOrderavleDateStart(String orderavleDateStart) {
        this.orderavleDateStart = orderavleDateStart;
    }

    public String getOrderavleDateEnd() {
        return orderavleDateEnd;
    }

    public void setOrderavleDateEnd(String orderavleDateEnd) {
        this.orderavleDateEnd = orderavleDateEnd;
    }

    public boolean isValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(boolean validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getValidityPeriodStart() {
        return validityPeriodStart;
    }

    public void setValidityPeriodStart(String validityPeriodStart) {
        this.validityPeriodStart = validityPeriodStart;
    }

    public String getValidityPeriodEnd() {
        return validityPeriodEnd;
    }

    public void setValidityPeriodEnd(String validityPeriodEnd) {
        this.validityPeriodEnd = validityPeriodEnd;
    }

    public int getSoldnumber() {
        return soldnumber;
    }

    public void setSoldnumber(int soldnumber) {
        this.soldnumber = soldnumber;
    }

    public String getSoldnumberStr() {
        return soldnumberStr;
    }

    public void setSoldnumberStr(String soldnumberStr) {
        this.soldnumberStr = soldnumberStr;
    }

    public double getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(double totalamount) {
        this.totalamount = totalamount;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getApplyingcurrent() {
        return applyingcurrent;
    }

    public void setApplyingcurrent(int applyingcurrent) {
        this.applyingcurrent = applyingcurrent;
    }

    public int getValidcurrent() {
        return validcurrent;
    }

    public void setValidcurrent(int validcurrent) {
        this.validcurrent = validcurrent;
    }

    /**
     * Formats totalamount, not the text amount. The resulting text is whatever
     * DataUtils.formatNumber returns for that double.
     */
    public String loadAmount() {
        return DataUtils.formatNumber(totalamount);
    }

    public boolean isPart() {
        return part;
    }

    public void setPart(boolean part) {
        this.part = part;
    }
}
