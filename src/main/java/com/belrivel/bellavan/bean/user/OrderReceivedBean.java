/*
 * Serializable holder for three strings, two longs and one RescueBean, each behind a plain getter
 * and setter. The RescueBean is created when the holder is built, so getRescueBean returns an
 * object until a caller sets it to null.
 */
package com.belrivel.bellavan.bean.user;

import java.io.Serializable;

public class OrderReceivedBean implements Serializable {
    private String carno;
    private String distance;
    private String recueno;
    /**
     * accepttime and arrivetime are longs that read 0 until set; nothing orders or compares them
     * here.
     */
    private long accepttime;
    private long arrivetime;
    /**
     * Eagerly built so callers can fill the nested bean through getRescueBean without a null
     * check; setRescueBean replaces this instance.
     */
    private RescueBean rescueBean=new RescueBean();

    public RescueBean getRescueBean() {
        return rescueBean;
    }

    public void setRescueBean(RescueBean rescueBean) {
        this.rescueBean = rescueBean;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getAccepttime() {
        return accepttime;
    }

    public void setAccepttime(long accepttime) {
        this.accepttime = accepttime;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public long getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(long arrivetime) {
        this.arrivetime = arrivetime;
    }

    public String getRecueno() {
        return recueno;
    }

    public void setRecueno(String recueno) {
        this.recueno = recueno;
    }

}
