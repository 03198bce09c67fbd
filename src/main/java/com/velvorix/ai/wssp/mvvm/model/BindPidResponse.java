/*
 * Holds one string from the server reply, null until it is set.
 */
package com.velvorix.ai.wssp.mvvm.model;

/** The inviter (parent uid) bound to the account. */
public class BindPidResponse {
    private String parentid;

    public String getParentid() {
        return parentid;
    }
}
