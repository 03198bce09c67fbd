/*
 * Holds three strings, kfurl, msg and qyid, each stored and returned unchanged; any left unset
 * stays null, so readers need their own null check.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ServiceInfoModel {
    private String kfurl;
    private String msg;
    private String qyid;

    public String getKfurl() {
        return kfurl;
    }

    public String getMsg() {
        return msg;
    }

    public String getQyid() {
        return qyid;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }
}
