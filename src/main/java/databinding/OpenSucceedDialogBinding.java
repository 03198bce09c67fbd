/*
 * Holds the LinearLayout root of one dialog layout and its confirm TextView tvConfirm, both fixed
 * at construction.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_open_succeed}, in the form Android's view binding generates.
 * OpenSucceedDialog looks the views up in the inflated layout and passes them to the constructor.
 */
public final class OpenSucceedDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    public OpenSucceedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Returns the LinearLayout root itself, typed narrower than ViewBinding's View, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
