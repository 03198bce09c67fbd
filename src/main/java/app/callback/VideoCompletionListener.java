/*
 * Makes the play button visible once the media player reports that playback reached the end.
 */
package app.callback;

import android.media.MediaPlayer;

import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;
import android.view.View;


public final class VideoCompletionListener
implements MediaPlayer.OnCompletionListener {
    public final PlayVideoActivity playVideoActivity;

    public VideoCompletionListener(PlayVideoActivity playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // This is the same state the pause path of the playback toggle leaves behind.
        this.playVideoActivity.binding.ivPlay.setVisibility(View.VISIBLE);
    }
}
