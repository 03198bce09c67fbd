/*
 * Supplies the ViewGroup that refresh parts receive in their lifecycle callbacks.
 */
package app.refresh;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
