/*
 * An error value with no setters: both strings keep what the constructor got, null included, and
 * codes compare as text whether they come from the server or are made locally.
 */
package com.velvorix.ai.wssp.mvvm.model;

/**
 * A failed request as the view models post it on errorLiveData: the server's rc and rd, or a
 * local code such as "-999" or "9527" with a message. Not read from JSON.
 */
public class ErrorBean {
    private String errorCode;
    private String errorMsg;

    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
