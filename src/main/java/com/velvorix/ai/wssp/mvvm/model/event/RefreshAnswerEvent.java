/*
 * Holds one isRefresh flag, given to the constructor and changeable later through its setter.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

public class RefreshAnswerEvent {
    private boolean isRefresh;

    public RefreshAnswerEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
