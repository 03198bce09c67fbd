/*
 * Holds one audio result: audiourl, an untyped audiodata payload, the ints audionum and ttstime,
 * and the strings iscache and ttsetime, each stored and returned unchanged.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SyncTtsResponse {
    /**
     * Declared as Object, so callers must check its runtime type before casting it.
     */
    private Object audiodata;
    private int audionum;
    private String audiourl;
    /**
     * iscache is a String rather than a boolean, so it is compared as text; ttsetime is also a
     * String while ttstime is an int.
     */
    private String iscache;
    private String ttsetime;
    private int ttstime;

    public Object getAudiodata() {
        return audiodata;
    }

    public int getAudionum() {
        return audionum;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public String getIscache() {
        return iscache;
    }

    public String getTtsetime() {
        return ttsetime;
    }

    public int getTtstime() {
        return ttstime;
    }

    public void setAudiodata(Object audiodata) {
        this.audiodata = audiodata;
    }

    public void setAudionum(int audionum) {
        this.audionum = audionum;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public void setIscache(String iscache) {
        this.iscache = iscache;
    }

    public void setTtsetime(String ttsetime) {
        this.ttsetime = ttsetime;
    }

    public void setTtstime(int ttstime) {
        this.ttstime = ttstime;
    }
}
