/*
 * Holds one asyncId string; the field has package access, so code in the same package can also
 * reach it directly.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class TextToVideoTaskIdResponse {
    String asyncId;

    public String getAsyncId() {
        return asyncId;
    }


    public void setAsyncId(String asyncId) {
        this.asyncId = asyncId;
    }
}
