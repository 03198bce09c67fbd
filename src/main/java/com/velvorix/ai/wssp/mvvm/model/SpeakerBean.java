/*
 * Holds one voice entry as a flat record: identity values such as id, zbid, speakercode and
 * vendorcode, descriptive strings, String-typed bounds for speed, volume and pitch, the chosen int
 * values speed, pitch and vol, and per-object state such as playStatus, isCollected and
 * isSelected. Every accessor only stores or returns its own field. No method reads one field to
 * compute another, so nothing ties the chosen values to their bounds.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SpeakerBean {
    /**
     * id is an int and ctime and utime are long; unset, all three read as 0.
     */
    private int id;
    private long ctime;
    private long utime;
    /**
     * These string fields keep every value as text, including flags such as issvipzb, isemotion
     * and ispitch, so readers must compare strings, and an unset field is null.
     */
    private String issvipzb;
    private String zbcover;
    private String zbmusicurl;
    private String zbstatus;
    private String language;
    private String catname;
    private String vendor;
    private String cattype;
    private String zbid;
    private String speakername;
    private String feature;
    private String isemotion;
    private String emotion;
    private String erhuayin;
    private String ispitch;
    private String polyphonic;
    private String catsubtype;
    private String vendorcode;
    private String hot;
    private String samplerate;
    private String zbdesp;
    private String stagname;
    private String stagid;
    private String speakercode;
    /**
     * zbsortno is an int, so ordering by it compares numbers, not text.
     */
    private int zbsortno;
    /**
     * The max and min bounds are Strings, unlike the int speed, pitch and vol, so checking a
     * chosen value against its bound needs a parse first, which fails on null or non-numeric text.
     */
    private String speedmax;
    private String speedmin;
    private String ttstype;
    private String volmax;
    private String pitchmax;
    private String pitchmin;
    private String volmin;
    private String pause;
    private int zbuplimit;
    /**
     * playStatus reads 0 until set; any other value comes only through setPlayStatus.
     */
    private int playStatus;
    /**
     * isCollected and isSelected live in each object, so two copies of the same entry can
     * disagree.
     */
    private boolean isCollected;
    private int txtnum;
    /**
     * speed, pitch and vol are ints that read 0 when unset and are never clamped to the String
     * bounds above.
     */
    private int speed;
    private int pitch;
    private int vol;
    /**
     * Explicitly false, the same as the Java default, so a new instance starts unselected.
     */
    private boolean isSelected = false;

    public String getCatname() {
        return catname;
    }

    public String getCatsubtype() {
        return catsubtype;
    }

    public String getCattype() {
        return cattype;
    }

    /**
     * ctime and utime are long, so values beyond the int range fit.
     */
    public long getCtime() {
        return ctime;
    }

    public String getEmotion() {
        return emotion;
    }

    public String getErhuayin() {
        return erhuayin;
    }

    public String getFeature() {
        return feature;
    }

    public String getHot() {
        return hot;
    }

    public int getId() {
        return id;
    }

    public String getIsemotion() {
        return isemotion;
    }

    public String getIspitch() {
        return ispitch;
    }

    public String getIssvipzb() {
        return issvipzb;
    }

    public String getLanguage() {
        return language;
    }

    public String getPause() {
        return pause;
    }

    public int getPitch() {
        return pitch;
    }

    public String getPitchmax() {
        return pitchmax;
    }

    public String getPitchmin() {
        return pitchmin;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getPolyphonic() {
        return polyphonic;
    }

    public String getSamplerate() {
        return samplerate;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public String getSpeakername() {
        return speakername;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Returns the raw String bound; it must be parsed before comparing it with getSpeed.
     */
    public String getSpeedmax() {
        return speedmax;
    }

    public String getSpeedmin() {
        return speedmin;
    }

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public String getTtstype() {
        return ttstype;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public long getUtime() {
        return utime;
    }

    public String getVendor() {
        return vendor;
    }

    public String getVendorcode() {
        return vendorcode;
    }

    public int getVol() {
        return vol;
    }

    public String getVolmax() {
        return volmax;
    }

    public String getVolmin() {
        return volmin;
    }

    public String getZbcover() {
        return zbcover;
    }

    public String getZbdesp() {
        return zbdesp;
    }

    public String getZbid() {
        return zbid;
    }

    public String getZbmusicurl() {
        return zbmusicurl;
    }

    public int getZbsortno() {
        return zbsortno;
    }

    public String getZbstatus() {
        return zbstatus;
    }

    public int getZbuplimit() {
        return zbuplimit;
    }

    /**
     * The accessor pair isCollected/setCollected names the bean property collected, not
     * isCollected.
     */
    public boolean isCollected() {
        return isCollected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCatsubtype(String catsubtype) {
        this.catsubtype = catsubtype;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setErhuayin(String erhuayin) {
        this.erhuayin = erhuayin;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsemotion(String isemotion) {
        this.isemotion = isemotion;
    }

    public void setIspitch(String ispitch) {
        this.ispitch = ispitch;
    }

    public void setIssvipzb(String issvipzb) {
        this.issvipzb = issvipzb;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setPitchmax(String pitchmax) {
        this.pitchmax = pitchmax;
    }

    public void setPitchmin(String pitchmin) {
        this.pitchmin = pitchmin;
    }

    /**
     * Accepts any int; no range or set of states is enforced.
     */
    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setPolyphonic(String polyphonic) {
        this.polyphonic = polyphonic;
    }

    public void setSamplerate(String samplerate) {
        this.samplerate = samplerate;
    }

    /**
     * Writes only this object's flag; if just one entry should be selected, clearing the others is
     * up to the caller.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpeakercode(String speakercode) {
        this.speakercode = speakercode;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedmax(String speedmax) {
        this.speedmax = speedmax;
    }

    public void setSpeedmin(String speedmin) {
        this.speedmin = speedmin;
    }

    public void setStagid(String stagid) {
        this.stagid = stagid;
    }

    public void setStagname(String stagname) {
        this.stagname = stagname;
    }

    public void setTtstype(String ttstype) {
        this.ttstype = ttstype;
    }

    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVendorcode(String vendorcode) {
        this.vendorcode = vendorcode;
    }

    /**
     * Like setSpeed and setPitch, stores the value without checking volmin or volmax.
     */
    public void setVol(int vol) {
        this.vol = vol;
    }

    public void setVolmax(String volmax) {
        this.volmax = volmax;
    }

    public void setVolmin(String volmin) {
        this.volmin = volmin;
    }

    public void setZbcover(String zbcover) {
        this.zbcover = zbcover;
    }

    public void setZbdesp(String zbdesp) {
        this.zbdesp = zbdesp;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }

    public void setZbmusicurl(String zbmusicurl) {
        this.zbmusicurl = zbmusicurl;
    }

    public void setZbsortno(int zbsortno) {
        this.zbsortno = zbsortno;
    }

    public void setZbstatus(String zbstatus) {
        this.zbstatus = zbstatus;
    }

    /**
     * Accepts any int, including zero or negative values.
     */
    public void setZbuplimit(int zbuplimit) {
        this.zbuplimit = zbuplimit;
    }
}
