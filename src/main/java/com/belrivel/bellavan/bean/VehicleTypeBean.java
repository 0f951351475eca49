/*
 * Holds the vehicle type list with its status pair. Each ResultBean carries an id and a name from
 * the reply plus a boolean select. The list starts empty, so a fresh bean loops zero times.
 */
package com.belrivel.bellavan.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the vehicle type list: {code, message, result:[{id, name, select}]}.
 */
public class VehicleTypeBean {
    private int code;
    private String message;
    private List<ResultBean> result = new ArrayList<>();

    public static class ResultBean {
        private String id;
        private String name;
        /**
         * Defaults to false; since it sits on each entry, a list can mark any number of types
         * chosen, and nothing here limits that to one.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }
}
