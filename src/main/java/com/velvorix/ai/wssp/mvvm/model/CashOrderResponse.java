/*
 * Carries the result of creating a payment order: crgid, one order string field and a nested
 * Orderparams4webchatBean holding seven string parameters. The nested bean's packagewx field
 * carries both fastjson and Gson annotations, so either library maps it to the same JSON key.
 * toString renders the nested parameters as one brace-wrapped string.
 */
package com.velvorix.ai.wssp.mvvm.model;

import com.alibaba.fastjson.annotation.JSONField;

import com.google.gson.annotations.SerializedName;

public class CashOrderResponse {

    private String crgid;
    private String orderstr4alipay;
    /**
     * Null until set, so reading its getters needs a null check first.
     */
    private Orderparams4webchatBean orderparams4webchat;

    public String getCrgid() {
        return crgid;
    }

    public Orderparams4webchatBean getOrderparams4webchat() {
        return orderparams4webchat;
    }

    public String getOrderstr4alipay() {
        return orderstr4alipay;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public void setOrderparams4webchat(Orderparams4webchatBean orderparams4webchat) {
        this.orderparams4webchat = orderparams4webchat;
    }

    public void setOrderstr4alipay(String orderstr4alipay) {
        this.orderstr4alipay = orderstr4alipay;
    }

    /**
     * Flat holder for seven string parameters; timestamp is kept as text, not a number.
     */
    public static class Orderparams4webchatBean {

        private String appid;
        private String noncestr;
        /**
         * package is a reserved word in Java and cannot name a field, so the field is packagewx
         * and both annotations map it to the JSON key package. Without either annotation, that
         * library would read and write the key packagewx instead.
         */
        @JSONField(name = "package")
        @SerializedName("package")
        private String packagewx;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackagewx() {
            return packagewx;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackagewx(String packagewx) {
            this.packagewx = packagewx;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Writes unquoted keys and single-quoted values in a fixed order: appid, partnerid,
            // prepayid, packagewx, noncestr, timestamp, sign. The key printed is packagewx, not
            // package. Example: appid "a" with all other fields null gives {appid:'a',
            // partnerid:'null', ...}.
            return "{" +
                    "appid:'" + appid + '\'' +
                    ", partnerid:'" + partnerid + '\'' +
                    ", prepayid:'" + prepayid + '\'' +
                    ", packagewx:'" + packagewx + '\'' +
                    ", noncestr:'" + noncestr + '\'' +
                    ", timestamp:'" + timestamp + '\'' +
                    ", sign:'" + sign + '\'' +
                    '}';
        }
    }
}
