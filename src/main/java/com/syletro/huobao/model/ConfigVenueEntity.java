/*
 * Holds venue configuration lists as a serializable bean: a plain list of city strings, four
 * KeyEntity lists for people, price, style and category, and a list of city-to-district entries.
 * Each getter and setter only reads or replaces the stored list reference, with no copying or
 * checks.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

public class ConfigVenueEntity implements Serializable {
    private List<String> citys;
    private List<KeyEntity> people;
    private List<KeyEntity> price;
    private List<KeyEntity> style;
    private List<KeyEntity> category;
    /**
     * Typed with CitykeyEntity, unlike the four KeyEntity lists above. Nothing here initialises
     * these fields, so each list stays null until its setter is called.
     */
    private List<CitykeyEntity> citydistrict;

    public List<String> getCitys() {
        return citys;
    }

    public void setCitys(List<String> citys) {
        this.citys = citys;
    }

    public List<KeyEntity> getPeople() {
        return people;
    }

    public void setPeople(List<KeyEntity> people) {
        this.people = people;
    }

    public List<KeyEntity> getPrice() {
        return price;
    }

    public void setPrice(List<KeyEntity> price) {
        this.price = price;
    }

    public List<KeyEntity> getStyle() {
        return style;
    }

    public void setStyle(List<KeyEntity> style) {
        this.style = style;
    }

    public List<KeyEntity> getCategory() {
        return category;
    }

    public void setCategory(List<KeyEntity> category) {
        this.category = category;
    }

    public List<CitykeyEntity> getCitydistrict() {
        return citydistrict;
    }

    public void setCitydistrict(List<CitykeyEntity> citydistrict) {
        this.citydistrict = citydistrict;
    }
}
