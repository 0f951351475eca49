package com.bellavan.gskeeper.bean;

/**
 * Holds two integers, hadEmpl and limit, with getters and setters; both stay zero until set, and
 * no range is enforced.
 */
public class EmplBean {

    private int hadEmpl;
    private int limit;

    public int getHadEmpl() {
        return hadEmpl;
    }

    public void setHadEmpl(int hadEmpl) {
        this.hadEmpl = hadEmpl;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
