/*
 * Wraps only the root RelativeLayout; getRoot returns exactly the view the constructor received.
 */
package binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_wx_entry}, in the form Android's view binding generates.
 * The layout has no views of its own; WXEntryActivity passes the inflated root to the constructor.
 */
public final class ActivityWxEntryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Callers must pass the inflated root itself, since there are no child fields to supply.
     */
    public ActivityWxEntryBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
