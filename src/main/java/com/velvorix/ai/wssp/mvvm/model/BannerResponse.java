/*
 * Holds one banner entry as five string fields and one int type code, each with a plain getter and
 * setter.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class BannerResponse {
    private String bannerDesp;
    private String bannerId;
    private String bannerImg;
    private String bannerName;
    /**
     * bannerType is the only numeric field, so it reads 0 when never set, while the string fields
     * read null.
     */
    private int bannerType;
    private String bannerUrl;

    public String getBannerDesp() {
        return bannerDesp;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerName() {
        return bannerName;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerDesp(String bannerDesp) {
        this.bannerDesp = bannerDesp;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
