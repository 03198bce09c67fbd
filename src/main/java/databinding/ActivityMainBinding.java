/*
 * Holds the root and the bottom navigation view of one inflated layout; the constructor just
 * stores both and does no lookup.
 */
package databinding;


import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding for the layout {@code activity_main}, in the form Android's view binding generates.
 * MainActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
    }

    /**
     * Narrowed to ConstraintLayout so callers can skip a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
