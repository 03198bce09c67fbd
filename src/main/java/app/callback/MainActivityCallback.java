/*
 * Routes LiveData results and a logout event back into MainActivity, with the kind value fixed at
 * construction choosing which onChanged branch handles the incoming object. Each instance must
 * observe a source whose value type matches its kind's cast, since a mismatch throws
 * ClassCastException. Most branches persist server data in PrefsStore as Gson JSON or plain
 * strings, and others show dialogs or toasts, hide loading, or start more requests through
 * couponViewModel. Kind 4 builds a kind-6 instance as the close-account listener, whose onLogout
 * clears stored user data and posts an UpdateUserInfoEvent.
 */
package app.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.device.PrefsStore;
import app.dialog.CloseAccountFragment;
import app.dialog.LogoutListener;
import app.util.AppUtil;
import com.google.gson.Gson;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import com.velvorix.ai.wssp.mvvm.model.DeviceInfoResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.WriteConfigResponse;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Observer and logout callback for {@link MainActivity}; {@code kind} selects which result is handled.
 */
public final class MainActivityCallback implements Observer, LogoutListener {

    /**
     * Cases exist for 0 to 5 and 7 to 14; any other value, including 6, falls to the default
     * branch, which casts the object to String.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 0: {
                CheckVersionResponse check = (CheckVersionResponse) o;
                // The response is stored before uptype is checked, so versionInfo is kept even
                // when no dialog appears.
                activity.versionInfo = check;
                // Uptype "1" and "3" both call showUpdateDialog(false) and "2" calls it with true;
                // a null or other uptype shows nothing.
                if ("1".equals(check.getUptype())) {
                    activity.showUpdateDialog(false);
                } else if ("2".equals(check.getUptype())) {
                    activity.showUpdateDialog(true);
                } else if ("3".equals(check.getUptype())) {
                    activity.showUpdateDialog(false);
                }
                break;
            }
            case 1: {
                WriteConfigResponse configResponse = (WriteConfigResponse) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                // Each list is written only when non-empty, so an empty or missing list leaves the
                // earlier stored value in place.
                if (configResponse != null) {
                    List<String> numwords = configResponse.getNumwords();
                    List<String> tones = configResponse.getTones();
                    if (numwords != null && numwords.size() > 0) {
                        String numwordsJson = new Gson().toJson(numwords);
                        PrefsStore.putString(activity.activity, "common_param_numwords", numwordsJson);
                    }
                    if (tones != null && tones.size() > 0) {
                        String tonesJson = new Gson().toJson(tones);
                        PrefsStore.putString(activity.activity, "common_param_tones", tonesJson);
                    }
                }
                break;
            }
            case 2: {
                List<String> params = (List<String>) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                // A null or empty list skips the write and keeps whatever common_param_3 already
                // holds.
                if (params != null && params.size() > 0) {
                    String paramsJson = new Gson().toJson(params);
                    PrefsStore.putString(activity.activity, "common_param_3", paramsJson);
                }
                break;
            }
            case 3: {
                List<String> options = (List<String>) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                if (options != null && !options.isEmpty()) {
                    String opt = new Gson().toJson(options);
                    PrefsStore.putString(activity.activity, "senior", opt);
                }
                break;
            }
            case 4: {
                ErrorBean errorBean = (ErrorBean) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                // Error code "1110" opens the close-account dialog; every other error just shows
                // its message as a toast.
                if ("1110".equals(errorBean.getErrorCode())) {
                    CloseAccountFragment fragment = new CloseAccountFragment();
                    fragment.setArguments(new Bundle());
                    // The kind-6 instance serves only as the LogoutListener, so pressing close
                    // runs onLogout.
                    fragment.setOnClickCloseListener(new MainActivityCallback(activity, 6));
                    fragment.show(activity.getSupportFragmentManager(), "CloseAccountFragment");
                } else {
                    AppUtil.showToast(activity, errorBean.getErrorMsg());
                }
                break;
            }
            case 5: {
                // The Boolean value is not read; any emission, true or false, hides the loading
                // indicator.
                Boolean aBoolean = (Boolean) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                AppUtil.hideLoading();
                break;
            }
            case 7: {
                List<?> youhuiBeans = (List<?>) o;
                int i = MainActivity.HOME_TAB;
                // Only when no coupons came back and none are stored yet
                if (youhuiBeans == null || youhuiBeans.size() == 0) {
                    // The vip-status request is sent only when the coupon_count value read here is
                    // zero or negative.
                    int couponCount = PrefsStore.getInt2(activity.activity, 0, "coupon_count");
                    if (couponCount <= 0) {
                        boolean vip = PrefsStore.isVip(activity.activity);
                        // Non-VIP users, and VIP users with no stored UserRichBean, send type "0";
                        // VIP users with rich data send their viptype.
                        String type = "0";
                        if (vip) {
                            LoginResponse.UserRichBean userRich = PrefsStore.getUserRich(activity.activity);
                            if (userRich != null) {
                                type = userRich.getViptype();
                            }
                        }
                        String ctime = PrefsStore.getUserCtime(activity.activity);
                        // Without a stored creation time no request is made.
                        if (!TextUtils.isEmpty(ctime)) {
                            activity.couponViewModel.loadVipStatus(activity, ctime, type);
                        }
                    }
                }
                break;
            }
            case 8: {
                List<CouponResponse> coupons = (List<CouponResponse>) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                // The loop stops at the first coupon whose status is "1" and whose cjsubtype is
                // "1001" or "1002", so each emission shows at most one coupon dialog, and both
                // subtypes are handled alike.
                if (coupons != null && coupons.size() > 0) {
                    for (CouponResponse couponResponse : coupons) {
                        if ("1".equals(couponResponse.getStatus())) {
                            if ("1001".equals(couponResponse.getCjsubtype())) {
                                activity.showCouponDialog(couponResponse);
                                break;
                            } else if ("1002".equals(couponResponse.getCjsubtype())) {
                                activity.showCouponDialog(couponResponse);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 9: {
                List<CouponResponse> coupons = (List<CouponResponse>) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                // The coupon list is not read; a success toast is shown and OpenVipActivity starts
                // with an analytics_source entry in its bundle.
                AppUtil.showToast(activity, "恭喜您，领取成功");
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "新人优惠券");
                activity.startActivityWithBundle(OpenVipActivity.class, bundle);
                break;
            }
            case 10: {
                ErrorBean errorBean = (ErrorBean) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                // Unlike kind 4, no error code is checked here, so every error only shows its
                // message as a toast.
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                break;
            }
            case 11: {
                // As in kind 5, the value is ignored and loading is hidden.
                Boolean aBoolean = (Boolean) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                AppUtil.hideLoading();
                break;
            }
            case 12: {
                DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                String did = deviceInfoResponse.getDid();
                // A blank did is not written, so an earlier stored did survives.
                if (!TextUtils.isEmpty(did)) {
                    PrefsStore.putString(activity.activity, "did", did);
                }
                break;
            }
            case 13: {
                LoginResponse loginResponse = (LoginResponse) o;
                int i = MainActivity.HOME_TAB;
                // user_active is reset to "0" before the user fields are read.
                PrefsStore.putString(activity.activity, "user_active", "0");
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                String user = new Gson().toJson(loginResponse.getUserinfo());
                String rich = new Gson().toJson(loginResponse.getUserrich());
                // Each field is written only when its string is non-empty, so blank values leave
                // stored ones in place.
                if (!TextUtils.isEmpty(uid)) {
                    PrefsStore.putString(activity.activity, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    PrefsStore.putString(activity.activity, "did", did);
                }
                if (!TextUtils.isEmpty(user)) {
                    PrefsStore.putString(activity.activity, "user_info", user);
                }
                if (!TextUtils.isEmpty(rich)) {
                    PrefsStore.putString(activity.activity, "user_rich", rich);
                }
                // The user-info request follows the writes above, so it runs only once the new
                // login data is stored and PrefsStore reports a logged-in user.
                if (PrefsStore.isLoggedIn(activity)) {
                    activity.couponViewModel.loadUserInfo(activity);
                }
                break;
            }
            case 14: {
                BaseResponse baseResponse = (BaseResponse) o;
                int i = MainActivity.HOME_TAB;
                activity.getClass();
                String rc = baseResponse.getRc();
                // Only rc "0" acts: the clipboard is replaced with an empty plain-text clip and
                // parent_uid is set to "", so later reads find no parent uid; rc 1501 to 1504 and
                // all other codes change nothing.
                if ("0".equals(rc)) {
                    ClipboardManager cm = (ClipboardManager) activity.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        try {
                            ClipData mClipData = ClipData.newPlainText(null, null);
                            cm.setPrimaryClip(mClipData);
                        } catch (Exception e) {
                            // A failure to set the clip is only logged, and parent_uid is still
                            // cleared below.
                            e.printStackTrace();
                        }
                    }
                    PrefsStore.putString(activity.activity, "parent_uid", "");
                } else if ("1501".equals(rc) || "1502".equals(rc) || "1503".equals(rc)) {
                } else if ("1504".equals(rc)) {
                } else {
                }
                break;
            }
            default: {
                String status = (String) o;
                int i = MainActivity.HOME_TAB;
                // is_write_charge becomes true only when the status is exactly "0"; null or any
                // other string stores false.
                PrefsStore.putBoolean(activity.activity, "is_write_charge", "0".equals(status));
            }
        }
    }

    @Override
    public void onLogout() {
        int i = MainActivity.HOME_TAB;
        BaseActivity localSportsSpeak = activity;
        localSportsSpeak.getClass();
        MobclickAgent.onProfileSignOff();
        PrefsStore.clearUserData(localSportsSpeak.activity);
        UpdateUserInfoEvent event = new UpdateUserInfoEvent(false);
        EventBus.getDefault().post(event);
    }
}
