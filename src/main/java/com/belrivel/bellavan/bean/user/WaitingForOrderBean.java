/*
 * Builds items for ExpandableRecyclerAdapter in two kinds, each picked by its constructor. One
 * kind carries a shop name and a status, the other wraps a rescue record. Each constructor fills
 * only its own fields; the others stay null until a setter is called.
 */
package com.belrivel.bellavan.bean.user;

import com.belrivel.bellavan.adapter.ExpandableRecyclerAdapter;

public class WaitingForOrderBean extends ExpandableRecyclerAdapter.ListItem {
    private RescueBean rescueBean;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    private String shopname;

    public WaitingForOrderBean(String shopname,String status) {
        // Passes 1000 to ListItem; the other constructor passes 1001, so the two kinds differ by
        // that value.
        super(1000);
        setShopname(shopname);
        setStatus(status);
    }

    public WaitingForOrderBean(RescueBean rescueBean) {
        // Only rescueBean is set here; shopname and status remain null.
        super(1001);
        setRescueBean(rescueBean);
    }

    public RescueBean getRescueBean() {
        return rescueBean;
    }

    public void setRescueBean(RescueBean rescueBean) {
        this.rescueBean = rescueBean;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }
}
