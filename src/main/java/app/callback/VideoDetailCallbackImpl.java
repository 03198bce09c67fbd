/*
 * Wraps the video detail activity as a ShareListener, keeping only a reference to it and adding no
 * behaviour of its own.
 */
package app.callback;

import app.dialog.ShareListener;

import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;

public final class VideoDetailCallbackImpl implements ShareListener
{

    public final VideoGenerateDetailActivity activity;

    public VideoDetailCallbackImpl(VideoGenerateDetailActivity activity)
    {
        this.activity = activity;
    }

}
