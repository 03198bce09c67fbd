/*
 * Plays a single video whose URL comes from the launching intent, and closes with a toast when no
 * URL is given. createBinding inflates the layout and requires four child views. initData points
 * the VideoView at the URL. initListeners attaches the play icon click and the video touch,
 * prepared, completion and error callbacks, each built with this activity. Both initData and
 * initListeners read the binding field, so they rely on it already holding createBinding's result.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import androidx.viewbinding.ViewBindings;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtil;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;

import app.databinding.PlayVideoBinding;

import app.callback.ActivityActionClickListener;
import app.callback.VideoCompletionListener;
import app.callback.VideoErrorListener;
import app.callback.VideoPreparedListener;
import app.callback.VideoTouchListener;

public class PlayVideoActivity extends BaseActivity<PlayVideoBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Stays null unless the intent carries a videoUrl extra; initData checks it before use.
     */
    public String videoUrl;

    @Override
    public final PlayVideoBinding createBinding() {
        // Inflated with no parent and not attached to one; the root must be a ConstraintLayout for
        // the cast at the return.
        View view = getLayoutInflater().inflate(R.layout.activity_play_video, null, false);
        // Holds the id being looked up so a missing view can be reported by name
        int id = R.id.iv_play;
        // Each lookup runs only after the previous one succeeded, so a failure names the first
        // missing view, in the order play icon, progress bar, loading text, video view.
        ImageView ivPlay = ViewBindings.findChildViewById(view, id);
        if (ivPlay != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.tv_loading;
                TextView tvLoading = ViewBindings.findChildViewById(view, id);
                if (tvLoading != null) {
                    id = R.id.video_view;
                    VideoView videoView = ViewBindings.findChildViewById(view, id);
                    if (videoView != null) {
                        return new PlayVideoBinding((ConstraintLayout) view, ivPlay, progressBar, tvLoading, videoView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // An intent without the key leaves videoUrl as it was instead of overwriting it with null.
        if (getIntent().hasExtra("videoUrl")) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        // TextUtils.isEmpty is true for both null and "", so a missing or blank URL takes the
        // error branch.
        if (!TextUtils.isEmpty(videoUrl)) {
            binding.videoView.setVideoPath(videoUrl);
        } else {
            // The toast asks the user to retry later, and the activity closes rather than showing
            // an empty player.
            AppUtil.showToast(this, "播放出错啦，请稍后重试");
            finishAndRemoveFromStack();
        }
    }

    @Override
    public final void initListeners() {
        // The play icon's listener gets this activity and 0; every video callback below is
        // likewise built with this activity.
        binding.ivPlay.setOnClickListener(new ActivityActionClickListener(this, 0));
        binding.videoView.setOnTouchListener(new VideoTouchListener(this));
        binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        binding.videoView.setOnErrorListener(new VideoErrorListener(this));
    }
}
