/*
 * Shows a fixed toast when the media player reports an error, leaving the what and extra codes
 * unused.
 */
package app.callback;

import android.media.MediaPlayer;

import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;
import app.util.AppUtil;

public final class VideoErrorListener
implements MediaPlayer.OnErrorListener {
    public final PlayVideoActivity playVideoActivity;

    public VideoErrorListener(PlayVideoActivity playVideoActivity) {
        this.playVideoActivity = playVideoActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlayVideoActivity playVideoActivity = this.playVideoActivity;
        AppUtil.showToast(playVideoActivity, "\u64ad\u653e\u51fa\u9519\u5566\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        // Returning false tells MediaPlayer the error was not handled, so the completion listener
        // runs afterwards and shows the play button.
        return false;
    }
}
