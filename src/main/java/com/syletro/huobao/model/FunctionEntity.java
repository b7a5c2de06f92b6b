/*
 * Plain entry with several constructors for different lists. Every constructor except (title) and
 * (title, type, select) goes through (res, title). click starts true and only the (res, title,
 * click) form or setClick turns it off, while select starts false and only the (title, type,
 * select) form or setSelect turns it on.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * An entry of a function grid, share panel or picker: icon res, title, optional desc and type;
 * click = enabled, select = chosen.
 */
public class FunctionEntity implements Serializable {

    private int res;
    private String title;
    private String desc;
    private String type;
    /**
     * Initialised at declaration, so every constructor leaves it true unless the boolean form
     * overrides it.
     */
    private boolean click = true;
    /**
     * This field is public as well as behind isSelect/setSelect, so it can be changed without the
     * setter.
     */
    public boolean select;

    /**
     * Leaves res at 0, and desc and type null.
     */
    public FunctionEntity(String title) {
        this.title = title;
    }

    public FunctionEntity(int res, String title) {
        this.res = res;
        this.title = title;
    }

    public FunctionEntity(int res, String title, boolean click) {
        this(res, title);
        this.click = click;
    }

    public FunctionEntity(int res, String title, String desc) {
        this(res, title);
        this.desc = desc;
    }

    /**
     * Java tells this overload from (res, title, desc) only by parameter order: (String, int,
     * String) against (int, String, String). Swapping the first two arguments therefore picks the
     * other constructor and puts the last string in desc instead of type.
     */
    public FunctionEntity(String title, int res, String type) {
        this(res, title);
        this.type = type;
    }

    /**
     * Leaves res at 0 and click at its initial true.
     */
    public FunctionEntity(String title, String type, boolean select) {
        this.title = title;
        this.type = type;
        this.select = select;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
