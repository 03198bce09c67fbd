/*
 * Stores the status-bar height and sizes placeholder views to it.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

/** Status-bar measurements, read once when the application starts. */
public final class StatusBarUtil {

    /** Height of the status bar in pixels; 0 when the system gives none. */
    public static int statusBarHeight;

    private StatusBarUtil() {}

    /** Gives a status-bar placeholder view the status bar's height; a null view is ignored. */
    public static void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only the height changes. The view must already carry layout params, and a height of 0
        // collapses it.
        lp.height = statusBarHeight;
        view.setLayoutParams(lp);
    }
}
