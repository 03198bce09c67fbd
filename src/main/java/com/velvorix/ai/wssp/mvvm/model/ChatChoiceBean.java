/*
 * Holds one choice entry: a full message, an incremental delta message, an index and a finish
 * reason, each a plain field with a getter and setter.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class ChatChoiceBean {
    /**
     * delta and message are both null until set; the class does not require either one to be
     * present.
     */
    private ChatMessage delta;
    private String finishReason;
    private long index;
    private ChatMessage message;

    public ChatMessage getDelta() {
        return delta;
    }

    public String getFinishReason() {
        return finishReason;
    }

    public long getIndex() {
        return index;
    }

    public ChatMessage getMessage() {
        return message;
    }

    public void setDelta(ChatMessage delta) {
        this.delta = delta;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setMessage(ChatMessage message) {
        this.message = message;
    }
}
