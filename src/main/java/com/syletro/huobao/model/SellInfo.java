/*
 * Holds a sales summary: title, address, start and end text, three lists of TicketTitlePair rows,
 * and separate count and amount fields, all set and read directly with nothing derived. Unlike
 * most beans here it is not Serializable.
 */
package com.syletro.huobao.model;

import java.util.ArrayList;

/**
 * 售卖
 */
public class SellInfo {

    private String Title;
    private String Address;
    private String Start;
    private String End;
    /**
     * applyingTotal, validTotal and instanceTotal are set independently of the applying, valid and
     * instance lists. Nothing keeps a total equal to its list's size or sum, so callers must set
     * both sides.
     */
    private int applyingTotal;

    private ArrayList<TicketTitlePair> applying;
    private ArrayList<TicketTitlePair> valid;
    private ArrayList<TicketTitlePair> instance;
    /**
     * A double, so a decimal amount such as 0.1 is stored in binary floating point and may not be
     * exact.
     */
    private double soldAmount;
    private int instanceTotal;
    private int validTotal;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStart() {
        return Start;
    }

    public void setStart(String start) {
        Start = start;
    }

    public String getEnd() {
        return End;
    }

    public void setEnd(String end) {
        End = end;
    }


    public int getApplyingTotal() {
        return applyingTotal;
    }

    public void setApplyingTotal(int applyingTotal) {
        this.applyingTotal = applyingTotal;
    }

    public ArrayList<TicketTitlePair> getApplying() {
        return applying;
    }

    public void setApplying(ArrayList<TicketTitlePair> applying) {
        this.applying = applying;
    }

    public ArrayList<TicketTitlePair> getValid() {
        return valid;
    }

    public void setValid(ArrayList<TicketTitlePair> valid) {
        this.valid = valid;
    }

    public double getSoldAmount() {
        return soldAmount;
    }

    public void setSoldAmount(double soldAmount) {
        this.soldAmount = soldAmount;
    }

    public int getInstanceTotal() {
        return instanceTotal;
    }

    public void setInstanceTotal(int instanceTotal) {
        this.instanceTotal = instanceTotal;
    }

    public int getValidTotal() {
        return validTotal;
    }

    public void setValidTotal(int validTotal) {
        this.validTotal = validTotal;
    }

    public ArrayList<TicketTitlePair> getInstance() {
        return instance;
    }

    public void setInstance(ArrayList<TicketTitlePair> instance) {
        this.instance = instance;
    }

    /**
     * Non-static inner class with public fields, so rows are created through a SellInfo instance.
     * current is an int while total is text, so comparing them needs total parsed first.
     */
    public class TicketTitlePair {
        public String title;
        public int current;
        public String total;
    }

}
