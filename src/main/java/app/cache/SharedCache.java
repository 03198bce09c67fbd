/*
 * Holds a single static raw HashMap, created with initial capacity zero, that any code can reach
 * through the class.
 */
package app.cache;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap(0);
}
