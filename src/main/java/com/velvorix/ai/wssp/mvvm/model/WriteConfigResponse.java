/*
 * Holds two server-sent lists; either one is null until set.
 */
package com.velvorix.ai.wssp.mvvm.model;

import java.util.List;

/** Writing options: the word-count choices (numwords) and the tones. */
public class WriteConfigResponse {
    /**
     * The getter returns this same list, so a caller's changes show in this object.
     */
    private List<String> numwords;
    private List<String> tones;

    public List<String> getNumwords() {
        return numwords;
    }

    public List<String> getTones() {
        return tones;
    }
}
