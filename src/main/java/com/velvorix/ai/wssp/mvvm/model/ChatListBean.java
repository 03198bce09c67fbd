/*
 * Describes one entry in a list of chats. It has twelve string fields with getters and setters,
 * including the ai-prefixed fields, chatid, oppositeid and msg, plus a boolean isSelected flag.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ChatListBean {
    private String aiavatar;
    private String aigender;
    private String ainickname;
    private String aisource;
    private String aitype;
    private String chatid;
    /**
     * chatnum is text, so any arithmetic or numeric sorting on it needs parsing first.
     */
    private String chatnum;
    private String domainid;
    /**
     * ismzsmart is a string, not a boolean, so callers test it by comparing its text.
     */
    private String ismzsmart;
    private String msg;
    private String oppositeid;
    /**
     * utime is a string here, unlike the long timestamps in BgMusicBean, so it must be parsed
     * before times can be compared numerically.
     */
    private String utime;
    /**
     * Starts false on every instance and is the only primitive field, so it is never null.
     */
    private boolean isSelected = false;

    public String getAiavatar() {
        return aiavatar;
    }

    public String getAigender() {
        return aigender;
    }

    public String getAinickname() {
        return ainickname;
    }

    public String getAisource() {
        return aisource;
    }

    public String getAitype() {
        return aitype;
    }

    public String getChatid() {
        return chatid;
    }

    public String getChatnum() {
        return chatnum;
    }

    public String getDomainid() {
        return domainid;
    }

    public String getIsmzsmart() {
        return ismzsmart;
    }

    public String getMsg() {
        return msg;
    }

    public String getOppositeid() {
        return oppositeid;
    }

    public String getUtime() {
        return utime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAiavatar(String aiavatar) {
        this.aiavatar = aiavatar;
    }

    public void setAigender(String aigender) {
        this.aigender = aigender;
    }

    public void setAinickname(String ainickname) {
        this.ainickname = ainickname;
    }

    public void setAisource(String aisource) {
        this.aisource = aisource;
    }

    public void setAitype(String aitype) {
        this.aitype = aitype;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }

    public void setChatnum(String chatnum) {
        this.chatnum = chatnum;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public void setIsmzsmart(String ismzsmart) {
        this.ismzsmart = ismzsmart;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOppositeid(String oppositeid) {
        this.oppositeid = oppositeid;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
