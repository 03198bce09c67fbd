/*
 * Holds the state of one asynchronous processing job as six string fields with plain getters and
 * setters; the object is filled through its setters and read back through its getters, with no
 * validation and no derived values.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class AsyncProcessResponse {
    /**
     * asyncId identifies the job; like every field here it starts null until its setter is called.
     */
    private String asyncId;
    private String failDesc;
    private String fileUrl;
    private String originUrl;
    /**
     * processState is kept as raw text rather than an enum, so callers compare strings to tell
     * states apart.
     */
    private String processState;
    private String processText;

    public String getAsyncId() {
        return asyncId;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getProcessState() {
        return processState;
    }

    public String getProcessText() {
        return processText;
    }

    public void setAsyncId(String asyncId) {
        this.asyncId = asyncId;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public void setProcessText(String processText) {
        this.processText = processText;
    }
}
