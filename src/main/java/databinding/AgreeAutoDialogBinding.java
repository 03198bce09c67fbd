/*
 * Fixed references to a dialog layout's root and three child views; the constructor stores them
 * and does nothing else.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_agree_auto}, in the form Android's view binding generates.
 * AgreeAutoDialog looks the views up in the inflated layout and passes them to the constructor.
 */
public final class AgreeAutoDialogBinding implements ViewBinding {

    /**
     * Private; only getRoot exposes it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvAuto1;

    /**
     * No run-time null check; a null argument stays null until the dialog touches that view.
     */
    public AgreeAutoDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvAgree, @NonNull TextView tvAuto1) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAgree = tvAgree;
        this.tvAuto1 = tvAuto1;
    }

    /**
     * Returns the FrameLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
