/*
 * Maps one paged order reply in three levels. OrderBean carries the status pair and a ResultBean;
 * ResultBean carries the paging counters and the record list; each RecordsBean describes one order
 * with its vehicle, garage, status and faults. result starts null while records and faults start
 * as empty lists, so a reader must check getResult before reaching the records but can loop over
 * records and faults without a null check unless a setter was given null. Only RecordsBean is
 * Serializable; ResultBean and the outer reply are not.
 */
package com.belrivel.bellavan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the driver's orders: {code, message, result:{records, total, size, current}}.
 */
public class OrderBean {
    private int code;
    private String message;
    /**
     * Null until set; getResult().getRecords() throws NullPointerException on a bean whose reply
     * had no result.
     */
    private ResultBean result;

    public static class ResultBean {
        /**
         * The three counters are ints and default to 0 when absent.
         */
        private int total;
        private int size;
        private int current;
        /**
         * Live list: callers that add or remove records change this page.
         */
        private List<RecordsBean> records = new ArrayList<>();

        /**
         * Implements Serializable on its own. Its fields are Strings, an int and a List<String>,
         * and the default ArrayList is serializable, so a list passed to setFaults must be
         * serializable too or writing the record fails.
         */
        public static class RecordsBean implements Serializable {
            private String id;
            /**
             * A String order code, separate from the int status code in OrderBean; the two classes
             * do not share the field.
             */
            private String code;
            private String address;
            private String createTime;
            private String distance;
            private String garageId;
            private String garageName;
            private String memberId;
            /**
             * Text status kept beside statusInt; nothing here keeps the two in step, so each must
             * be set on its own.
             */
            private String status;
            private String vehicleNo;
            private String vehicleTypeName;
            /**
             * Defaults to 0 when absent.
             */
            private int statusInt;
            /**
             * Starts empty, so an order with no faults gives an empty list rather than null.
             */
            private List<String> faults = new ArrayList<>();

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getGarageId() {
                return garageId;
            }

            public void setGarageId(String garageId) {
                this.garageId = garageId;
            }

            public String getGarageName() {
                return garageName;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getVehicleTypeName() {
                return vehicleTypeName;
            }

            public void setVehicleTypeName(String vehicleTypeName) {
                this.vehicleTypeName = vehicleTypeName;
            }

            public int getStatusInt() {
                return statusInt;
            }

            public void setStatusInt(int statusInt) {
                this.statusInt = statusInt;
            }

            public List<String> getFaults() {
                return faults;
            }

            public void setFaults(List<String> faults) {
                this.faults = faults;
            }
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }
    }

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
}
