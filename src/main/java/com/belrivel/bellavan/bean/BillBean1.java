/*
 * Holds one month of bills: a month label, income and expenditure totals as doubles, and the
 * month's bill entries. Unlike BillBean, amounts here are numbers, and each entry carries payer
 * details, times, status and type beside its price. The totals are stored as given, never computed
 * from the entries, so nothing keeps them in step with the list.
 */
package com.belrivel.bellavan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One month of bills with its income and expenditure totals.
 */
public class BillBean1 {
    private String monthStr;
    /**
     * Both totals default to 0.0, so a month whose totals were never set reads as zero.
     */
    private double income;
    private double expenditure;
    /**
     * Starts empty and stays non-null until a setter passes null.
     */
    private List<BillListBean> billList = new ArrayList<>();

    public static class BillListBean {
        private String applyStatus;
        private String billType;
        private String billname;
        /**
         * dealTime and optime are kept as strings, and no parsing happens here, so their format is
         * whatever the source supplied.
         */
        private String dealTime;
        private String goodsInstructions;
        private String headurl;
        private String memberid;
        private String nickname;
        private String optime;
        private String payType;
        private String recueno;
        private String username;
        /**
         * Price is the only double in an entry and defaults to 0.0.
         */
        private double price;
        /**
         * An int defaulting to 0. The String billType is a separate field, and nothing here ties
         * the two together.
         */
        private int type;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public String getBillname() {
            return billname;
        }

        public void setBillname(String billname) {
            this.billname = billname;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getGoodsInstructions() {
            return goodsInstructions;
        }

        public void setGoodsInstructions(String goodsInstructions) {
            this.goodsInstructions = goodsInstructions;
        }

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOptime() {
            return optime;
        }

        public void setOptime(String optime) {
            this.optime = optime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRecueno() {
            return recueno;
        }

        public void setRecueno(String recueno) {
            this.recueno = recueno;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public double getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(double expenditure) {
        this.expenditure = expenditure;
    }

    public List<BillListBean> getBillList() {
        return billList;
    }

    /**
     * Stores the given list itself, so later changes to the caller's list show up in this month.
     */
    public void setBillList(List<BillListBean> billList) {
        this.billList = billList;
    }
}
