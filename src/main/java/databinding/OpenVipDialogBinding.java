/*
 * Holds a LinearLayout root, the ConstraintLayout clOpenConfirm and the close ImageView ivClose of
 * one dialog layout, all fixed at construction.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_open_vip}, in the form Android's view binding generates.
 * OpenVipDialog looks the views up in the inflated layout and passes them to the constructor.
 */
public final class OpenVipDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The confirm target is a whole ConstraintLayout rather than a button, so click listeners go
     * on this container.
     */
    @NonNull
    public final ConstraintLayout clOpenConfirm;

    @NonNull
    public final ImageView ivClose;

    /**
     * All three views must come from one inflated layout.
     */
    public OpenVipDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clOpenConfirm, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.clOpenConfirm = clOpenConfirm;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
