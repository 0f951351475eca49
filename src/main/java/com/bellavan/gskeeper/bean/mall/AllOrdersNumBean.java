/*
 * Wraps four per-state order counters in a code/message envelope; the nested static ResultBean
 * only stores ints, so reading any count means calling getResult() first, which stays null until
 * setResult runs.
 */
package com.bellavan.gskeeper.bean.mall;

/** Reply of the order counts per state. */
public class AllOrdersNumBean {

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

        /**
         * Each counter is independent and defaults to 0; no total is kept, so a sum such as 3 + 1
         * + 0 + 2 = 6 has to be added up by the caller.
         */
        private int waitPayCount;
        private int waitSendCount;
        private int waitReciveCount;
        private int waitBackCount;

        public int getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(int waitPayCount) {
            this.waitPayCount = waitPayCount;
        }

        public int getWaitSendCount() {
            return waitSendCount;
        }

        public void setWaitSendCount(int waitSendCount) {
            this.waitSendCount = waitSendCount;
        }

        public int getWaitReciveCount() {
            return waitReciveCount;
        }

        public void setWaitReciveCount(int waitReciveCount) {
            this.waitReciveCount = waitReciveCount;
        }

        public int getWaitBackCount() {
            return waitBackCount;
        }

        public void setWaitBackCount(int waitBackCount) {
            this.waitBackCount = waitBackCount;
        }
    }
}
