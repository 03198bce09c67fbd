/*
 * The list needs a second parse step; jbviplist is null until set.
 */
package com.velvorix.ai.wssp.mvvm.model;

/** The VIP plans: jbviplist is a JSON array of VipPriceModel sent as a string. */
public class VipPricesResponse {
    private String jbviplist;

    public String getJbviplist() {
        return jbviplist;
    }
}
