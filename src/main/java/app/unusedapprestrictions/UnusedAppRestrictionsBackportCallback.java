/*
 * Binder interface whose DESCRIPTOR is made by turning each '$' in the literal into a dot.
 */
package app.unusedapprestrictions;

import android.os.IInterface;

public interface UnusedAppRestrictionsBackportCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
