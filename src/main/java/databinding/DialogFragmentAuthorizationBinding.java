/*
 * Bundles the root FrameLayout of one dialog layout with its close icon and its content and
 * confirm TextViews. All are final typed fields, set once in the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_authorization}, in the form Android's view binding generates.
 * AuthorizationFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class DialogFragmentAuthorizationBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Unlike the cancel view of the agreement binding, the close control is an ImageView rather
     * than a TextView. All four views must come from one inflated layout.
     */
    public DialogFragmentAuthorizationBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
