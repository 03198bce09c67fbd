/*
 * Pauses a playing video on any touch of the attached view and shows the play button; touching a
 * video that is not playing does nothing.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;

import app.databinding.PlayVideoBinding;

public final class VideoTouchListener
implements View.OnTouchListener {
    public final PlayVideoActivity playVideoActivity;

    public VideoTouchListener(PlayVideoActivity playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PlayVideoActivity playVideoActivity = this.playVideoActivity;
        if (((PlayVideoBinding) playVideoActivity.binding).videoView.isPlaying()) {
            ((PlayVideoBinding) playVideoActivity.binding).videoView.pause();
            playVideoActivity.binding.ivPlay.setVisibility(View.VISIBLE);
        }
        // Returning true consumes every touch event, including moves and lifts, so the view's own
        // click handling never runs.
        return true;
    }
}
