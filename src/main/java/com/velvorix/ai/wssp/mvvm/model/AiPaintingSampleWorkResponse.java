/*
 * Holds three display fields of a sample painting. The JSON key audiosize binds to pictureSize
 * through the annotation, the same mapping AiPaintingResponse uses.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AiPaintingSampleWorkResponse implements Serializable {

    @SerializedName("audiosize")
    private String pictureSize;
    private String processText;
    private String resultUrl;

    public String getPictureSize() {
        return pictureSize;
    }

    public String getProcessText() {
        return processText;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setPictureSize(String pictureSize) {
        this.pictureSize = pictureSize;
    }

    public void setProcessText(String processText) {
        this.processText = processText;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    /**
     * Prints the fields in a different order from their declaration. With only resultUrl set to a,
     * the output is AiPaintingSampleWorkResponse{resultUrl='a', processText='null',
     * pictureSize='null'}.
     */
    @Override
    public String toString() {
        return "AiPaintingSampleWorkResponse{" +
                "resultUrl='" + resultUrl + '\'' +
                ", processText='" + processText + '\'' +
                ", pictureSize='" + pictureSize + '\'' +
                '}';
    }

}
