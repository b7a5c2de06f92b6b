/*
 * Holds one selectable entry as an id, a display name and a chosen flag. The constructors fill
 * different mixes of these, and anything not passed stays null or false.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A choice of a tag or filter list (venue config, organiser types): id and name, select = chosen.
 */
public class KeyEntity implements Serializable {

    private String id;
    private String name;
    /**
     * Starts false unless the name-and-flag constructor or setSelect sets it.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public KeyEntity() {
    }

    public KeyEntity(String name) {
        this.name = name;
    }

    public KeyEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    /**
     * Differs from the name-and-flag constructor only in the type of its second parameter. A call
     * with two strings lands here and leaves select false.
     */
    public KeyEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
