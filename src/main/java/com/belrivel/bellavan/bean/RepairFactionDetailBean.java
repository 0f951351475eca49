/*
 * Maps the garage detail reply: the status pair, then a ResultBean with the garage's name,
 * address, coordinates, distance, opening times, evaluation count, model names and rest flag.
 * ResultBean also holds a list of major projects, each with an id, a short name and a colour.
 * Every level implements Serializable, so the whole tree can go through Java serialization as well
 * as through the text form the class comment names.
 */
package com.belrivel.bellavan.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply of garage/info: {code, message, result}; the whole bean travels as Gson text in an Intent extra.
 */
public class RepairFactionDetailBean implements Serializable {
    /**
     * Field names become the keys in that text, so the writer and the reader must use this same
     * class for every value to come back.
     */
    private int code;
    private String message;
    /**
     * Null until set; the receiver must check it before reading garage fields.
     */
    private ResultBean result;

    /**
     * Implements Serializable like its outer class; a new nested type added here must do the same,
     * or Java serialization of the whole bean throws NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String garageName;
        private String address;
        /**
         * Coordinates are Strings, so any map or distance use must parse them; an unparsable value
         * fails there, not here.
         */
        private String coordinateX;
        private String coordinateY;
        private String distance;
        /**
         * startTime and endTime are text here, unlike the long times in QGBean, so comparing them
         * needs parsing.
         */
        private String startTime;
        private String endTime;
        /**
         * A count kept as a String; arithmetic on it needs parsing first.
         */
        private String evaluateCounts;
        private String majorModelsNameStr;
        /**
         * Int flag defaulting to 0 when absent; this class gives no meaning to its values.
         */
        private int isRest;
        /**
         * Starts empty, so a garage with no projects loops zero times rather than failing on null.
         */
        private List<MajorProjectArrayBean> majorProjectArray = new ArrayList<>();

        public static class MajorProjectArrayBean implements Serializable {
            private String id;
            private String shortName;
            /**
             * Colour kept as the given String; nothing here checks its format before it is used.
             */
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

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEvaluateCounts() {
            return evaluateCounts;
        }

        public void setEvaluateCounts(String evaluateCounts) {
            this.evaluateCounts = evaluateCounts;
        }

        public String getMajorModelsNameStr() {
            return majorModelsNameStr;
        }

        public void setMajorModelsNameStr(String majorModelsNameStr) {
            this.majorModelsNameStr = majorModelsNameStr;
        }

        public int getIsRest() {
            return isRest;
        }

        public void setIsRest(int isRest) {
            this.isRest = isRest;
        }

        public List<MajorProjectArrayBean> getMajorProjectArray() {
            return majorProjectArray;
        }

        public void setMajorProjectArray(List<MajorProjectArrayBean> majorProjectArray) {
            this.majorProjectArray = majorProjectArray;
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
