/*
 * Stand-in for the Umeng analytics SDK, which no registry here serves. It sends nothing and only
 * records the calls made (see UMConfigure.calls).
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        UMConfigure.calls.add("setPageCollectionMode");
    }

    public static void onProfileSignIn(String uid) {
        UMConfigure.calls.add("onProfileSignIn");
    }

    public static void onProfileSignOff() {
        UMConfigure.calls.add("onProfileSignOff");
    }

    public static void reportError(Context context, String error) {
        UMConfigure.calls.add("reportError");
    }
}
