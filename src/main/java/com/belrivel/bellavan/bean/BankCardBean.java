/*
 * Holds one bank card's id, bank name, number and chosen flag. It is Serializable, so a whole card
 * can travel in an Intent or Bundle.
 */
package com.belrivel.bellavan.bean;

/**
 * One of the user's bank cards; isChoose is 1 for the card in use.
 */
public class BankCardBean implements java.io.Serializable {
    private String cardId;
    private String bankName;
    private String cardNo;
    /**
     * Defaults to 0, so a card whose flag was never set counts as not chosen.
     */
    private int isChoose;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
