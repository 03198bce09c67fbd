/*
 * Pairs a cattype and zbid with one SpeakerResponse page; all three are stored and returned
 * unchanged and stay null until set.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SpeakerTypeResponse {
    private String cattype;
    /**
     * Holds a single page object, not a list of them.
     */
    private SpeakerResponse page;
    private String zbid;

    public String getCattype() {
        return cattype;
    }

    public SpeakerResponse getPage() {
        return page;
    }

    public String getZbid() {
        return zbid;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    public void setPage(SpeakerResponse page) {
        this.page = page;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }
}
