/*
 * Carries the version reply's status pair and a nested ResultBean with a version text, a download
 * url and an int option.
 */
package com.belrivel.bellavan.bean;

/**
 * Reply of the version check: {code, message, result:{version, url, option}}; option 1 means update.
 */
public class VersionBean {
    private int code;
    private String message;
    /**
     * Null until set; check it before reading option or url.
     */
    private ResultBean result;

    public static class ResultBean {
        /**
         * Version kept as a String, so comparing versions as Strings orders by characters: "1.10"
         * sorts before "1.9".
         */
        private String version;
        private String url;
        /**
         * Defaults to 0 when absent, which is not 1.
         */
        private int option;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getOption() {
            return option;
        }

        public void setOption(int option) {
            this.option = option;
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
