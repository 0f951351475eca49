package com.belrivel.bellavan.bean.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of garage/nearAllGaragePageQuery: {code, message, result:{records, total, size, current}}.
 */
public class NearAllGaragePageQueryBean {
    private int code;
    private String message;
    private ResultBean result;

    public static class ResultBean {
        private int total;
        private int size;
        private int current;
        private List<RecordsBean> records = new ArrayList<>();

        public static class RecordsBean implements Serializable {
            private String id;
            private String garageName;
            private String address;
            private String distance;
            private String coordinateX;
            private String coordinateY;
            private List<MajorProjectArrayBean> majorProjectArray = new ArrayList<>();

            public static class MajorProjectArrayBean implements Serializable {
                private String id;
                private String shortName;
                private String color;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShortName() {
                    return shortName;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGarageName() {
                return garageName;
            }

            public void setGarageName(String garageName) {
                this.garageName = garageName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getCoordinateX() {
                return coordinateX;
            }

            public void setCoordinateX(String coordinateX) {
                this.coordinateX = coordinateX;
            }

            public String getCoordinateY() {
                return coordinateY;
            }

            public void setCoordinateY(String coordinateY) {
                this.coordinateY = coordinateY;
            }

            public List<MajorProjectArrayBean> getMajorProjectArray() {
                return majorProjectArray;
            }

            public void setMajorProjectArray(List<MajorProjectArrayBean> majorProjectArray) {
                this.majorProjectArray = majorProjectArray;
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
