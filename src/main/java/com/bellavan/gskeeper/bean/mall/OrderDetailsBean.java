/*
 * Carries one mall order for display: a status tip string beside an order object that holds codes,
 * creation time, three numeric status fields, a total, the shipping address and the order lines.
 * The outer reply, ResultBean and OrderVoBean nest in that order. Each level is null until set, so
 * readers walk down with a check at every step. The classes only store what they are given; no
 * method maps a status number to text or sums the lines.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the mall order detail call. */
public class OrderDetailsBean {

    private int code;
    private String message;
    /**
     * Null until set, and the int code beside it defaults to 0, so a bean that was never filled
     * still returns values from getCode and getMessage.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String displayOrderStatusTips;
        /**
         * Independent of displayOrderStatusTips, so the tip may be set while the order is null, or
         * the reverse.
         */
        private OrderVoBean orderVo;

        public String getDisplayOrderStatusTips() {
            return displayOrderStatusTips;
        }

        public void setDisplayOrderStatusTips(String displayOrderStatusTips) {
            this.displayOrderStatusTips = displayOrderStatusTips;
        }

        public OrderVoBean getOrderVo() {
            return orderVo;
        }

        public void setOrderVo(OrderVoBean orderVo) {
            this.orderVo = orderVo;
        }

        public static class OrderVoBean {

            /**
             * A String, unrelated in type to the int code on the outer reply; the two share only a
             * name, and this one is compared with equals, not ==.
             */
            private String code;
            private String scmCode;
            /**
             * Stored as text; any date arithmetic or reformatting needs a parse by the caller.
             */
            private String createTime;
            /**
             * These three are plain ints with no constants or checks here, so any value is
             * accepted, and an unset one reads 0, which looks the same as a real status of 0.
             */
            private int paymentType;
            private int financialStatus;
            private int logisticsStatus;
            /**
             * A double that defaults to 0.0; it is stored beside the lines, not derived from them,
             * so nothing here makes it equal the sum of quantity × salePrice.
             */
            private double totalActure;
            private ShippingAddressBean shippingAddress;
            private List<OrderLinesBean> orderLines;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getScmCode() {
                return scmCode;
            }

            public void setScmCode(String scmCode) {
                this.scmCode = scmCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(int paymentType) {
                this.paymentType = paymentType;
            }

            public int getFinancialStatus() {
                return financialStatus;
            }

            public void setFinancialStatus(int financialStatus) {
                this.financialStatus = financialStatus;
            }

            public int getLogisticsStatus() {
                return logisticsStatus;
            }

            public void setLogisticsStatus(int logisticsStatus) {
                this.logisticsStatus = logisticsStatus;
            }

            public double getTotalActure() {
                return totalActure;
            }

            public void setTotalActure(double totalActure) {
                this.totalActure = totalActure;
            }

            public ShippingAddressBean getShippingAddress() {
                return shippingAddress;
            }

            public void setShippingAddress(ShippingAddressBean shippingAddress) {
                this.shippingAddress = shippingAddress;
            }

            public List<OrderLinesBean> getOrderLines() {
                return orderLines;
            }

            public void setOrderLines(List<OrderLinesBean> orderLines) {
                this.orderLines = orderLines;
            }

            /**
             * Carries name and phone along with the region fields, unlike the address type in
             * OrderConfirmBean; as a distinct class it cannot be passed where that type is
             * expected.
             */
            public static class ShippingAddressBean {

                private String firstName;
                private String mobile;
                private String province;
                private String city;
                private String district;
                private String town;
                private String address;

                public String getFirstName() {
                    return firstName;
                }

                public void setFirstName(String firstName) {
                    this.firstName = firstName;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public String getTown() {
                    return town;
                }

                public void setTown(String town) {
                    this.town = town;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * Has the same field list as the line types in RefundOrderBean and
             * RefundOrderDetalBean but is a separate class, so shared rendering code needs one
             * path per type or a copy step.
             */
            public static class OrderLinesBean {

                private String itemImg;
                private String itemName;
                private String propertiesValue;
                /**
                 * Defaults to 0 when unset; with salePrice 12.5 and quantity 3 a line total would
                 * be 37.5, and that product is computed outside this class.
                 */
                private int quantity;
                private double salePrice;

                public String getItemImg() {
                    return itemImg;
                }

                public void setItemImg(String itemImg) {
                    this.itemImg = itemImg;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public String getPropertiesValue() {
                    return propertiesValue;
                }

                public void setPropertiesValue(String propertiesValue) {
                    this.propertiesValue = propertiesValue;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }
            }
        }
    }
}
