/*
 * Looks up the materialThemeOverlay attribute through the given attribute set, default style
 * attribute and default style resource. The context is returned unchanged when no overlay is set,
 * or when it is already a ContextThemeWrapper with that same theme. Otherwise a new
 * ContextThemeWrapper is built, and the view's own theme attribute is applied on top of it:
 * android:theme first, and the app theme attribute only when android:theme is absent.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayUtils {
    /**
     * Index 0 is android:theme and index 1 is the app theme attribute; the getResourceId calls
     * below rely on this order.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    // Wraps the context in the overlay theme unless it already carries it.
    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int themeId;
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean alreadyWrapped = false;
        // Example: a context already wrapped with overlay id X is returned as is when the overlay
        // resolves to X again, so repeated calls do not nest wrappers.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            alreadyWrapped = true;
        }
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        Context themeWrapper = new ContextThemeWrapper(context, resourceId);
        // Read from the original context with no default style, so only attributes set on the view
        // itself are found.
        TypedArray themeArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int androidThemeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        if (androidThemeId != 0) {
            themeId = androidThemeId;
        } else {
            themeId = appThemeId;
            if (appThemeId == 0) {
                return themeWrapper;
            }
        }
        // force is true, so values from the view's theme overwrite those the overlay set.
        themeWrapper.getTheme().applyStyle(themeId, true);
        return themeWrapper;
    }
}
