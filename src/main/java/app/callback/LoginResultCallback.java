/*
 * Handles LiveData results and a logout callback for the login screen, and mode picks the result:
 * 0 is a successful login, 1 says whether an image captcha is needed, 2 whether the SMS code was
 * sent, 3 carries an error, and any other mode hides the loading indicator. A successful login
 * saves the user data to preferences, then closes the screen and announces the change on EventBus.
 * Error code 1110 opens an account-closure dialog whose listener is a new instance of this class,
 * and its onLogout closes the login screen.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ActivityLoginBinding;
import app.device.PrefsStore;
import app.device.VerifyCodeTimer;
import app.dialog.CloseAccountFragment;
import app.dialog.LogoutListener;
import app.util.AppUtil;

import com.google.gson.Gson;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.event.MarketReportRegEvent;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

public final class LoginResultCallback implements Observer, LogoutListener
{

    public final int mode;

    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The object's type depends on mode: a LoginResponse for 0, a Boolean for 1 and 2, and an
     * ErrorBean for 3. A mismatch throws ClassCastException.
     */
    @Override
    public void onChanged(Object object)
    {
        LoginActivity activity = this.activity;
        switch (mode)
        {
            case 0 :
            {
                LoginResponse loginResponse = (LoginResponse)object;
                String userInfoJson = new Gson().toJson(loginResponse.getUserinfo());
                String usrRichJson = new Gson().toJson(loginResponse.getUserrich());
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                String isnew = loginResponse.getUserinfo().getIsnew();
                // Each value is saved only when non-empty, so an empty uid or did leaves any
                // earlier stored value in place.
                if (!TextUtils.isEmpty(userInfoJson)) PrefsStore.putString(activity.activity, "user_info", userInfoJson);
                if (!TextUtils.isEmpty(usrRichJson)) PrefsStore.putString(activity.activity, "user_rich", usrRichJson);
                if (!TextUtils.isEmpty(uid)) PrefsStore.putString(activity.activity, "uid", uid);
                if (!TextUtils.isEmpty(did)) PrefsStore.putString(activity.activity, "did", did);
                // When isBind is set, the registration report and the analytics sign-in are
                // skipped. A new-user report is posted only when isnew is exactly "1".
                if (!activity.isBind)
                {
                    if ("1".equals(isnew)) EventBus.getDefault().post(new MarketReportRegEvent(true));
                    MobclickAgent.onProfileSignIn(uid);
                }
                // The user data is written before the screen closes, so it is already in
                // preferences when UpdateUserInfoEvent is posted.
                activity.finishAndRemoveFromStack();
                EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                break;
            }

            case 1 :
            {
                if ((Boolean)object)
                {
                    // A false value leaves the captcha group as it is. True marks the captcha as
                    // shown and loads the image from imgCodePath into ivImgCode.
                    activity.showImgCode = true;
                    ((ActivityLoginBinding)activity.binding).groupImgCode.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(activity.activity).load(activity.imgCodePath).centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into(((ActivityLoginBinding)activity.binding).ivImgCode);
                }
                break;
            }

            case 2 :
            {
                if ((Boolean)object)
                {
                    AppUtil.showToast(activity, activity.getResources().getString(R.string.toast_note_send_ok));
                    activity.loginFailCount = 1;
                    // Counts down 60 seconds in 1-second ticks, 60 ticks in all, updating
                    // tvMsgCode. The timer is kept in the activity's countDownTimer field.
                    VerifyCodeTimer timer = new VerifyCodeTimer(60 * 1000L, 1000L);
                    timer.context = activity.activity;
                    timer.textView = ((ActivityLoginBinding)activity.binding).tvMsgCode;
                    activity.countDownTimer = timer;
                    timer.start();
                }
                break;
            }

            case 3 :
            {
                ErrorBean errorBean = (ErrorBean)object;
                if ("1110".equals(errorBean.getErrorCode()))
                {
                    CloseAccountFragment fragment = new CloseAccountFragment();
                    Bundle bundle = new Bundle();
                    fragment.setArguments(bundle);
                    // Mode 5 is used here only as a LogoutListener, so its onLogout closes the
                    // login screen.
                    fragment.setOnClickCloseListener(new LoginResultCallback(activity, 5));
                    fragment.show(activity.getSupportFragmentManager(), "CloseAccountFragment");
                } else
                {
                    AppUtil.showToast(activity, errorBean.getErrorMsg());
                }
                break;
            }

            default :
            {
                AppUtil.hideLoading();
                break;
            }
        }
    }

    @Override
    public void onLogout()
    {
        activity.finishAndRemoveFromStack();
    }

}
