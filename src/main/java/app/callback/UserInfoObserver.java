/*
 * Handles results of a user-info update according to mode. Mode 0, on success, toasts, closes the
 * screen and posts UpdateUserInfoEvent(false) on the default EventBus. Mode 1 toasts the error
 * message. Other modes hide loading only when the value is true. Modes 0 and other numbers unbox
 * the value as a boolean, so a null value throws NullPointerException.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.UserInfoActivity;

import org.greenrobot.eventbus.EventBus;
import app.util.AppUtil;

public final class UserInfoObserver implements Observer {
    public final int mode;
    public final UserInfoActivity activity;

    public UserInfoObserver(UserInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        UserInfoActivity activity = this.activity;
        switch (mode) {
            case 0: {
                boolean isSuccess = (boolean) response;
                // A false result does nothing in this mode: no toast, and the screen stays open.
                if (isSuccess) {
                    AppUtil.showToast(activity, activity.getResources().getString(R.string.info_update_succeed));
                    activity.finishAndRemoveFromStack();
                    // The event is posted after finishing; finishing only schedules the activity's
                    // teardown, so this line still runs.
                    EventBus.getDefault().post(new UpdateUserInfoEvent(false));
                }
                break;
            }

            case 1: {
                ErrorBean errorBean = (ErrorBean) response;
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                break;
            }

            default: {
                boolean isSuccess = (boolean) response;
                // A false value leaves the loading indicator visible.
                if (isSuccess) AppUtil.hideLoading();
                break;
            }
        }
    }
}
