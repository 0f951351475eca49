/*
 * Groups CityBean entries under one initial. The list starts empty, and since CityBean and
 * ArrayList are both Serializable, a whole group serializes together. Nothing here checks that
 * each city's own initial matches the group's.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cities that share one initial letter.
 */
public class ChooseCityBean implements Serializable {
    private String initial;
    private List<CityBean> cityBeans = new ArrayList<>();

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }

    public void setCityBeans(List<CityBean> cityBeans) {
        this.cityBeans = cityBeans;
    }
}
