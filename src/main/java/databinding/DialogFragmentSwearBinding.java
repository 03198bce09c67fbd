/*
 * Holds a FrameLayout root and its single confirm TextView tvSure, both fixed at construction.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_swear}, in the form Android's view binding generates.
 * SwearFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class DialogFragmentSwearBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSure;

    /**
     * Both views must come from one inflated layout. Because the fields are final, inflating the
     * layout again needs a new binding object.
     */
    public DialogFragmentSwearBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
