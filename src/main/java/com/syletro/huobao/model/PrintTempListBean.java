/*
 * Carries one label template as plain properties with no logic. The layout is held twice: as the
 * text field and as the map fields. No code here converts one into the other, so a caller that
 * changes one has to bring the other in line.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A label template from print/temp_list (table PRINT_TEMP_LIST_BEAN). fields maps print order to column;
 * field keeps it as JSON in the table.
 */
public class PrintTempListBean implements Serializable {

    /**
     * A boxed Long, so it stays null until a value is assigned.
     */
    private Long id;
    private String tempid;
    private String tempsize;
    private String title;
    private String logo;
    private String template_file;
    private String field;
    /**
     * Declared as HashMap rather than Map, so setFields needs a HashMap. The iteration order of
     * its entries is not defined, so print order has to be taken from the keys, not from walking
     * the map.
     */
    private HashMap<String, String> fields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTempid() {
        return tempid;
    }

    public void setTempid(String tempid) {
        this.tempid = tempid;
    }

    public String getTempsize() {
        return tempsize;
    }

    public void setTempsize(String tempsize) {
        this.tempsize = tempsize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTemplate_file() {
        return template_file;
    }

    public void setTemplate_file(String template_file) {
        this.template_file = template_file;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public HashMap<String, String> getFields() {
        return fields;
    }

    public void setFields(HashMap<String, String> fields) {
        this.fields = fields;
    }
}
