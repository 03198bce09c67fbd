/*
 * Holds two image strings, doubleVipImg and singleVipImg, each null until its setter runs; the
 * only constructor is Java's default.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class VipEquityImgBean {

    private String doubleVipImg;
    private String singleVipImg;

    public String getDoubleVipImg() {
        return doubleVipImg;
    }

    public String getSingleVipImg() {
        return singleVipImg;
    }

    public void setDoubleVipImg(String doubleVipImg) {
        this.doubleVipImg = doubleVipImg;
    }

    public void setSingleVipImg(String singleVipImg) {
        this.singleVipImg = singleVipImg;
    }
}
