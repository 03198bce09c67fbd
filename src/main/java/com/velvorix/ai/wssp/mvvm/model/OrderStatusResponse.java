/*
 * Holds one status string, compared as text and null until set.
 */
package com.velvorix.ai.wssp.mvvm.model;

/** A payment order's state: status "0" pending, "1" paid. */
public class OrderStatusResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
