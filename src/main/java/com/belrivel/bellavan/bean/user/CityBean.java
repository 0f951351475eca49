/*
 * Holds a city's display name, two code strings and three letter forms as plain Strings, all null
 * until set. It is Serializable with only String fields, so it serializes whole. It keeps its own
 * initial as well as the group's initial in ChooseCityBean, so the two can disagree if they are
 * set apart.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

/**
 * A city of the city list; carried in the "CityBean" extra.
 */
public class CityBean implements Serializable {
    private String name;
    private String code;
    /**
     * code and citycode are separate Strings; nothing here relates one to the other.
     */
    private String citycode;
    private String initial;
    private String uppercase;
    private String lowercase;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getUppercase() {
        return uppercase;
    }

    public void setUppercase(String uppercase) {
        this.uppercase = uppercase;
    }

    public String getLowercase() {
        return lowercase;
    }

    public void setLowercase(String lowercase) {
        this.lowercase = lowercase;
    }
}
