/*
 * Has no setter; eventType is fixed at construction, and receivers compare it as text.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

/** The soft keyboard was shown ("show") or hidden ("hide"); the main screen hides its bottom bar meanwhile. */
public class KeyboardEvent {
    private String eventType;

    public KeyboardEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
