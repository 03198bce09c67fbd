/*
 * Holds one text segment with its channel_id and the begin_time and end_time around it, as ints
 * that read 0 when unset.
 */
package com.velvorix.ai.wssp.mvvm.model;

public class SentencesBean {
    /**
     * No check keeps begin_time at or below end_time; whatever is set is returned as is.
     */
    private int begin_time;
    private int channel_id;
    private int end_time;
    private String text;

    public int getBegin_time() {
        return begin_time;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public String getText() {
        return text;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setText(String text) {
        this.text = text;
    }
}
