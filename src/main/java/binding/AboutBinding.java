/*
 * Groups the about screen's root LinearLayout and its eight child views so callers can reach them
 * as fields. Nothing is looked up or checked here: the constructor stores what it is given, and
 * @NonNull only documents that no argument is null.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_about}, in the form Android's view binding generates.
 * AboutActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class AboutBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RelativeLayout rlAgreement;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlSdk;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final TextView tvAppIntro;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvRecordSearch;

    /**
     * The four RelativeLayouts share a type, as do the three TextViews, so swapped arguments still
     * compile. The order must follow the parameter names.
     */
    public AboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlAgreement, @NonNull RelativeLayout rlPrivacy,
            @NonNull RelativeLayout rlSdk, @NonNull RelativeLayout rlShare,
            @NonNull TextView tvAppIntro, @NonNull TextView tvAppName,
            @NonNull TextView tvRecordSearch) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlAgreement = rlAgreement;
        this.rlPrivacy = rlPrivacy;
        this.rlSdk = rlSdk;
        this.rlShare = rlShare;
        this.tvAppIntro = tvAppIntro;
        this.tvAppName = tvAppName;
        this.tvRecordSearch = tvRecordSearch;
    }

    /**
     * The LinearLayout return type lets callers use the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
