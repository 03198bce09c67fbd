/*
 * Describes one item in the innermost tier of the AideFirstResponse tree, with a like flag that
 * starts false.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AideResponse {

    private String avatar;
    /**
     * This is boxed, so it is null when absent, and unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer chatnum;
    private String domainid;
    /**
     * The field is named isLike, but the bean accessors are isLike and setLike. A mapper that
     * reflects on fields uses the key isLike, while a property-based one sees like.
     */
    private boolean isLike = false;
    private String nickname;
    private String smartid;

    public String getAvatar() {
        return avatar;
    }

    public Integer getChatnum() {
        return chatnum;
    }

    public String getDomainid() {
        return domainid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSmartid() {
        return smartid;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChatnum(Integer chatnum) {
        this.chatnum = chatnum;
    }

    public void setDomainid(String domainid) {
        this.domainid = domainid;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSmartid(String smartid) {
        this.smartid = smartid;
    }

}
