/*
 * Serializable wrapper that stores one TicketCheckLocalBean in mMap and exposes it through getMap
 * and setMap.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

public class TicketLocalBundleBean implements Serializable {

    private TicketCheckLocalBean mMap;

    public TicketCheckLocalBean getMap() {
        return this.mMap;
    }

    public void setMap(TicketCheckLocalBean map) {
        this.mMap = map;
    }

}
