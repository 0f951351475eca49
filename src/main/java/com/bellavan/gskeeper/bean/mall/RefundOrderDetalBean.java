/*
 * Holds one refund's detail under the usual code and message wrapper: an order code, a reason and
 * a creation time as text, a total, and the order lines. ResultBean is the single object below the
 * wrapper, and OrderLinesBean sits one level shallower than in the refund list. Getters return
 * what was stored and setters replace it, so the lines list is shared with whoever set it.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of one refund's detail. */
public class RefundOrderDetalBean {

    private int code;
    private String message;
    /**
     * Null until set; every detail field is reached through it, so callers check it before reading
     * orderCode or the lines.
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

        private String orderCode;
        private String reReason;
        /**
         * Kept as a String; sorting or formatting by time needs a parse first.
         */
        private String reCreateTime;
        /**
         * Stored, not summed from orderLines; a double that defaults to 0.0 when unset, so an
         * unset total reads as zero.
         */
        private double totalActure;
        private List<OrderLinesBean> orderLines;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getReReason() {
            return reReason;
        }

        public void setReReason(String reReason) {
            this.reReason = reReason;
        }

        public String getReCreateTime() {
            return reCreateTime;
        }

        public void setReCreateTime(String reCreateTime) {
            this.reCreateTime = reCreateTime;
        }

        public double getTotalActure() {
            return totalActure;
        }

        public void setTotalActure(double totalActure) {
            this.totalActure = totalActure;
        }

        public List<OrderLinesBean> getOrderLines() {
            return orderLines;
        }

        public void setOrderLines(List<OrderLinesBean> orderLines) {
            this.orderLines = orderLines;
        }

        /**
         * Nested directly in ResultBean, so its full name is
         * RefundOrderDetalBean.ResultBean.OrderLinesBean; it has the same fields as the other line
         * types but cannot be used in their place.
         */
        public static class OrderLinesBean {

            private String itemImg;
            private String itemName;
            private String propertiesValue;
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
