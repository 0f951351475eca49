/*
 * Serializable holder pairing one instructions string with a list of CanceReasonBean entries and
 * one GarageInfoBean. Its nested class holds nine strings: two coordinates, names and address
 * parts, all behind plain accessors. The reason list starts empty while garageInfo starts null, so
 * callers reading a fresh bean get an empty list but must check garageInfo before use.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DriverCancelreasonBean implements Serializable {
    private String instructions;
    /**
     * Starts as an empty ArrayList; getReasonList returns this same list, so changes to it show in
     * the bean.
     */
    private List<CanceReasonBean> reasonList = new ArrayList<>();
    /**
     * Left null until setGarageInfo runs; nothing here creates a default GarageInfoBean.
     */
    private GarageInfoBean garageInfo;

    public GarageInfoBean getGarageInfo() {
        return garageInfo;
    }

    public void setGarageInfo(GarageInfoBean garageInfo) {
        this.garageInfo = garageInfo;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public List<CanceReasonBean> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<CanceReasonBean> reasonList) {
        this.reasonList = reasonList;
    }


    /**
     * Being a static nested class, a GarageInfoBean can be built on its own, without an enclosing
     * DriverCancelreasonBean.
     */
    public static class GarageInfoBean {
        /**
         * Both coordinate fields are strings with capitalized names; they are stored and returned
         * as text, never parsed.
         */
        private String CoordinateY;
        private String CoordinateX;
        private String nickname;
        private String provincename;
        private String countyname;
        private String headurl;
        private String shopName;
        private String cityname;
        private String detailedaddress;

        public String getDetailedaddress() {
            return detailedaddress;
        }

        public void setDetailedaddress(String detailedaddress) {
            this.detailedaddress = detailedaddress;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getCountyname() {
            return countyname;
        }

        public void setCountyname(String countyname) {
            this.countyname = countyname;
        }

        public String getCoordinateY() {
            return CoordinateY;
        }

        /**
         * No this. is needed, because the lower-case parameter differs in case from the field and
         * does not hide it; the same holds for setCoordinateX.
         */
        public void setCoordinateY(String coordinateY) {
            CoordinateY = coordinateY;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCoordinateX() {
            return CoordinateX;
        }

        public void setCoordinateX(String coordinateX) {
            CoordinateX = coordinateX;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }
    }
}
