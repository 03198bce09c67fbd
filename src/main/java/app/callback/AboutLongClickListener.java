/*
 * Shows the stored channel value in a toast on long press, prefixed by the channel_no string. Mode
 * 0 casts the held activity to AboutActivity and any other mode casts it to VersionActivity. The
 * mode must therefore match the activity type passed in, or the cast throws ClassCastException.
 */
package app.callback;

import android.view.View;

import app.util.AppUtil;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.AboutActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VersionActivity;

import app.device.PrefsStore;

/**
 * 根据mode进行分支选择，实现不同功能
 */
public final class AboutLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final BaseActivity activity;

    /**
     * The parameter is typed as BaseActivity so one listener class can serve both screens; the
     * mode alone picks which cast is used.
     */
    public AboutLongClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                AboutActivity aboutActivity = (AboutActivity) this.activity;
                String didStr = PrefsStore.getChannel(aboutActivity.activity);
                AppUtil.showToast(aboutActivity, (aboutActivity.getResources().getString(R.string.channel_no)) + didStr);
                break;
            }

            default: {
                VersionActivity versionActivity = (VersionActivity) this.activity;
                String didStr = PrefsStore.getChannel(versionActivity.activity);
                AppUtil.showToast(versionActivity, (versionActivity.getResources().getString(R.string.channel_no)) + didStr);
                break;
            }
        }
        // Returning false reports the long press to the view as not consumed.
        return false;
    }
}
