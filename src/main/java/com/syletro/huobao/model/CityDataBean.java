/*
 * Describes a province as a name plus two possible city lists: cities holds bare names, and
 * cityList holds CityBean entries that each carry their own area names. Nothing here fills one
 * list from the other or keeps them in step.
 */
package com.syletro.huobao.model;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities: cities (names) in city_data.json, cityList (with areas) in the bundled city file.
 */
public class CityDataBean implements Serializable {

    private String name;
    private List<String> cities;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * Holds a city with its areas. It is static, so it can be built without a CityDataBean, and it
     * is Serializable, so the outer bean still serializes when cityList is filled.
     */
    public static class CityBean implements Serializable {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
