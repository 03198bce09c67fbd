/*
 * Models one entry in a message list: its msgType string picks how it is shown, and it carries
 * text, an image string and a list of problem strings, which a given type fills only in part.
 * Implementing MultiItemEntity lets a multi-type adapter from that library ask getItemType for the
 * row kind.
 */
package com.velvorix.ai.wssp.mvvm.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ServiceMessageResponse implements MultiItemEntity {
    /**
     * The int TYPE_ constants are what getItemType returns; the string constants below are the
     * msgType values it matches.
     */
    public static final int TYPE_MSG_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PROBLEM_LIST = 2;
    public static final int TYPE_MY_MSG_TEXT = 3;
    public static final String TEXT = "text";
    public static final String MY_TEXT = "my_text";
    public static final String IMG = "img";
    public static final String PROBLEM_LIST = "problemList";
    String msgType;
    String msgText;
    String msgImage;
    List<String> msgProblemList;

    public ServiceMessageResponse(String msgType, String msgText,
                                  String msgImage, List<String> msgProblemList) {
        this.msgType = msgType;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    /**
     * Maps msgType to a view type by exact, case-sensitive equals: "img" gives 1, "my_text" gives
     * 3, and an unknown value such as "IMG" falls back to 0, the same as "text". A null msgType
     * throws NullPointerException.
     */
    @Override
    public int getItemType() {
        if (msgType.equals(TEXT)) {
            return TYPE_MSG_TEXT;
        } else if (msgType.equals(IMG)) {
            return TYPE_IMAGE;
        } else if (msgType.equals(PROBLEM_LIST)) {
            return TYPE_PROBLEM_LIST;
        } else if (msgType.equals(MY_TEXT)) {
            return TYPE_MY_MSG_TEXT;
        }
        return TYPE_MSG_TEXT;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public List<String> getMsgProblemList() {
        return msgProblemList;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getType() {
        return msgType;
    }

    public void setMsgImage(String msgImage) {
        this.msgImage = msgImage;
    }

    public void setMsgProblemList(List<String> msgProblemList) {
        this.msgProblemList = msgProblemList;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setType(String type) {
        msgType = type;
    }
}
