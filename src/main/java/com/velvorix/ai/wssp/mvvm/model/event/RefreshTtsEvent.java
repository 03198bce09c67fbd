/*
 * Mutable holder of a single isRefresh flag, set at construction and changeable through its
 * setter.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

public class RefreshTtsEvent {
    private boolean isRefresh;

    public RefreshTtsEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
