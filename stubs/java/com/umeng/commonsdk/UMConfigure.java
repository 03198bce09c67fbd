/*
 * Stand-in for the Umeng common SDK (com.umeng:common), which no registry here serves. It sends
 * nothing: it records the calls the app makes so that the app runs and tests can see them.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.List;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** Names of the calls made so far, in order, e.g. "preInit", "init". */
    public static final List<String> calls = new ArrayList<>();

    public static void preInit(Context context, String appKey, String channel) {
        calls.add("preInit");
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        calls.add("init");
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        calls.add("submitPolicyGrantResult");
    }

    public static void setProcessEvent(boolean enabled) {
        calls.add("setProcessEvent");
    }

    public static void setLogEnabled(boolean enabled) {
        calls.add("setLogEnabled");
    }

    /** No advertising identifier exists here: the listener gets an empty one. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        calls.add("getOaid");
        listener.onGetOaid("");
    }
}
