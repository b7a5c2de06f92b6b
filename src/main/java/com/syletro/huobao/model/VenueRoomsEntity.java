/*
 * Serializable data holder for one room: a title and logo, a numeric price with its unit and
 * remark kept as separate text, size figures kept as text, and a list of facility names. Every
 * field is read and written only through plain getters and setters with no checks, so any field
 * may be null, or zero for price, until it is set.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

/**
 * A room of a venue.
 */
public class VenueRoomsEntity implements Serializable {

    private String title;
    private String logo;
    /**
     * The only numeric field; the unit and the remark that qualify it are separate strings and are
     * not combined here.
     */
    private double price;
    private String priceunit;
    private String priceremark;
    private String area;
    /**
     * area, people and height are strings rather than numbers, so any arithmetic on them needs
     * parsing first.
     */
    private String people;
    private String height;
    /**
     * The setter stores the list reference it is given and the getter returns that same list, so
     * changes made through either are seen by the entity.
     */
    private List<String> facilities;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceunit() {
        return priceunit;
    }

    public void setPriceunit(String priceunit) {
        this.priceunit = priceunit;
    }

    public String getPriceremark() {
        return priceremark;
    }

    public void setPriceremark(String priceremark) {
        this.priceremark = priceremark;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public List<String> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<String> facilities) {
        this.facilities = facilities;
    }
}
