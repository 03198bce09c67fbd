/*
 * Holds the root and one text view of an inflated layout; the constructor only stores them.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * View binding for the layout {@code activity_splash}, in the form Android's view binding generates.
 * SplashActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tvAppName;

    public ActivitySplashBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView tvAppName) {
        this.rootView = rootView;
        this.tvAppName = tvAppName;
    }

    /**
     * Returns the ShapeConstraintLayout type directly, so callers need no cast.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
