/*
 * Maps one sensitive-word match; when read with Gson, @SerializedName binds each field to a
 * capitalised JSON key such as "Keyword" or "Start". Numbers are held as Integer, so an absent key
 * leaves the field null.
 */
package com.velvorix.ai.wssp.mvvm.model;

import com.google.gson.annotations.SerializedName;

public class SensitiveCheckBean {

    @SerializedName("BlacklistType")
    private Integer blacklistType;
    @SerializedName("End")
    private Integer end;
    @SerializedName("Index")
    private Integer index;
    @SerializedName("Keyword")
    private String keyword;
    @SerializedName("MatchKeyword")
    private String matchKeyword;
    @SerializedName("Start")
    private Integer start;

    /**
     * Returns int, so a null Integer field is unboxed and throws NullPointerException; the same
     * holds for getEnd, getIndex and getStart.
     */
    public int getBlacklistType() {
        return blacklistType;
    }

    public int getEnd() {
        return end;
    }

    public int getIndex() {
        return index;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMatchKeyword() {
        return matchKeyword;
    }

    public int getStart() {
        return start;
    }

    /**
     * Takes int and boxes it, so these setters never store null.
     */
    public void setBlacklistType(int blacklistType) {
        this.blacklistType = blacklistType;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMatchKeyword(String matchKeyword) {
        this.matchKeyword = matchKeyword;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
