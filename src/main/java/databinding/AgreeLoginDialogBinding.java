/*
 * Fixed references to a dialog layout's root and four child views; the constructor only stores
 * them, and the dialog reads them through the public fields and getRoot.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_agree_login}, in the form Android's view binding generates.
 * AgreeLoginDialog looks the views up in the inflated layout and passes them to the constructor.
 */
public final class AgreeLoginDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTos;

    public AgreeLoginDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvAgree, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTos) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAgree = tvAgree;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTos = tvTos;
    }

    /**
     * Typed as FrameLayout so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
