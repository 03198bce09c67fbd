/*
 * Holds one comment entry: two int image values, img and vipImg, plus name and comment text. The
 * four-argument constructor is the only one, because declaring it drops Java's default no-argument
 * constructor.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class VipCommentBean {
    /**
     * img and vipImg are primitive ints, so they can never be null.
     */
    private int img;
    private String name;
    private int vipImg;
    private String comment;

    public VipCommentBean(int img, String name, int vipImg, String comment) {
        this.img = img;
        this.name = name;
        this.vipImg = vipImg;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getVipImg() {
        return vipImg;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVipImg(int vipImg) {
        this.vipImg = vipImg;
    }
}
