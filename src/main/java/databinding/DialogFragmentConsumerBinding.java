/*
 * Holds a FrameLayout root and tvClose, its only bound control, both fixed at construction.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_consumer}, in the form Android's view binding generates.
 * ConsumerFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class DialogFragmentConsumerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvClose;

    /**
     * Both views must belong to the same inflated layout. The fields are final, so a layout
     * inflated again needs a new binding object.
     */
    public DialogFragmentConsumerBinding(@NonNull FrameLayout rootView, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
