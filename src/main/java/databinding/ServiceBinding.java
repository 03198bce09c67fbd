/*
 * Holds the ConstraintLayout root of one screen and its single ImageView ivQrCode, both fixed at
 * construction.
 */
package databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_service}, in the form Android's view binding generates.
 * ServiceActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ServiceBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the only bound child; any other view of the layout is reached through getRoot.
     */
    @NonNull
    public final ImageView ivQrCode;

    public ServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode) {
        this.rootView = rootView;
        this.ivQrCode = ivQrCode;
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
