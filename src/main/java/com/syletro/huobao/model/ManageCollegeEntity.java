/*
 * Serializable bean holding four lists of BannerEntity items, for banner, college, college news
 * and notices. Each accessor only reads or replaces one list reference, and every list is null
 * until it is set.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

public class ManageCollegeEntity implements Serializable {
    private List<BannerEntity> banner;

    private List<BannerEntity> college;

    private List<BannerEntity> collegenews;


    /**
     * Same element type as the other three lists, so one item type serves all four groups.
     */
    private List<BannerEntity> notices;

    public List<BannerEntity> getNotices() {
        return notices;
    }

    public void setNotices(List<BannerEntity> notices) {
        this.notices = notices;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public List<BannerEntity> getCollege() {
        return college;
    }

    public void setCollege(List<BannerEntity> college) {
        this.college = college;
    }

    public List<BannerEntity> getCollegenews() {
        return collegenews;
    }

    public void setCollegenews(List<BannerEntity> collegenews) {
        this.collegenews = collegenews;
    }
}
