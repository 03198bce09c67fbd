/*
 * Holds one entry of a prompt list and tells a multi-type list adapter which row layout to use.
 * The plain fields carry the entry's data. getItemType derives the row kind from lastItem alone,
 * so flipping lastItem through setLastItem moves the same object between the normal row and the
 * show-more row.
 */
package com.velvorix.ai.wssp.mvvm.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AiPaintingPromptListResponse implements MultiItemEntity {

    /**
     * These are the values getItemType returns. A MultiItemEntity adapter picks the layout
     * registered under the same number, so the two must stay distinct and match that registration.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_SHOW_MORE = 2;

    private String active;
    private long ctime;
    private int id;
    private String imgUrl;
    private boolean lastItem;
    private String qd;
    private boolean selected;
    private int sort;
    /**
     * This String is never consulted when getItemType chooses the row layout.
     */
    private String type;
    private long utime;
    private String word;

    public String getActive() {
        return active;
    }

    public long getCtime() {
        return ctime;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Example: lastItem true gives 2 (TYPE_SHOW_MORE). lastItem false, the default for a new
     * object, gives 1 (TYPE_NORMAL).
     */
    @Override
    public int getItemType() {
        return lastItem ? TYPE_SHOW_MORE : TYPE_NORMAL;
    }

    public String getQd() {
        return qd;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public long getUtime() {
        return utime;
    }

    public String getWord() {
        return word;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public void setQd(String qd) {
        this.qd = qd;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
