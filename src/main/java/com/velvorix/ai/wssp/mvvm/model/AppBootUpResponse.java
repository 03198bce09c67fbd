/*
 * Holds the settings returned at app start, almost all as raw Strings that callers convert
 * themselves. The one primitive field, rmb2jb, is an int, so a missing key and a real zero both
 * read as 0. The String fields, by contrast, stay null when absent. Each getter returns its field
 * unchanged and each setter overwrites it, so any parsing, defaulting or checking lives in the
 * code that reads this object.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AppBootUpResponse {

    /**
     * The getters and setters follow the alphabetical order of these fields. A mapper that
     * reflects on fields binds each field to a JSON key spelled exactly like it, in all lower
     * case.
     */
    private String alylogincode;
    private String alyloginsec;
    private String appcfg;
    private String cplytab;
    private String friendqrpre;
    private String friendurlpre;
    /**
     * isatwill and ischarge are Strings, not booleans, so callers must compare their text. An
     * absent key leaves null, and calling equals on that null field throws NullPointerException.
     */
    private String isatwill;
    private String ischarge;

    /**
     * These five names end in list but are single Strings. Under Gson, a JSON array sent under one
     * of these keys would fail to bind, and any list inside must be parsed from the text.
     */
    private String jbcashoutlist;
    private String jbrechargelist;
    private String jbsviplist;
    private String jbtasklist;
    private String jbviplist;
    /**
     * The four oss fields are independent Strings with no joining logic here. Any code that
     * combines the bucket, endpoint, URL and upload directory does so outside this class.
     */
    private String ossbucket;
    private String ossendpoint;
    private String osshttpurl;
    private String ossupdir;
    private String qqhao;
    /**
     * This is kept as a String, while rmb2jb beside it is an int. The two cannot be combined in
     * arithmetic until this value is parsed.
     */
    private String rewardjbtotal;
    /**
     * This primitive int defaults to 0 and reads as 0 when the key is missing. Under Gson, a JSON
     * value with a fraction or outside int range fails to bind rather than being truncated.
     */
    private int rmb2jb;
    private String shareqrpre;
    private String startopenviptype;
    private String ttsjblist;
    private String wkshareurlpre;
    private String wxappid;
    private String wxappsecret;
    private String wxhao;
    private String wxqrurl;
    private String yymbtab;
    private String zfbappid;

    public String getAlylogincode() {
        return alylogincode;
    }

    public String getAlyloginsec() {
        return alyloginsec;
    }

    public String getAppcfg() {
        return appcfg;
    }

    public String getCplytab() {
        return cplytab;
    }

    public String getFriendqrpre() {
        return friendqrpre;
    }

    public String getFriendurlpre() {
        return friendurlpre;
    }

    public String getIsatwill() {
        return isatwill;
    }

    public String getIscharge() {
        return ischarge;
    }

    public String getJbcashoutlist() {
        return jbcashoutlist;
    }

    public String getJbrechargelist() {
        return jbrechargelist;
    }

    public String getJbsviplist() {
        return jbsviplist;
    }

    public String getJbtasklist() {
        return jbtasklist;
    }

    public String getJbviplist() {
        return jbviplist;
    }

    public String getOssbucket() {
        return ossbucket;
    }

    public String getOssendpoint() {
        return ossendpoint;
    }

    public String getOsshttpurl() {
        return osshttpurl;
    }

    public String getOssupdir() {
        return ossupdir;
    }

    public String getQqhao() {
        return qqhao;
    }

    public String getRewardjbtotal() {
        return rewardjbtotal;
    }

    /**
     * Returns 0 both for an explicit zero and for a missing key, and nothing here can tell those
     * two apart.
     */
    public int getRmb2jb() {
        return rmb2jb;
    }

    public String getShareqrpre() {
        return shareqrpre;
    }

    public String getStartopenviptype() {
        return startopenviptype;
    }

    public String getTtsjblist() {
        return ttsjblist;
    }

    public String getWkshareurlpre() {
        return wkshareurlpre;
    }

    public String getWxappid() {
        return wxappid;
    }

    public String getWxappsecret() {
        return wxappsecret;
    }

    public String getWxhao() {
        return wxhao;
    }

    public String getWxqrurl() {
        return wxqrurl;
    }

    public String getYymbtab() {
        return yymbtab;
    }

    public String getZfbappid() {
        return zfbappid;
    }

    public void setAlylogincode(String alylogincode) {
        this.alylogincode = alylogincode;
    }

    public void setAlyloginsec(String alyloginsec) {
        this.alyloginsec = alyloginsec;
    }

    public void setAppcfg(String appcfg) {
        this.appcfg = appcfg;
    }

    public void setCplytab(String cplytab) {
        this.cplytab = cplytab;
    }

    public void setFriendqrpre(String friendqrpre) {
        this.friendqrpre = friendqrpre;
    }

    public void setFriendurlpre(String friendurlpre) {
        this.friendurlpre = friendurlpre;
    }

    public void setIsatwill(String isatwill) {
        this.isatwill = isatwill;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public void setJbcashoutlist(String jbcashoutlist) {
        this.jbcashoutlist = jbcashoutlist;
    }

    public void setJbrechargelist(String jbrechargelist) {
        this.jbrechargelist = jbrechargelist;
    }

    public void setJbsviplist(String jbsviplist) {
        this.jbsviplist = jbsviplist;
    }

    public void setJbtasklist(String jbtasklist) {
        this.jbtasklist = jbtasklist;
    }

    public void setJbviplist(String jbviplist) {
        this.jbviplist = jbviplist;
    }

    public void setOssbucket(String ossbucket) {
        this.ossbucket = ossbucket;
    }

    public void setOssendpoint(String ossendpoint) {
        this.ossendpoint = ossendpoint;
    }

    public void setOsshttpurl(String osshttpurl) {
        this.osshttpurl = osshttpurl;
    }

    public void setOssupdir(String ossupdir) {
        this.ossupdir = ossupdir;
    }

    public void setQqhao(String qqhao) {
        this.qqhao = qqhao;
    }

    public void setRewardjbtotal(String rewardjbtotal) {
        this.rewardjbtotal = rewardjbtotal;
    }

    public void setRmb2jb(int rmb2jb) {
        this.rmb2jb = rmb2jb;
    }

    public void setShareqrpre(String shareqrpre) {
        this.shareqrpre = shareqrpre;
    }

    public void setStartopenviptype(String startopenviptype) {
        this.startopenviptype = startopenviptype;
    }

    public void setTtsjblist(String ttsjblist) {
        this.ttsjblist = ttsjblist;
    }

    public void setWkshareurlpre(String wkshareurlpre) {
        this.wkshareurlpre = wkshareurlpre;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public void setWxappsecret(String wxappsecret) {
        this.wxappsecret = wxappsecret;
    }

    public void setWxhao(String wxhao) {
        this.wxhao = wxhao;
    }

    public void setWxqrurl(String wxqrurl) {
        this.wxqrurl = wxqrurl;
    }

    public void setYymbtab(String yymbtab) {
        this.yymbtab = yymbtab;
    }

    public void setZfbappid(String zfbappid) {
        this.zfbappid = zfbappid;
    }

}
