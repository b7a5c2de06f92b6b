/*
 * Plain holder of one form field and, once filled in, the answer to it. Nothing here sorts items
 * by sort, enforces required, or checks value or input against subitems.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

/**
 * A registration-form field (template item): key, title, type ("input", "textarea", ...), options in
 * subitems; value/input hold an attendee's answer.
 */
public class FromItemBean implements Serializable {

    private String key;
    private String title;
    private String typetitle;
    private String type;
    /**
     * Stays 0 unless set, so items whose sort was never filled share the lowest position in any
     * ordering by this field.
     */
    private int sort;
    /**
     * This field is public as well as behind isRequired/setRequired, so it can be written
     * directly; it defaults to false.
     */
    public boolean required;
    private String description;
    /**
     * The getter and setter pass the list object itself, so changes through one reference show
     * through the other; it stays null unless set.
     */
    private List<String> subitems;
    /**
     * value and input are separate strings; nothing in this class copies one into the other.
     */
    private String value;
    private String input;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypetitle() {
        return typetitle;
    }

    public void setTypetitle(String typetitle) {
        this.typetitle = typetitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getSubitems() {
        return subitems;
    }

    public void setSubitems(List<String> subitems) {
        this.subitems = subitems;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
