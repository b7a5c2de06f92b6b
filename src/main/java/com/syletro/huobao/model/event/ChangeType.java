/*
 * Serializable message carrying a name plus an optional payload: a UID, a boolean flag or a list
 * of tickets. Each constructor fills the name and at most one extra field, leaving the rest null
 * or false, and the ticket list can be filled only through setTikets.
 */
package com.syletro.huobao.model.event;

import com.syletro.huobao.model.HdxTicketsInfoBean;

import java.io.Serializable;
import java.util.List;

public class ChangeType implements Serializable {

    private String name;
    private String UID;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }



    /**
     * Stays false unless it is set by the (name, flag) constructor or by setFlag.
     */
    private boolean flag;

    private List<HdxTicketsInfoBean> tikets;

    public List<HdxTicketsInfoBean> getTikets() {
        return tikets;
    }

    public void setTikets(List<HdxTicketsInfoBean> tikets) {
        this.tikets = tikets;
    }

    public ChangeType() {
    }

    public ChangeType(String name, String UID) {
        this.name = name;
        this.UID = UID;
    }

    public ChangeType(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public ChangeType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
