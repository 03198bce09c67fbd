/*
 * Holds the four String fields of a writing result, with no logic. Each field stays null until its
 * setter runs or a mapper fills it from a key spelled exactly like the field, in all lower case
 * such as finishreason.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AiWriteResponse {

    private String answercompanytype;
    private String finishreason;
    private String recordid;
    private String text;

    public String getAnswercompanytype() {
        return answercompanytype;
    }

    public String getFinishreason() {
        return finishreason;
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

    public void setFinishreason(String finishreason) {
        this.finishreason = finishreason;
    }

    public void setRecordid(String recordid) {
        this.recordid = recordid;
    }

    public void setText(String text) {
        this.text = text;
    }

}
