/*
 * Holds three strings for a version check, apkurl, despimgurl and uptype, each with a getter and
 * setter.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class CheckVersionResponse {
    private String apkurl;
    private String despimgurl;
    /**
     * uptype is stored as text, so callers choose an update path by comparing strings.
     */
    private String uptype;

    public String getApkurl() {
        return apkurl;
    }

    public String getDespimgurl() {
        return despimgurl;
    }

    public String getUptype() {
        return uptype;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public void setDespimgurl(String despimgurl) {
        this.despimgurl = despimgurl;
    }

    public void setUptype(String uptype) {
        this.uptype = uptype;
    }
}
