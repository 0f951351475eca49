/*
 * Holds three double amounts with no status pair; each defaults to 0.0 when unset.
 */
package com.belrivel.bellavan.bean;

/**
 * The repair shop's wallet: the available balance and the two bonds.
 */
public class WalletBean {
    /**
     * Nothing here relates the balance to the two bonds; each amount is set and read on its own.
     */
    private double avilablebalance;
    private double freebond;
    private double frozenbond;

    public double getAvilablebalance() {
        return avilablebalance;
    }

    public void setAvilablebalance(double avilablebalance) {
        this.avilablebalance = avilablebalance;
    }

    public double getFreebond() {
        return freebond;
    }

    public void setFreebond(double freebond) {
        this.freebond = freebond;
    }

    public double getFrozenbond() {
        return frozenbond;
    }

    public void setFrozenbond(double frozenbond) {
        this.frozenbond = frozenbond;
    }
}
