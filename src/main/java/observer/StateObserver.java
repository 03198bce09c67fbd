/*
 * Turns the values of a WeChat login flow into side effects, with the constructor's type choosing
 * the branch. A login result is saved to preferences and closes the activity, and an error shows a
 * toast and closes it. Anything else hides the loading indicator. Each branch's cast relies on the
 * observer being attached to a stream of the matching value type.
 */
package observer;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;

import app.device.PrefsStore;
import app.util.AppUtil;

/**
 * Observer of WXEntryActivity's login streams. Type 0 gets the LoginResponse of a WeChat login or
 * bind, 1 an ErrorBean, any other type the end of the request.
 */
public final class StateObserver implements Observer {

    public final int type;

    public final WXEntryActivity activity;

    public StateObserver(WXEntryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        WXEntryActivity activity = this.activity;
        switch (type) {
            case 0: {
                // Stored as LoginResultCallback does for the phone login; empty values keep the
                // saved ones.
                LoginResponse loginResponse = (LoginResponse) object;
                // Gson writes a null object as the text null, not as an empty string, so the
                // isEmpty checks below skip only values that are themselves empty.
                String userInfoJson = new Gson().toJson(loginResponse.getUserinfo());
                String userRichJson = new Gson().toJson(loginResponse.getUserrich());
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                if (!TextUtils.isEmpty(userInfoJson)) PrefsStore.putString(activity.activity, "user_info", userInfoJson);
                if (!TextUtils.isEmpty(userRichJson)) PrefsStore.putString(activity.activity, "user_rich", userRichJson);
                if (!TextUtils.isEmpty(uid)) PrefsStore.putString(activity.activity, "uid", uid);
                if (!TextUtils.isEmpty(did)) PrefsStore.putString(activity.activity, "did", did);
                // Analytics sign-in only for a WeChat login, not for binding WeChat to an account.
                if ("login".equals(PrefsStore.getString2(activity.activity, "login_or_bind_wx", ""))) {
                    MobclickAgent.onProfileSignIn(uid);
                }
                // The user data is written before the finish and the event post, so listeners
                // reacting to UpdateUserInfoEvent read the new values.
                activity.finishAndRemoveFromStack();
                EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                break;
            }
            case 1: {
                ErrorBean errorBean = (ErrorBean) object;
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                activity.finishAndRemoveFromStack();
                break;
            }
            default:
                AppUtil.hideLoading();
                break;
        }
    }
}
