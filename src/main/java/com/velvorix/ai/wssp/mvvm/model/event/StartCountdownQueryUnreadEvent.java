/*
 * Mutable holder of a single startCountdown flag, passed to the constructor, read through
 * isStartCountdown and changeable through its setter.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

public class StartCountdownQueryUnreadEvent {
    private boolean startCountdown;

    public StartCountdownQueryUnreadEvent(boolean startCountdown) {
        this.startCountdown = startCountdown;
    }

    public boolean isStartCountdown() {
        return startCountdown;
    }

    public void setStartCountdown(boolean startCountdown) {
        this.startCountdown = startCountdown;
    }
}
