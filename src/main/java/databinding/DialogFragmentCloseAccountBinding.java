/*
 * Holds a LinearLayout root and the single TextView tvOk of one dialog layout, both fixed at
 * construction.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_close_account}, in the form Android's view binding generates.
 * CloseAccountFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class DialogFragmentCloseAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOk;

    public DialogFragmentCloseAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvOk = tvOk;
    }

    /**
     * Returns the LinearLayout root rather than ViewBinding's plain View, so callers get
     * LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
