/*
 * Holds two rate values, pergrand and perparent, as strings. They must be parsed before any
 * arithmetic, and each is null until set.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class CommissionRateResponse {

    private String pergrand;
    private String perparent;

    public String getPergrand() {
        return pergrand;
    }

    public String getPerparent() {
        return perparent;
    }

    public void setPergrand(String pergrand) {
        this.pergrand = pergrand;
    }

    public void setPerparent(String perparent) {
        this.perparent = perparent;
    }
}
