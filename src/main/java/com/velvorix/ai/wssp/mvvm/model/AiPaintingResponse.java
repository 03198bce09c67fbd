/*
 * Carries the state of one painting job, with every value read from JSON held as a String except
 * ctime and id. A selected flag sits beside the job data and is printed by toString with the rest.
 * Gson binds the JSON key audiosize to pictureSize through the annotation, and each other key to
 * the field spelled the same. Implementing Serializable lets the whole object, selected included,
 * be written with Java serialization.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AiPaintingResponse implements Serializable {

    private String asyncId;
    private String asyncType;

    /**
     * The field is named pictureSize in code but binds to the JSON key audiosize. Renaming the
     * field is harmless to binding; changing this string breaks it.
     */
    @SerializedName("audiosize")
    private String pictureSize;

    private long ctime;
    private String failDesc;
    private String fileUrl;
    private int id;
    private String originUrl;
    private String processState;
    private String processText;
    private String readState;
    private String resultUrl;
    private String status;

    /**
     * It has no initializer, so it starts false. As a non-transient field, Gson also writes it out
     * and reads it from a selected key when one is present.
     */
    private boolean selected;

    public String getAsyncId() {
        return asyncId;
    }

    public String getAsyncType() {
        return asyncType;
    }

    public long getCtime() {
        return ctime;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getId() {
        return id;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public String getPictureSize() {
        return pictureSize;
    }

    public String getProcessState() {
        return processState;
    }

    public String getProcessText() {
        return processText;
    }

    public String getReadState() {
        return readState;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAsyncId(String asyncId) {
        this.asyncId = asyncId;
    }

    public void setAsyncType(String asyncType) {
        this.asyncType = asyncType;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public void setProcessText(String processText) {
        this.processText = processText;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Strings are wrapped in single quotes even when null, while ctime and id print unquoted. With
     * id 7 and no status set, the text contains id=7 and ends with status='null', selected=false}.
     */
    @Override
    public String toString() {
        return "AiPaintingResponse{" +
                "asyncId='" + asyncId + '\'' +
                ", asyncType='" + asyncType + '\'' +
                ", pictureSize='" + pictureSize + '\'' +
                ", ctime=" + ctime +
                ", failDesc='" + failDesc + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", id=" + id +
                ", originUrl='" + originUrl + '\'' +
                ", processState='" + processState + '\'' +
                ", processText='" + processText + '\'' +
                ", readState='" + readState + '\'' +
                ", resultUrl='" + resultUrl + '\'' +
                ", status='" + status + '\'' +
                ", selected=" + selected +
                '}';
    }

}
