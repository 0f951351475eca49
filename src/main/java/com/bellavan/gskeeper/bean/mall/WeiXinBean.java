/*
 * Carries the reply of the app pay call: a status code and message with a result. The result holds
 * an app id, a partner id and a prepay id, plus a nested command object holding a nonce, time
 * stamp, package value and signature. Together these are the string fields a client pay request is
 * filled from. All are kept as raw strings with no checks.
 */
package com.bellavan.gskeeper.bean.mall;

/** Reply of the WeChat pay redirect: the fields of a PayReq. */
public class WeiXinBean {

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

        private String appId;
        private String partnerId;
        private String prePayId;
        /**
         * The signing fields sit one level down, so both result and this object must be non-null
         * before a reader uses them.
         */
        private WechatAppPayCommandBean wechatAppPayCommand;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrePayId() {
            return prePayId;
        }

        public void setPrePayId(String prePayId) {
            this.prePayId = prePayId;
        }

        public WechatAppPayCommandBean getWechatAppPayCommand() {
            return wechatAppPayCommand;
        }

        public void setWechatAppPayCommand(WechatAppPayCommandBean wechatAppPayCommand) {
            this.wechatAppPayCommand = wechatAppPayCommand;
        }

        public static class WechatAppPayCommandBean {

            private String nonceStr;
            /**
             * The time stamp is kept as a string, so it is passed on unchanged rather than parsed
             * into a number.
             */
            private String timeStamp;
            /**
             * The field is named packAge, so its accessors are getPackAge and setPackAge.
             */
            private String packAge;
            /**
             * The signature is carried as received; nothing here recomputes or verifies it.
             */
            private String paySign;

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public String getPackAge() {
                return packAge;
            }

            public void setPackAge(String packAge) {
                this.packAge = packAge;
            }

            public String getPaySign() {
                return paySign;
            }

            public void setPaySign(String paySign) {
                this.paySign = paySign;
            }
        }
    }
}
