/*
 * The bounds are longs so a caller can compare them directly with System.currentTimeMillis(); with
 * start 1000 and end 5000, the notice shows at 3000 but not at 6000.
 */
package com.velvorix.ai.wssp.mvvm.model;

/** A notice for the "mine" page: shown when type is "1" and now lies between starttime and endtime (epoch ms). */
public class NoticeInfoResponse {
    private String type;
    private String content;
    private long starttime;
    private long endtime;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }
}
