/*
 * A value pair built once per found keyword and serialized as one element of the list.
 */
package com.velvorix.ai.wssp.mvvm.model;

/**
 * One sensitive keyword found in a prompt, reported in the JSON list sent as sensitiveListRequest.
 * The second value is always "0" here; its server meaning is not known, so it is kept as type.
 */
public class ReportSensitiveRequest {
    private String keyword;
    private String type;

    /**
     * Neither argument is checked; a null keyword is kept as null.
     */
    public ReportSensitiveRequest(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }
}
