/*
 * Groups background music tracks under one category. Four string fields name and type the
 * category, bgmusicList holds its BgMusicBean entries, and isSelected is a flag toggled through
 * setSelected.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

/**
 * 背景音乐分类
 */
public class BgMusicResponse {

    private String catname;
    private String catsubname;
    private String catsubtype;
    private String cattype;
    /**
     * The getter returns the stored reference itself, so changes made through getBgmusicList reach
     * this object; it is null when never set.
     */
    private List<BgMusicBean> bgmusicList;
    /**
     * Starts false for each new category.
     */
    private boolean isSelected = false;

    public List<BgMusicBean> getBgmusicList() {
        return bgmusicList;
    }

    public String getCatname() {
        return catname;
    }

    public String getCatsubname() {
        return catsubname;
    }

    public String getCatsubtype() {
        return catsubtype;
    }

    public String getCattype() {
        return cattype;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBgmusicList(List<BgMusicBean> bgmusicList) {
        this.bgmusicList = bgmusicList;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCatsubname(String catsubname) {
        this.catsubname = catsubname;
    }

    public void setCatsubtype(String catsubtype) {
        this.catsubtype = catsubtype;
    }

    public void setCattype(String cattype) {
        this.cattype = cattype;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
