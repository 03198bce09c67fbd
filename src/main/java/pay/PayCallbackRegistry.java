/*
 * Keeps waiting callbacks in a static list; the singleton instance holds no state of its own.
 */
package pay;

import java.util.ArrayList;

/**
 * The screens waiting for a payment result. Each adds itself when it sets up its listeners and
 * removes itself in onDestroy.
 */
public class PayCallbackRegistry {

    /**
     * A screen that never removes itself stays listed and keeps receiving results.
     */
    public static ArrayList<PayCallback> callbacks = new ArrayList<>();

    private static PayCallbackRegistry instance;

    private PayCallbackRegistry() {
    }

    public static PayCallbackRegistry getInstance() {
        if (instance == null) {
            instance = new PayCallbackRegistry();
        }
        return instance;
    }
}
