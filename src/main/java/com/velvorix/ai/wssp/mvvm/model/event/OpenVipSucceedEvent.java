/*
 * Has no setter; the flag is fixed when the event is built.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

/** Posted when a VIP order is reported paid. */
public class OpenVipSucceedEvent {
    private boolean succeed;

    public OpenVipSucceedEvent(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
