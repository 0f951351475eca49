/*
 * Describes one page of refunds: paging counters beside a list of records, each record holding two
 * code strings, four int status fields and its order lines. Data nests from the reply through
 * ResultBean to RecordsBean and then OrderLinesBean. No method relates one field to another. Every
 * getter returns the stored value or reference and every setter overwrites it without checks.
 */
package com.bellavan.gskeeper.bean.mall;

import java.util.List;

/** Reply of the refund list: one page of refunds. */
public class RefundOrderBean {

    private int code;
    private String message;
    /**
     * Null until set; paging counters and records are reachable only through it, so a null here
     * means no page at all, not an empty one.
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

        /**
         * The four paging counters are independent ints that default to 0; nothing here derives
         * pages from total and size or checks that current lies within pages, so total 25 with
         * size 10 reads as 3 pages only if pages was set to 3.
         */
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Null until set; an empty list and a null list are different states that a reader has to
         * handle.
         */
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
             * Both codes are Strings, unlike the numeric fields below, so they are compared with
             * equals, not ==.
             */
            private String orderCode;
            private String reCode;
            /**
             * Four int fields with no constants here; each reads 0 when unset, so a real 0 and a
             * missing value look the same.
             */
            private int reType;
            private int reStatus;
            private int type;
            private int financialStatus;
            /**
             * Uses this file's own OrderLinesBean, separate from the same-shaped classes in
             * OrderDetailsBean and RefundOrderDetalBean, so values cannot be passed between them.
             */
            private List<OrderLinesBean> orderLines;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getReCode() {
                return reCode;
            }

            public void setReCode(String reCode) {
                this.reCode = reCode;
            }

            public int getReType() {
                return reType;
            }

            public void setReType(int reType) {
                this.reType = reType;
            }

            public int getReStatus() {
                return reStatus;
            }

            public void setReStatus(int reStatus) {
                this.reStatus = reStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getFinancialStatus() {
                return financialStatus;
            }

            public void setFinancialStatus(int financialStatus) {
                this.financialStatus = financialStatus;
            }

            public List<OrderLinesBean> getOrderLines() {
                return orderLines;
            }

            public void setOrderLines(List<OrderLinesBean> orderLines) {
                this.orderLines = orderLines;
            }

            /**
             * Three levels deep, reached as RefundOrderBean.ResultBean.RecordsBean.OrderLinesBean
             * when named from outside this file.
             */
            public static class OrderLinesBean {

                private String itemImg;
                private String itemName;
                private String propertiesValue;
                /**
                 * Quantity and salePrice are kept per line and the record has no total field, so a
                 * sum such as 2 × 8.0 + 1 × 5.5 = 21.5 has to be worked out by the caller.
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
