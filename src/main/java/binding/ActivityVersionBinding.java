/*
 * Holds the version screen's root LinearLayout, its icon and three text views exactly as given to
 * the constructor; no lookup or null check happens here.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_version}, in the form Android's view binding generates.
 * VersionActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityVersionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvVersion;

    /**
     * tvAppName, tvUpdate and tvVersion are all TextViews, so passing them out of order compiles
     * yet wires the wrong view.
     */
    public ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvAppName, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAppName = tvAppName;
        this.tvUpdate = tvUpdate;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns LinearLayout rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
