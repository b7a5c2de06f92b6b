/*
 * Describes one venue as a plain data holder. It groups location, pricing, tags, counters and
 * owner contact with nested lists of events, rooms and similar venues. The similar-venue list
 * holds the same type, so a venue can contain further venues. Nothing here stops such nesting from
 * repeating, so code that walks or copies it recursively needs its own depth limit.
 */
package com.syletro.huobao.model;

import com.syletro.huobao.model.event.EventEntity;
import java.io.Serializable;
import java.util.List;

/**
 * A venue (venue/index, query_venues, venuenews, detail).
 */
public class VenueEntity implements Serializable {

    /**
     * Kept as text, so compare ids with equals rather than ==.
     */
    private String id;
    private String title;
    private String logo;
    /**
     * Every list field stays null until set; nothing here replaces a missing list with an empty
     * one, so check for null before iterating.
     */
    private List<String> banners;
    private String addrstr;
    private String city;
    /**
     * Latitude and longitude are primitive doubles, so an unset position reads 0.0, 0.0. That is a
     * real map point, and no separate flag marks a location as unknown.
     */
    private double latitude;
    private double longitude;
    /**
     * Area and people are text, so size or capacity comparisons need parsing first.
     */
    private String area;
    private String people;
    /**
     * An unset price reads 0.0, the same as a price of zero. The unit is a separate text that a
     * display has to join with it.
     */
    private double price;
    private String priceunit;
    private List<String> tags;
    private List<String> categories;
    private List<String> facilitys;
    /**
     * The accessor is isIsauth because the field name already starts with "is".
     */
    private boolean isauth;
    private String description;
    private String traffic;
    /**
     * These counters are ints that read 0 when unset; nothing here increments them.
     */
    private int viewcount;
    private int consultcount;
    private int followsnum;
    private int venuescount;
    /**
     * Owner name, phone and logo sit as flat fields on the venue, not in a nested object.
     * venueowenerlogo keeps its spelling in both accessor names.
     */
    private String venueownername;
    private String venueownerphone;
    private String venueowenerlogo;
    private String companyprofile;
    /**
     * Holds EventEntity objects from the event package; the list is stored as given, without
     * copying.
     */
    private List<EventEntity> events;
    /**
     * Same type as this class, so each similar venue carries all these fields again, including its
     * own similarvenues list.
     */
    private List<VenueEntity> similarvenues;
    /**
     * Stored as given, like the other lists; null until setRooms is called.
     */
    private List<VenueRoomsEntity> rooms;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public String getAddrstr() {
        return addrstr;
    }

    public void setAddrstr(String addrstr) {
        this.addrstr = addrstr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public List<String> getFacilitys() {
        return facilitys;
    }

    public void setFacilitys(List<String> facilitys) {
        this.facilitys = facilitys;
    }

    public boolean isIsauth() {
        return isauth;
    }

    public void setIsauth(boolean isauth) {
        this.isauth = isauth;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public int getConsultcount() {
        return consultcount;
    }

    public void setConsultcount(int consultcount) {
        this.consultcount = consultcount;
    }

    public int getFollowsnum() {
        return followsnum;
    }

    public void setFollowsnum(int followsnum) {
        this.followsnum = followsnum;
    }

    public int getVenuescount() {
        return venuescount;
    }

    public void setVenuescount(int venuescount) {
        this.venuescount = venuescount;
    }

    public String getVenueownername() {
        return venueownername;
    }

    public void setVenueownername(String venueownername) {
        this.venueownername = venueownername;
    }

    public String getVenueownerphone() {
        return venueownerphone;
    }

    public void setVenueownerphone(String venueownerphone) {
        this.venueownerphone = venueownerphone;
    }

    public String getVenueowenerlogo() {
        return venueowenerlogo;
    }

    public void setVenueowenerlogo(String venueowenerlogo) {
        this.venueowenerlogo = venueowenerlogo;
    }

    public String getCompanyprofile() {
        return companyprofile;
    }

    public void setCompanyprofile(String companyprofile) {
        this.companyprofile = companyprofile;
    }

    public List<EventEntity> getEvents() {
        return events;
    }

    public void setEvents(List<EventEntity> events) {
        this.events = events;
    }

    public List<VenueEntity> getSimilarvenues() {
        return similarvenues;
    }

    public void setSimilarvenues(List<VenueEntity> similarvenues) {
        this.similarvenues = similarvenues;
    }

    public List<VenueRoomsEntity> getRooms() {
        return rooms;
    }

    public void setRooms(List<VenueRoomsEntity> rooms) {
        this.rooms = rooms;
    }
}
