/*
 * Mirrors a nested order-list reply: a code and message wrap a result, the result wraps one page
 * of orders, and each order holds its lines. Reaching a line takes
 * getResult().getOrders().getRecords(), then getOrderLines() on an order. Any step returns null
 * when its setter never ran, so each level needs a check before the next call. All nested classes
 * are static and only store values; none derives a value from another.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the order list: one page of orders. */
public class AllOrdersBean {

    /**
     * code and message are stored as received; no class here interprets them, so callers decide
     * success from code themselves.
     */
    private int code;
    private String message;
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

        private OrdersBean orders;

        public OrdersBean getOrders() {
            return orders;
        }

        public void setOrders(OrdersBean orders) {
            this.orders = orders;
        }

        public static class OrdersBean {

            /**
             * The page fields have no relation enforced by the code: with total 25 and size 10,
             * pages is still whatever was set, and records.size() may differ from size.
             */
            private int current;
            private int pages;
            private int size;
            private int total;
            private List<RecordsBean> records;

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                /**
                 * Three separate string identifiers; nothing ties id, code and scmCode to each
                 * other, and equal values in two orders are not detected.
                 */
                private String id;
                private String code;
                private String scmCode;
                /**
                 * Two independent int states with no mapping in this class; any value, including a
                 * negative one, is stored unchanged.
                 */
                private int financialStatus;
                private int logisticsStatus;
                private double totalActure;
                /**
                 * The line list reference is shared with the caller; changing that list after
                 * setOrderLines also changes this order.
                 */
                private List<OrderLinesBean> orderLines;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public List<OrderLinesBean> getOrderLines() {
                    return orderLines;
                }

                public void setOrderLines(List<OrderLinesBean> orderLines) {
                    this.orderLines = orderLines;
                }

                /**
                 * Static, so lines can be built without an enclosing order; one line holds a goods
                 * snapshot and how many were bought.
                 */
                public static class OrderLinesBean {

                    private String itemImg;
                    private String itemName;
                    /**
                     * A single string for the chosen properties; no splitting into names and
                     * values happens here.
                     */
                    private String propertiesValue;
                    /**
                     * No lower bound: zero or negative quantities are stored as given, and a line
                     * total is left to callers, e.g. 2 × 12.5 = 25.0.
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
}
