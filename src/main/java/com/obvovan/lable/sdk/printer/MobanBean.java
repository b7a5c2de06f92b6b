/*
 * Holds the data for one template: its id, title, size, rank, logo, last-modified value and file,
 * plus a nested FieldsBean holding three strings. It is a plain holder with no logic, and each
 * getter returns exactly what its setter stored. Both classes implement Serializable, so the
 * object can be written with Java serialization, for example as an Intent extra.
 */
package com.obvovan.lable.sdk.printer;

import java.io.Serializable;

public class MobanBean implements Serializable {

    private String tempid;
    private String title;
    private String tempsize;
    /**
     * Primitive fields that are never set read as 0, so a bean without a rank or modification time
     * reports 0 rather than null.
     */
    private int order_rank;
    private String logo;
    /**
     * The referenced type must also be Serializable; otherwise serializing a MobanBean with
     * non-null fields would throw NotSerializableException.
     */
    private FieldsBean fields;
    private long last_modified;
    private String template_file;

    public String getTempid() {
        return tempid;
    }

    public void setTempid(String tempid) {
        this.tempid = tempid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTempsize() {
        return tempsize;
    }

    public void setTempsize(String tempsize) {
        this.tempsize = tempsize;
    }

    public int getOrder_rank() {
        return order_rank;
    }

    public void setOrder_rank(int order_rank) {
        this.order_rank = order_rank;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public FieldsBean getFields() {
        return fields;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    public long getLast_modified() {
        return last_modified;
    }

    public void setLast_modified(long last_modified) {
        this.last_modified = last_modified;
    }

    public String getTemplate_file() {
        return template_file;
    }

    public void setTemplate_file(String template_file) {
        this.template_file = template_file;
    }

    /**
     * Being static, each instance holds no reference to an enclosing MobanBean and can be created
     * and serialized on its own.
     */
    public static class FieldsBean implements Serializable {

        private String field1;
        private String field2;
        private String field3;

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
    }
}
