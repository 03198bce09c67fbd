/*
 * Holds the ConstraintLayout root of one screen with seven LinearLayout rows and the ShapeTextView
 * tvLogOut. Each is final and set once from one inflated layout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_settings}, in the form Android's view binding generates.
 * SettingsActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class SettingsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each row is a LinearLayout container, so a click listener set on the row covers the whole
     * row rather than one child view.
     */
    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llLogOff;

    @NonNull
    public final LinearLayout llSdk;

    @NonNull
    public final LinearLayout llSecurityCenter;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llUpdate;

    /**
     * tvLogOut is the one field whose type differs from the rows; it must stay a ShapeTextView to
     * match the constructor.
     */
    @NonNull
    public final ShapeTextView tvLogOut;

    /**
     * The seven LinearLayout parameters are in alphabetical order of field name. Swapping two of
     * them still compiles but wires the wrong row.
     */
    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llAbout,
            @NonNull LinearLayout llClearCache, @NonNull LinearLayout llLogOff,
            @NonNull LinearLayout llSdk, @NonNull LinearLayout llSecurityCenter,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llUpdate,
            @NonNull ShapeTextView tvLogOut) {
        this.rootView = rootView;
        this.llAbout = llAbout;
        this.llClearCache = llClearCache;
        this.llLogOff = llLogOff;
        this.llSdk = llSdk;
        this.llSecurityCenter = llSecurityCenter;
        this.llShare = llShare;
        this.llUpdate = llUpdate;
        this.tvLogOut = tvLogOut;
    }

    /**
     * Returns the root narrowed to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
