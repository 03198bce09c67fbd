package com.velvorix.ai.wssp.mvvm.model;

import s4.b_2;

/**
 * Fields are boxed Integer but the getters return int. Calling getBlacklistType, getEnd, getIndex
 * or getStart before that field is set throws NullPointerException on unboxing.
 */
public class SensitiveCheckBean {

    @b_2("BlacklistType")
    private Integer blacklistType;
    @b_2("End")
    private Integer end;
    @b_2("Index")
    private Integer index;
    @b_2("Keyword")
    private String keyword;
    @b_2("MatchKeyword")
    private String matchKeyword;
    @b_2("Start")
    private Integer start;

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

    /**
     * start and end are stored as given; nothing checks that start is at most end.
     */
    public int getStart() {
        return start;
    }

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
