/*
 * Holds one count read through the getter; it is 0 until set.
 */
package com.velvorix.ai.wssp.mvvm.model;

/** How many video generations the user has left. */
public class AiPaintingRemainUseTimesBean {
    private int count;

    public int getCount() {
        return count;
    }
}
