/*
 * Serializable container for a name and three lists of KeyEntity, all null until set; each getter
 * returns the stored list itself, not a copy.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

public class CitykeyEntity implements Serializable {

    /**
     * Each list holds whatever its setter was given, including null, so callers must check for
     * null before iterating.
     */
    private List<KeyEntity> subway;
    private List<KeyEntity> airport;

    private String name;
    private List<KeyEntity> district;

    public List<KeyEntity> getSubway() {
        return subway;
    }

    public void setSubway(List<KeyEntity> subway) {
        this.subway = subway;
    }

    public List<KeyEntity> getAirport() {
        return airport;
    }

    public void setAirport(List<KeyEntity> airport) {
        this.airport = airport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<KeyEntity> getDistrict() {
        return district;
    }

    public void setDistrict(List<KeyEntity> district) {
        this.district = district;
    }
}
