/*
 * Once the video is prepared, hides the progress bar and loading text and shows the play button.
 */
package app.callback;

import android.media.MediaPlayer;

import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;
import android.view.View;


public final class VideoPreparedListener
implements MediaPlayer.OnPreparedListener {
    public final PlayVideoActivity playVideoActivity;

    public VideoPreparedListener(PlayVideoActivity playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        PlayVideoActivity playVideoActivity = this.playVideoActivity;
        playVideoActivity.binding.progressBar.setVisibility(View.GONE);
        playVideoActivity.binding.tvLoading.setVisibility(View.GONE);
        // Shows ivPlay instead of starting playback, so the prepared video stays stopped until
        // started elsewhere.
        playVideoActivity.binding.ivPlay.setVisibility(View.VISIBLE);
    }
}
