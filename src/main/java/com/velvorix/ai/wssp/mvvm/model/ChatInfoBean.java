/*
 * Represents one chat message and tells a multi-type list adapter which side to draw it on. The
 * constructor sets all eight string fields. getItemType compares sendmsgtype with the codes in the
 * nested ChatType enum and maps them to the TYPE_MSG_LEFT or TYPE_MSG_RIGHT view type.
 */
package com.velvorix.ai.wssp.mvvm.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatInfoBean implements MultiItemEntity {

    private String chatid;
    private String oppositeid;
    private String msgid;
    /**
     * sendmsgtype alone decides the item type, so calling setSendmsgtype changes the layout chosen
     * the next time getItemType is read.
     */
    private String sendmsgtype;
    private String msgtype;
    private String msgtext;
    private String lastmsgtag;
    private String ctime;

    public ChatInfoBean(String chatid, String oppositeid, String msgid, String sendmsgtype, String msgtype, String msgtext, String lastmsgtag, String ctime) {
        this.chatid = chatid;
        this.oppositeid = oppositeid;
        this.msgid = msgid;
        this.sendmsgtype = sendmsgtype;
        this.msgtype = msgtype;
        this.msgtext = msgtext;
        this.lastmsgtag = lastmsgtag;
        this.ctime = ctime;
    }

    public String getChatid() {
        return chatid;
    }

    public String getCtime() {
        return ctime;
    }

    @Override
    public int getItemType() {
        // equals is called on the enum's string, so a null sendmsgtype gives false instead of
        // throwing. Example: "2" gives 2, "1" gives 1, and "3" or null fall through to 1.
        if (ChatType.LEFT.getType().equals(sendmsgtype)) {
            return TYPE_MSG_LEFT;
        } else if (ChatType.RIGHT.getType().equals(sendmsgtype)) {
            return TYPE_MSG_RIGHT;
        } else {
            return TYPE_MSG_LEFT;
        }
    }

    public String getLastmsgtag() {
        return lastmsgtag;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getMsgtext() {
        return msgtext;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getOppositeid() {
        return oppositeid;
    }

    public String getSendmsgtype() {
        return sendmsgtype;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setLastmsgtag(String lastmsgtag) {
        this.lastmsgtag = lastmsgtag;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setMsgtext(String msgtext) {
        this.msgtext = msgtext;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setOppositeid(String oppositeid) {
        this.oppositeid = oppositeid;
    }

    public void setSendmsgtype(String sendmsgtype) {
        this.sendmsgtype = sendmsgtype;
    }

    /**
     * View type integers. They match the ChatType codes in value, but they are ints while the
     * codes are strings, so the two cannot be compared directly.
     */
    public static final int TYPE_MSG_LEFT = 1;
    public static final int TYPE_MSG_RIGHT = 2;

    /**
     * Maps each side to the string code expected in sendmsgtype.
     */
    public enum ChatType {
        LEFT("1"),
        RIGHT("2");

        private final String type;

        ChatType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
