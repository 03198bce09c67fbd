/*
 * Mutable holder of one selectProString string, taken in the constructor and replaceable through
 * its setter, with no validation of its contents.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

public class ServiceMessageProSelectEvent {
    private String selectProString;

    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() {
        return selectProString;
    }

    public void setSelectProString(String selectProString) {
        this.selectProString = selectProString;
    }
}
