/*
 * Carries dashboard summary data as a serializable bean. It holds string totals for instances,
 * applying and valid entries, a sold amount, the instance list, and Applying and Valid groups that
 * each pair an int total with a DataInfo list. The three string totals default to "0", while
 * soldamount starts as null. Instance, Valid and Applying are inner, non-static classes, so
 * creating one needs an enclosing DashHomeDataBean; DataInfo is static and can be built on its
 * own.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

public class DashHomeDataBean implements Serializable {
    private String instancetotal="0";
    private Applying applying;
    private Valid valid;
    private List<DataInfo> instance;
    private String applyingtotal="0";
    private String validtotal="0";
    /**
     * Unlike the totals above, this field has no default and stays null until setSoldAmount is
     * called.
     */
    private String soldamount;

    public String getApplyingtotal() {
        return applyingtotal;
    }

    public String getValidtotal() {
        return validtotal;
    }

    public void setValidtotal(String validtotal) {
        this.validtotal = validtotal;
    }

    public void setApplyingtotal(String applyingtotal) {
        this.applyingtotal = applyingtotal;
    }

    public String getInstancetotal() {
        return instancetotal;
    }

    public void setInstancetotal(String instancetotal) {
        this.instancetotal = instancetotal;
    }

    /**
     * JavaBeans-style introspection derives the property name soldAmount from these accessors, not
     * the field name soldamount.
     */
    public String getSoldAmount(){
        return soldamount;
    }
    public void setSoldAmount(String soldamount){
        this.soldamount=soldamount;
    }

    public List<DataInfo> getInstance() {
        return instance;
    }

    public void setInstance(List<DataInfo> instance) {
        this.instance = instance;
    }

    /**
     * Non-static inner class: each instance holds a reference to an outer DashHomeDataBean, so it
     * can only be created through an existing one.
     */
    public class Instance implements Serializable{
        private int instanceTotal;
        private List<DataInfo> instance;

        public void setInstanceTotal(int instanceTotal) {
            this.instanceTotal = instanceTotal;
        }

        public int getInstanceTotal() {
            return instanceTotal;
        }

        public void setInstance(List<DataInfo> instance) {
            this.instance = instance;
        }

        public List<DataInfo> getInstance() {
            return instance;
        }
    }

    /**
     * Holds its total as an int, while the outer validtotal is a string. The two are separate
     * fields, and this code does not keep them in step.
     */
    public class Valid implements Serializable{
        private int validTotal;
        private List<DataInfo> valid;

        public void setValidTotal(int validTotal) {
            this.validTotal = validTotal;
        }

        public int getValidTotal() {
            return validTotal;
        }

        public void setValid(List<DataInfo> valid) {
            this.valid = valid;
        }

        public List<DataInfo> getValid() {
            return valid;
        }
    }
    /**
     * Same shape as Valid; applyingTotal here is independent of the outer string field
     * applyingtotal.
     */
    public class Applying implements Serializable{
        private int applyingTotal;
        private List<DataInfo> applying;

        public void setApplyingTotal(int applyingTotal) {
            this.applyingTotal = applyingTotal;
        }

        public int getApplyingTotal() {
            return applyingTotal;
        }

        public void setApplying(List<DataInfo> applying) {
            this.applying = applying;
        }

        public List<DataInfo> getApplying() {
            return applying;
        }
    }
    public Applying getApplying() {
        return applying;
    }

    public void setApplying(Applying applying) {
        this.applying = applying;
    }

    public Valid getValid() {
        return valid;
    }

    public void setValid(Valid valid) {
        this.valid = valid;
    }


    /**
     * Static nested class, so it can be created without an outer bean. Its fields are public and
     * also have accessors.
     */
    public static class DataInfo implements Serializable{
        public int sn;//序号,
        public String title;//活动标题,
        public int current;//本期参与报名数量,
        public String total;//本期报名总和
        /**
         * applyingcurrent and validcurrent are strings with no default, unlike current, which is
         * an int that defaults to 0.
         */
        public String applyingcurrent;
        public String validcurrent;

        public String getApplyingcurrent() {
            return applyingcurrent;
        }

        public void setApplyingcurrent(String applyingcurrent) {
            this.applyingcurrent = applyingcurrent;
        }

        public String getValidcurrent() {
            return validcurrent;
        }

        public void setValidcurrent(String validcurrent) {
            this.validcurrent = validcurrent;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public int getSn() {
            return sn;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotal() {
            return total;
        }
    }
}
