/*
 * Routes the settings screen's LiveData values by the mode fixed at construction. A TRUE log-off
 * result shows a toast, closes the screen and posts an UpdateUserInfoEvent with false on the
 * default EventBus. The finished flag hides the loading dialog, and errors go first to the
 * activity's error-code handling.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;

import org.greenrobot.eventbus.EventBus;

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
                // The account stays stored here: the next call for it answers 1110, and the
                // closed-account dialog that call opens signs the user out.
                if (Boolean.TRUE.equals(value)) {
                    AppUtil.showToast(activity, activity.getString(R.string.account_log_off_succeed));
                    activity.finishAndRemoveFromStack();
                    EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                }
                return;
            case 1:
                AppUtil.hideLoading();
                return;
            default:
                ErrorBean errorBean = (ErrorBean) value;
                // The toast appears only when handleErrorCode returns false, so a code it takes on
                // is not also shown as a message.
                if (!activity.handleErrorCode(errorBean.getErrorCode())) {
                    AppUtil.showToast(activity, errorBean.getErrorMsg());
                }
                return;
        }
    }
}
