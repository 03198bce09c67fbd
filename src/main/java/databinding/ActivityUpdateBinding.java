/*
 * Keeps fixed references to the views of one inflated layout. The activity reaches the child views
 * through the public final fields and the root through getRoot, and the constructor only stores
 * what it is given.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_update}, in the form Android's view binding generates.
 * UpdateActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityUpdateBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final ImageView ivUpdateInfo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvUpdateText;

    /**
     * No argument is checked at run time; a null passed in stays null until that view is used.
     */
    public ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
            @NonNull ImageView ivUpdateInfo, @NonNull ProgressBar progressBar,
            @NonNull TextView tvUpdateText) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.ivUpdateInfo = ivUpdateInfo;
        this.progressBar = progressBar;
        this.tvUpdateText = tvUpdateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
