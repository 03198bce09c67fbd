package app.callback;

import androidx.lifecycle.Observer;

import com.bumptech.glide.c_2;
import com.umeng.analytics.MobclickAgent;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

import app.device.PrefsStore;
import app.util.AppUtil;

/**
 * Observers of SettingsActivity: mode 0 the account log-off result (Boolean), 1 the
 * request-finished flag and 2 a server error.
 */
public final class SettingsObserver implements Observer {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsObserver(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        SettingsActivity activity = this.activity;
        switch (mode) {
            case 0:
                // A closed account signs out the same way as logging out (TypedDelegate 22).
                if (Boolean.TRUE.equals(value)) {
                    MobclickAgent.onProfileSignOff();
                    PrefsStore.clearUserData(activity.activity);
                    activity.finishAndRemoveFromStack();
                    EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                }
                return;
            case 1:
                AppUtil.hideLoading();
                return;
            default:
                ErrorBean errorBean = (ErrorBean) value;
                if (!activity.handleErrorCode(errorBean.getErrorCode())) {
                    c_2.p(activity, errorBean.getErrorMsg());
                }
                return;
        }
    }
}
