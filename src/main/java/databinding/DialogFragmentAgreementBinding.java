/*
 * Bundles the root FrameLayout and the three TextViews of one dialog layout into final typed
 * fields. Callers then reach the cancel, content and confirm views without repeated lookups.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_agreement}, in the form Android's view binding generates.
 * AgreementFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class DialogFragmentAgreementBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * All four views must come from the same inflated layout. Nothing here checks that, and the
     * references never change afterwards.
     */
    public DialogFragmentAgreementBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
