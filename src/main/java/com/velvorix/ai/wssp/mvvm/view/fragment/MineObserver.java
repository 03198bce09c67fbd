/*
 * Observer for the mine page whose type field picks which kind of value it handles, so one class
 * serves several LiveData streams. By type it stores a login result in PrefsStore and redraws the
 * user view, shows or hides the timed notice banner, reports invite-binding and redeem outcomes
 * through showMessage, shows error text, closes the loading dialog, or renders the remaining
 * painting uses. The binding and redeem success paths call refreshUserInfo so the shown profile is
 * loaded again. Each case casts the incoming Object to the class its stream delivers, so a type
 * paired with the wrong stream fails with ClassCastException.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.model.AiPaintingRemainUseTimesBean;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.BindPidResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.NoticeInfoResponse;

import app.device.PrefsStore;

import app.util.AppUtil;


import java.util.List;

public final class MineObserver implements Observer {
    // Selects which LiveData of the mine page this instance handles
    public final int type;
    public final MineFragment fragment;

    public MineObserver(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0:
                // Type 0 expects a LoginResponse whose getUserinfo() is non-null, and user_active
                // is reset to "0" before any other key is written.
                LoginResponse loginResponse = (LoginResponse) o;
                PrefsStore.putString(BaseApplication.appContext, "user_active", "0");
                String uid = loginResponse.getUserinfo().getUid();
                String did = loginResponse.getUserinfo().getDid();
                String userInfoJson = new Gson().toJson(loginResponse.getUserinfo());
                String userRichJson = new Gson().toJson(loginResponse.getUserrich());
                // Each value is written only when non-empty, so an empty uid, did or JSON string
                // leaves the previously stored value in place.
                if (!TextUtils.isEmpty(uid)) {
                    PrefsStore.putString(BaseApplication.appContext, "uid", uid);
                }
                if (!TextUtils.isEmpty(did)) {
                    PrefsStore.putString(BaseApplication.appContext, "did", did);
                }
                if (!TextUtils.isEmpty(userInfoJson)) {
                    PrefsStore.putString(BaseApplication.appContext, "user_info", userInfoJson);
                }
                if (!TextUtils.isEmpty(userRichJson)) {
                    PrefsStore.putString(BaseApplication.appContext, "user_rich", userRichJson);
                }
                // updateUserInfoView runs after all the prefs writes, so it reads the values just
                // stored.
                this.fragment.updateUserInfoView();
                return;
            case 1:
                // Type 1 reads only the first notice, so the list must hold at least one element;
                // a notice whose type is not "1" is ignored and the banner keeps its current
                // visibility.
                List<NoticeInfoResponse> list = (List<NoticeInfoResponse>) o;
                String noticeType = list.get(0).getType();
                String noticeContent = list.get(0).getContent();
                if ("1".equals(noticeType)) {
                    // The marquee text is set even when the window check below ends up hiding the
                    // banner.
                    this.fragment.binding.marqueeText.setText(noticeContent);
                    long starttime = list.get(0).getStarttime();
                    long currentTimeMillis = System.currentTimeMillis();
                    long endtime = list.get(0).getEndtime();
                    // Show the notice only inside its time window
                    if (currentTimeMillis > starttime && currentTimeMillis < endtime) {
                        this.fragment.binding.rlNotice.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        this.fragment.binding.rlNotice.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            case 2:
                BaseResponse response = (BaseResponse)o;
                String rc = response.getRc();
                // Type 2 maps the bind result code to a message; "0" is success and also triggers
                // a profile refresh.
                if ("0".equals(rc)) {
                    this.fragment.showMessage("绑定成功");
                    this.fragment.refreshUserInfo();
                    return;
                } else if ("1501".equals(rc)) {
                    // For code 1501 the model is expected to be a BindPidResponse; when its parent
                    // id is empty, no message is shown at all.
                    String parentId = ((BindPidResponse) response.getModel()).getParentid();
                    if (!TextUtils.isEmpty(parentId)) {
                        this.fragment.showMessage("绑定失败，您已绑定id为" + parentId + "的用户");
                        return;
                    }
                    return;
                } else if ("1502".equals(rc)) {
                    this.fragment.showMessage("绑定失败，您输入的邀请码有误");
                    return;
                } else if ("1503".equals(rc)) {
                    this.fragment.showMessage("绑定失败，不能绑定自己哦");
                    return;
                } else if ("1504".equals(rc)) {
                    this.fragment.showMessage("绑定失败，不能相互绑定哦");
                    return;
                } else {
                    // Any other code, including a null rc, falls through to the generic failure
                    // text.
                    this.fragment.showMessage("绑定失败");
                    return;
                }
            case 3:
                // Type 3 ignores its value, so any emission counts as a successful redeem.
                this.fragment.showMessage("兑换成功");
                this.fragment.refreshUserInfo();
                return;
            case 4:
                // Types 4 and 7 both show the ErrorBean message as it is.
                ErrorBean errorBean = (ErrorBean) o;
                this.fragment.showMessage(errorBean.getErrorMsg());
                return;
            case 5:
                AppUtil.hideLoading();
                return;
            case 6:
                AiPaintingRemainUseTimesBean aiPaintingRemainUseTimesBean = (AiPaintingRemainUseTimesBean)o;
                // A null bean hides the counter. Otherwise the VIP flag picks the format string,
                // and the count is turned into text by appending an empty string.
                if (aiPaintingRemainUseTimesBean != null) {
                    this.fragment.binding.tvUseTimes.setVisibility(View.VISIBLE);
                    if (PrefsStore.isVip(this.fragment.activity)) {
                        this.fragment.binding.tvUseTimes.setText(this.fragment.getResources().getString(R.string.remain_use_times_vip, aiPaintingRemainUseTimesBean.getCount() + ""));
                        return;
                    } else {
                        this.fragment.binding.tvUseTimes.setText(this.fragment.getResources().getString(R.string.remain_use_times_non_vip, aiPaintingRemainUseTimesBean.getCount() + ""));
                        return;
                    }
                } else {
                    this.fragment.binding.tvUseTimes.setVisibility(View.GONE);
                    return;
                }
            case 7:
                ErrorBean paintingErrorBean = (ErrorBean) o;
                this.fragment.showMessage(paintingErrorBean.getErrorMsg());
                return;
            // Any unknown type ignores the value and hides the loading dialog, as type 5 does.
            default:
                AppUtil.hideLoading();
        }
    }
}
