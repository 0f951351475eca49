/*
 * Maps the prepay reply two levels deep: the status pair, a ResultBean, and inside it a
 * WechatAppPayCommandBean holding seven Strings. The seven are appId, nonceStr, packAge,
 * partnerId, paySign, prePayId and timeStamp. Their names line up with WxPayBean's seven fields,
 * with paySign beside sign and packAge beside packageX.
 */
package com.belrivel.bellavan.bean;

/**
 * Reply of the WeChat prepay: {code, message, result:{wechatAppPayCommand:{...}}}.
 */
public class WxBean {
    private int code;
    private String message;
    /**
     * Null until set, as is wechatAppPayCommand, so both must be checked before any pay value is
     * read.
     */
    private ResultBean result;

    public static class ResultBean {
        private WechatAppPayCommandBean wechatAppPayCommand;

        public static class WechatAppPayCommandBean {
            private String appId;
            private String nonceStr;
            /**
             * The plain word package is a Java keyword and cannot name a field, so this value
             * lives under packAge.
             */
            private String packAge;
            private String partnerId;
            /**
             * Every value here is plain text; nothing in this class checks or computes paySign.
             */
            private String paySign;
            private String prePayId;
            /**
             * timeStamp is a String, so it passes on as given without number conversion.
             */
            private String timeStamp;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public String getPackAge() {
                return packAge;
            }

            public void setPackAge(String packAge) {
                this.packAge = packAge;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getPaySign() {
                return paySign;
            }

            public void setPaySign(String paySign) {
                this.paySign = paySign;
            }

            public String getPrePayId() {
                return prePayId;
            }

            public void setPrePayId(String prePayId) {
                this.prePayId = prePayId;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }
        }

        public WechatAppPayCommandBean getWechatAppPayCommand() {
            return wechatAppPayCommand;
        }

        public void setWechatAppPayCommand(WechatAppPayCommandBean wechatAppPayCommand) {
            this.wechatAppPayCommand = wechatAppPayCommand;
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
