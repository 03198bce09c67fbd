/*
 * Holds one piece of a streamed answer: a text chunk with its msgid, recordid and
 * answercompanytype, plus the is_end flag.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class StreamResponse {
    private String answercompanytype;
    /**
     * is_end is a Boolean object and may be null; using it directly as a condition, as in if
     * (getIs_end()), unboxes it and throws NullPointerException on null.
     */
    private Boolean is_end;
    private String text;
    private String msgid;
    private String recordid;

    public String getAnswercompanytype() {
        return answercompanytype;
    }

    public Boolean getIs_end() {
        return is_end;
    }

    public String getMsgid() {
        return msgid;
    }

    public String getRecordid() {
        return recordid;
    }

    public String getText() {
        return text;
    }

    public void setAnswercompanytype(String answercompanytype) {
        this.answercompanytype = answercompanytype;
    }

    public void setIs_end(Boolean is_end) {
        this.is_end = is_end;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public void setText(String text) {
        this.text = text;
    }
}
