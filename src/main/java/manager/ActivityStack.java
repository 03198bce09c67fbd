/*
 * Offers a lazily created singleton, but all state lives in the static activities field, not in
 * the instance.
 */
package manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities, in the order they were created: BaseActivity adds each one when it is
 * created and removes it when it finishes, and MainActivity finishes them all to leave the app.
 */
public class ActivityStack {

    /** Null until the first BaseActivity creates it. */
    public static Stack<Activity> activities;

    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        // The check and the creation are not synchronized, so the single instance is guaranteed
        // only for calls from one thread.
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }
}
