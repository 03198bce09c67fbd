/*
 * Holds 25 String fields, each with a plain getter and setter and no other logic. Every value is
 * text, including ctime, utime, isvalidvip and isvalidsvip. Any arithmetic, ordering or yes-or-no
 * check therefore needs parsing by the caller, and a null or non-numeric value makes
 * Integer.parseInt or Long.parseLong throw NumberFormatException. Nothing here keeps related
 * fields, such as a value and its rmb-suffixed partner, in step.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class UserRichResponse {
    private String uid;
    /**
     * jbcash, jbcashed and dayjbcash each have an rmb-suffixed partner held as a separate string.
     * Setting one never updates its partner, so a caller that changes one must set the other
     * itself for the two to match.
     */
    private String jb;
    private String sonnum;
    private String granum;
    private String jbcash;
    private String jbcashrmb;
    private String jbcashed;
    private String jbcashedrmb;
    /**
     * dayjbcash, daysons and daygrandsons are stored like every other field. This class never
     * resets or recalculates them; they change only through their setters.
     */
    private String dayjbcash;
    private String dayjbcashrmb;
    private String daysons;
    private String daygrandsons;
    private String jbcashidx;
    private String jbfson;
    private String jbfgran;
    private String viptype;
    private String vippower;
    /**
     * isvalidvip and isvalidsvip are Strings rather than booleans, so a check compares text.
     * Calling equals on the expected literal, rather than on the getter result, avoids a
     * NullPointerException when the field is unset.
     */
    private String isvalidvip;
    private String viptime;
    private String sviptype;
    private String isvalidsvip;
    private String sviptime;
    /**
     * ctime and utime are Strings here, unlike the long ctime and utime in UsageRecordBean and
     * VideoWorkResponse. Long.parseLong on an unset, null value throws NumberFormatException.
     */
    private String ctime;
    private String utime;
    private String status;

    /**
     * Accessors are listed alphabetically rather than in field order. A new field needs both a
     * getter and a setter so that its bean property can be read and written.
     */
    public String getCtime() {
        return ctime;
    }

    public String getDaygrandsons() {
        return daygrandsons;
    }

    public String getDayjbcash() {
        return dayjbcash;
    }

    public String getDayjbcashrmb() {
        return dayjbcashrmb;
    }

    public String getDaysons() {
        return daysons;
    }

    public String getGranum() {
        return granum;
    }

    public String getIsvalidsvip() {
        return isvalidsvip;
    }

    public String getIsvalidvip() {
        return isvalidvip;
    }

    public String getJb() {
        return jb;
    }

    public String getJbcash() {
        return jbcash;
    }

    public String getJbcashed() {
        return jbcashed;
    }

    public String getJbcashedrmb() {
        return jbcashedrmb;
    }

    public String getJbcashidx() {
        return jbcashidx;
    }

    public String getJbcashrmb() {
        return jbcashrmb;
    }

    public String getJbfgran() {
        return jbfgran;
    }

    public String getJbfson() {
        return jbfson;
    }

    public String getSonnum() {
        return sonnum;
    }

    public String getStatus() {
        return status;
    }

    public String getSviptime() {
        return sviptime;
    }

    public String getSviptype() {
        return sviptype;
    }

    public String getUid() {
        return uid;
    }

    public String getUtime() {
        return utime;
    }

    public String getVippower() {
        return vippower;
    }

    public String getViptime() {
        return viptime;
    }

    public String getViptype() {
        return viptype;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDaygrandsons(String daygrandsons) {
        this.daygrandsons = daygrandsons;
    }

    public void setDayjbcash(String dayjbcash) {
        this.dayjbcash = dayjbcash;
    }

    public void setDayjbcashrmb(String dayjbcashrmb) {
        this.dayjbcashrmb = dayjbcashrmb;
    }

    public void setDaysons(String daysons) {
        this.daysons = daysons;
    }

    public void setGranum(String granum) {
        this.granum = granum;
    }

    public void setIsvalidsvip(String isvalidsvip) {
        this.isvalidsvip = isvalidsvip;
    }

    public void setIsvalidvip(String isvalidvip) {
        this.isvalidvip = isvalidvip;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public void setJbcash(String jbcash) {
        this.jbcash = jbcash;
    }

    public void setJbcashed(String jbcashed) {
        this.jbcashed = jbcashed;
    }

    public void setJbcashedrmb(String jbcashedrmb) {
        this.jbcashedrmb = jbcashedrmb;
    }

    public void setJbcashidx(String jbcashidx) {
        this.jbcashidx = jbcashidx;
    }

    public void setJbcashrmb(String jbcashrmb) {
        this.jbcashrmb = jbcashrmb;
    }

    public void setJbfgran(String jbfgran) {
        this.jbfgran = jbfgran;
    }

    public void setJbfson(String jbfson) {
        this.jbfson = jbfson;
    }

    public void setSonnum(String sonnum) {
        this.sonnum = sonnum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSviptime(String sviptime) {
        this.sviptime = sviptime;
    }

    public void setSviptype(String sviptype) {
        this.sviptype = sviptype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setVippower(String vippower) {
        this.vippower = vippower;
    }

    public void setViptime(String viptime) {
        this.viptime = viptime;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }
}
