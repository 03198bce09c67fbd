/*
 * Holds one profile: avatar, nickname, smartid and three text fields, problemlist, setdesc and
 * startdesp. All are plain strings stored and returned unchanged, and any left unset stays null.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SmartInfoResponse {
    private String avatar;
    private String nickname;
    /**
     * problemlist is a single String, not a list, so any splitting into separate entries must be
     * done by the reader.
     */
    private String problemlist;
    private String setdesc;
    private String smartid;
    private String startdesp;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProblemlist() {
        return problemlist;
    }

    public String getSetdesc() {
        return setdesc;
    }

    public String getSmartid() {
        return smartid;
    }

    public String getStartdesp() {
        return startdesp;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProblemlist(String problemlist) {
        this.problemlist = problemlist;
    }

    public void setSetdesc(String setdesc) {
        this.setdesc = setdesc;
    }

    public void setSmartid(String smartid) {
        this.smartid = smartid;
    }

    public void setStartdesp(String startdesp) {
        this.startdesp = startdesp;
    }
}
