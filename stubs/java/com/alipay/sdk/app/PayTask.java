/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask, alipaysdk-android), which no
 * registry here serves. It never reaches Alipay and never pays: every order comes back as
 * cancelled by the user (resultStatus "6001"), so the app's purchase checks stay in force.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The result code Alipay gives when the user leaves the cashier without paying. */
    public static final String RESULT_CANCELLED = "6001";

    /** The order strings passed to payV2 so far, oldest first (for tests). */
    public static final java.util.List<String> orders = new java.util.ArrayList<>();

    public PayTask(Activity activity) {
    }

    /**
     * Takes the signed order string and answers as Alipay does for an unpaid order: a map with
     * resultStatus "6001", an empty result and a memo.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        orders.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
