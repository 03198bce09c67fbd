/*
 * Has no setter, so the status is fixed when the event is posted; receivers compare it as text.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

/** Posted when the user's coupons change: "get" after one is claimed, "timeout" when one expires. */
public class CouponStatusEvent {
    private String status;

    public CouponStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
