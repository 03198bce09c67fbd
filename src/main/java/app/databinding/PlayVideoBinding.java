package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_play_video}, in the form Android's view binding generates.
 * PlayVideoActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class PlayVideoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final VideoView videoView;

    public PlayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
            @NonNull ProgressBar progressBar, @NonNull TextView tvLoading,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.progressBar = progressBar;
        this.tvLoading = tvLoading;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
