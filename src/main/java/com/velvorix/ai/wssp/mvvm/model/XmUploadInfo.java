/*
 * Collects device and conversion fields, builds a signed query string from them, and turns it into
 * an encoded payload plus URL-encoded id fields. Callers set inputs through the nested builder or
 * the setters, then call getXmUploadInfo. That method computes the derived fields in one pass and
 * returns the same object; until it runs, the derived getters return null unless set by hand. The
 * pass runs in order: join the non-empty inputs, hash them with signKey, append the signature, XOR
 * the result with encryptKey, Base64-encode it, then URL-encode it. Setters recompute nothing, so
 * changed inputs need another getXmUploadInfo call.
 */
package com.velvorix.ai.wssp.mvvm.model;

import app.util.RxUtil;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import codec.Base64Util;

//构造者模式
public class XmUploadInfo {

    private String imei;
    private String oaid;
    /**
     * Only values above zero enter the query; zero, the default when the builder never sets it,
     * drops the conv_time pair.
     */
    private long convTime;
    private String clientIp;
    private String ua;
    private long appId;
    private int customerId;
    private String convType;
    /**
     * URL-encoded forms of appId, customerId, convType and the payload, written only by
     * getXmUploadInfo or the setters.
     */
    private String queryAppId, queryCustomerId, queryConvType, queryInfo;
    /**
     * Steps of getXmUploadInfo: the joined query, the text that is hashed, its formatted digest,
     * the query with the sign pair appended, and the Base64 payload.
     */
    private String queryString, property, signature, baseData, finalInfo;
    /**
     * encryptKey is cycled over the signed query in the XOR step; signKey is prefixed to the
     * encoded query before hashing.
     */
    private String encryptKey, signKey;


    /**
     * Only stores the inputs; nothing is validated or derived here.
     */
    public XmUploadInfo(String imei, String oaid, long convTime, String clientIp, String ua, long appId,
                         int customerId, String convType, String encryptKey, String signKey) {
        this.imei = imei;
        this.oaid = oaid;
        this.convTime = convTime;
        this.clientIp = clientIp;
        this.ua = ua;
        this.appId = appId;
        this.customerId = customerId;
        this.convType = convType;
        this.encryptKey = encryptKey;
        this.signKey = signKey;

    }

    /**
     * Unset builder fields keep Java defaults (null for strings, 0 for numbers) and pass to the
     * constructor as is.
     */
    public static class UploadBuilder {
        private String imei;
        private String oaid;
        private long convTime;
        private String clientIp;
        private String ua;
        private long appId;
        private int customerId;
        private String convType;
        private String encryptKey, signKey;


        public UploadBuilder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public UploadBuilder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public UploadBuilder convTime(long convTime) {
            this.convTime = convTime;
            return this;
        }

        public UploadBuilder clientIp(String clientIp) {
            this.clientIp = clientIp;
            return this;
        }

        public UploadBuilder ua(String ua) {
            this.ua = ua;
            return this;
        }

        public UploadBuilder appId(long appId) {
            this.appId = appId;
            return this;
        }

        public UploadBuilder customerId(int customerId) {
            this.customerId = customerId;
            return this;
        }

        public UploadBuilder convType(String convType) {
            this.convType = convType;
            return this;
        }

        public UploadBuilder encryptKey(String encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public UploadBuilder signKey(String signKey) {
            this.signKey = signKey;
            return this;
        }

        /**
         * Each call creates a new XmUploadInfo from the current values, so one builder can produce
         * several instances.
         */
        public XmUploadInfo build() {
            return new XmUploadInfo(imei, oaid, convTime, clientIp, ua, appId, customerId, convType,
                    encryptKey, signKey);
        }
    }

    public static UploadBuilder builder() {
        return new UploadBuilder();
    }

    public XmUploadInfo getXmUploadInfo() {
        // Pairs are added in a fixed order (imei, oaid, conv_time, client_ip, then the encoded
        // ua), and TextUtils.isEmpty skips null or empty strings.
        List<String> xmList = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(imei)) {
                xmList.add("imei=" + URLEncoder.encode(imei, "UTF-8"));
            }
            if (!TextUtils.isEmpty(oaid)) {
                xmList.add("oaid=" + URLEncoder.encode(oaid, "UTF-8"));
            }
            if (convTime > 0) {
                xmList.add("conv_time=" + URLEncoder.encode(String.valueOf(convTime), "UTF-8"));
            }
            if (!TextUtils.isEmpty(clientIp)) {
                xmList.add("client_ip=" + URLEncoder.encode(clientIp, "UTF-8"));
            }
            if (!TextUtils.isEmpty(ua)) {
                xmList.add("" + URLEncoder.encode(ua, "UTF-8"));
            }
            queryString = RxUtil.joinParams(xmList);
            // The joined query is URL-encoded a second time before signKey is prefixed, so an
            // already encoded pair imei=abc enters the hash as imei%3Dabc.
            String preSign = signKey + "" + URLEncoder.encode(queryString, "UTF-8");
            property = preSign;
            String sign = "";

            // Any exception while hashing or formatting is swallowed, leaving sign at its initial
            // value so baseData is still built.
            try {
                MessageDigest md = MessageDigest.getInstance("");
                md.update(preSign.getBytes("UTF-8"));
                byte[] digest = md.digest();
                // Signum 1 reads the digest bytes as a non-negative magnitude, so a first byte of
                // 0x80 or more does not give a negative number.
                BigInteger bi = new BigInteger(1, digest);
                sign = String.format("", bi);
            } catch (Exception e) {
            }
            signature = sign;

            // The signature is appended as a sign pair, and this combined text is what gets XORed.
            baseData = queryString + "&sign=" + signature;

            String enBaseData = encryptKey;
            // This local shadows the field. It stays null when baseData or the key is empty or the
            // loop throws, and that null is then stored in the field.
            String finalInfo = null;
            try {
                // XOR baseData with the repeating encryption key, then encode the bytes
                if (!TextUtils.isEmpty(baseData) && !TextUtils.isEmpty(enBaseData)) {
                    char[] selfChar = baseData.toCharArray();
                    char[] secChar = enBaseData.toCharArray();
                    byte[] bs = new byte[selfChar.length];
                    // Example: a 5-char baseData with a 3-char key uses key indices 0, 1, 2, 0, 1.
                    for (int i = 0; i < selfChar.length; i++) {
                        // & binds tighter than ^, so it masks the key char before the XOR; the
                        // byte cast then keeps only the low eight bits of the result.
                        bs[i] = (byte) ((selfChar[i]) ^ (secChar[i % secChar.length]) & (0x00ff));
                    }
                    // The Base64 text is what queryInfo URL-encodes next.
                    finalInfo = Base64Util.encode(bs);
                }
            } catch (Exception e) {

            }

            this.finalInfo = finalInfo;

            this.queryInfo = URLEncoder.encode(finalInfo, "UTF-8");
            this.queryAppId = URLEncoder.encode(String.valueOf(appId), "UTF-8");
            this.queryCustomerId = URLEncoder.encode(String.valueOf(customerId), "UTF-8");
            this.queryConvType = URLEncoder.encode(convType, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support; if reached, fields set before
            // the failing call keep their new values.
            e.printStackTrace();
        }
        // Returns this same instance, so it can follow build() directly, e.g.
        // builder().imei(x).build().getXmUploadInfo().
        return this;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public long getConvTime() {
        return convTime;
    }

    public String getClientIp() {
        return clientIp;
    }

    public String getUa() {
        return ua;
    }

    public long getAppId() {
        return appId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getConvType() {
        return convType;
    }

    public String getFinalInfo() {
        return finalInfo;
    }

    public String getQueryAppId() {
        return queryAppId;
    }

    public String getQueryCustomerId() {
        return queryCustomerId;
    }

    public String getQueryConvType() {
        return queryConvType;
    }

    public String getQueryInfo() {
        return queryInfo;
    }

    public String getQueryString() {
        return queryString;
    }

    /**
     * signKey followed by the encoded query, the exact text that was hashed.
     */
    public String getProperty() {
        return property;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getSignature() {
        return signature;
    }

    public String getBaseData() {
        return baseData;
    }

    /**
     * Changes only the raw input; derived fields keep the values from the last getXmUploadInfo
     * call.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setConvTime(long convTime) {
        this.convTime = convTime;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setConvType(String convType) {
        this.convType = convType;
    }

    /**
     * Overwrites a derived value directly; the next getXmUploadInfo call replaces it.
     */
    public void setQueryAppId(String queryAppId) {
        this.queryAppId = queryAppId;
    }

    public void setQueryCustomerId(String queryCustomerId) {
        this.queryCustomerId = queryCustomerId;
    }

    public void setQueryConvType(String queryConvType) {
        this.queryConvType = queryConvType;
    }

    public void setQueryInfo(String queryInfo) {
        this.queryInfo = queryInfo;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setBaseData(String baseData) {
        this.baseData = baseData;
    }

    public void setFinalInfo(String finalInfo) {
        this.finalInfo = finalInfo;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }
}
