/*
 * One class serves banners from the server and banners built in the app. Server data fills logo
 * and the other strings, the (res, title) constructor fills only a local resource id and a title,
 * and getXBannerUrl picks which source to show.
 */
package com.syletro.huobao.model;

import java.io.Serializable;

/**
 * A banner, notice or popup ad from the server ({id, logo, title, url, type, value}); res is a local
 * picture for banners built in the app.
 */
public class BannerEntity implements Serializable {

    private String id;
    private String logo;
    private String title;
    private String url;
    private int type;
    private String value;
    /**
     * Stays 0 unless the (res, title) constructor or setRes sets it.
     */
    private int res;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public BannerEntity() {
    }

    public BannerEntity(String logo) {
        this.logo = logo;
    }

    public BannerEntity(int res, String title) {
        this.res = res;
        this.title = title;
    }

    /**
     * Returns logo when it is not null, and otherwise res boxed as an Integer. For example, new
     * BannerEntity(5, "x") returns 5, while a banner with a logo returns that string even if res
     * is also set. An empty logo still wins, because only null is checked.
     */
    public Object getXBannerUrl() {
        return logo != null ? logo : res;
    }
}
