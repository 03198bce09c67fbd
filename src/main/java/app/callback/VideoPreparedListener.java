package app.callback;

import android.media.MediaPlayer;

import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;


/**
 * Once prepared, the loader and cover are hidden and the play button shown. Playback is not
 * started here.
 */
public final class VideoPreparedListener
implements MediaPlayer.OnPreparedListener {
    public final PlayVideoActivity playVideoActivity;

    public VideoPreparedListener(PlayVideoActivity playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        PlayVideoActivity playVideoActivity = this.playVideoActivity;
        playVideoActivity.binding.progressBar.setVisibility(8);
        playVideoActivity.binding.tvLoading.setVisibility(8);
        playVideoActivity.binding.ivPlay.setVisibility(0);
    }
}
