/*
 * Holds one reply keyed by msgid, with a separate slot per answer source: two lists of
 * ChatChoiceBean, a list of MinimaxBean, and two plain strings. Accessors store and return each
 * value unchanged, and any slot left unset stays null.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

public class SendMsgResponse {
    /**
     * baiduebChoices and xunfeixhChoices are single strings rather than lists, so readers cannot
     * iterate them like the other slots.
     */
    private String baiduebChoices;
    /**
     * chatChoices and openaiChoices share the ChatChoiceBean type, so the same reading code can
     * handle either list.
     */
    private List<ChatChoiceBean> chatChoices;
    private List<MinimaxBean> minimaxChoices;
    private String msgid;
    private List<ChatChoiceBean> openaiChoices;
    private String xunfeixhChoices;

    public String getBaiduebChoices() {
        return baiduebChoices;
    }

    public List<ChatChoiceBean> getChatChoices() {
        return chatChoices;
    }

    public List<MinimaxBean> getMinimaxChoices() {
        return minimaxChoices;
    }

    public String getMsgid() {
        return msgid;
    }

    public List<ChatChoiceBean> getOpenaiChoices() {
        return openaiChoices;
    }

    public String getXunfeixhChoices() {
        return xunfeixhChoices;
    }

    public void setBaiduebChoices(String baiduebChoices) {
        this.baiduebChoices = baiduebChoices;
    }

    public void setChatChoices(List<ChatChoiceBean> chatChoices) {
        this.chatChoices = chatChoices;
    }

    public void setMinimaxChoices(List<MinimaxBean> minimaxChoices) {
        this.minimaxChoices = minimaxChoices;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setOpenaiChoices(List<ChatChoiceBean> openaiChoices) {
        this.openaiChoices = openaiChoices;
    }

    public void setXunfeixhChoices(String xunfeixhChoices) {
        this.xunfeixhChoices = xunfeixhChoices;
    }
}
