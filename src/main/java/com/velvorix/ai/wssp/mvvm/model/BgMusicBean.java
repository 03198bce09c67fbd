/*
 * Describes one background music track as a mutable data holder. Catalogue fields such as id,
 * name, URL, type codes, sort number, volume, status, score and two long timestamps are filled
 * through setters. A separate playStatus integer is read and written alongside them.
 */
package com.velvorix.ai.wssp.mvvm.model;

/**
 * 背景音乐
 */
public class BgMusicBean {

    /**
     * All int and long fields default to 0 when unset, and all String fields default to null.
     */
    private int id;
    private String bgsubtype;
    private String bgid;
    private String bgmusicurl;
    private String bgname;
    private String bgsubname;
    /**
     * bgtimelen is an int, and this class enforces no unit or range on it.
     */
    private int bgtimelen;
    private String bgtype;
    /**
     * bgsortno is only stored; nothing in this class sorts by it, so any ordering happens wherever
     * lists of these beans are built.
     */
    private int bgsortno;
    private int vol;
    private String bgstatus;
    /**
     * ctime and utime are long values stored as given; this class performs no conversion on them.
     */
    private long ctime;
    private long utime;
    private int bgscore;

    /**
     * playStatus sits apart from the catalogue fields and starts at 0 until setPlayStatus changes
     * it.
     */
    private int playStatus;

    public String getBgid() {
        return bgid;
    }

    public String getBgmusicurl() {
        return bgmusicurl;
    }

    public String getBgname() {
        return bgname;
    }

    public int getBgscore() {
        return bgscore;
    }

    public int getBgsortno() {
        return bgsortno;
    }

    public String getBgstatus() {
        return bgstatus;
    }

    public String getBgsubname() {
        return bgsubname;
    }

    public String getBgsubtype() {
        return bgsubtype;
    }

    public int getBgtimelen() {
        return bgtimelen;
    }

    public String getBgtype() {
        return bgtype;
    }

    public long getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public long getUtime() {
        return utime;
    }

    public int getVol() {
        return vol;
    }

    public void setBgid(String bgid) {
        this.bgid = bgid;
    }

    public void setBgmusicurl(String bgmusicurl) {
        this.bgmusicurl = bgmusicurl;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public void setBgscore(int bgscore) {
        this.bgscore = bgscore;
    }

    public void setBgsortno(int bgsortno) {
        this.bgsortno = bgsortno;
    }

    public void setBgstatus(String bgstatus) {
        this.bgstatus = bgstatus;
    }

    public void setBgsubname(String bgsubname) {
        this.bgsubname = bgsubname;
    }

    public void setBgsubtype(String bgsubtype) {
        this.bgsubtype = bgsubtype;
    }

    public void setBgtimelen(int bgtimelen) {
        this.bgtimelen = bgtimelen;
    }

    public void setBgtype(String bgtype) {
        this.bgtype = bgtype;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }
}
