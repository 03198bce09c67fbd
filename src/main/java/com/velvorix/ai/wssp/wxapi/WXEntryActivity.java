/*
 * Receives WeChat's callback intents for sign-in and sharing. initData creates the API handle and
 * passes it the launching intent, and onNewIntent passes it later ones, so both end in onResp. A
 * successful sign-in hands its code to loginWithCode, which posts it to the server with a
 * LoginCallback built on the view model. Share results and cancelled or denied requests close the
 * activity. loginWithCode uses viewModel, so initViews must have run before a sign-in response
 * arrives.
 */
package com.velvorix.ai.wssp.wxapi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import binding.ActivityWxEntryBinding;

import app.util.RxUtil;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;



import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import app.viewmodel.LoginCallback;
import app.viewmodel.LoginViewModel;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;


import app.util.AppUtil;

import app.device.PrefsStore;


import observer.StateObserver;

public class WXEntryActivity extends BaseActivity<ActivityWxEntryBinding> implements IWXAPIEventHandler {

    public static final int NONE_TYPE = 0;

    /**
     * Set in initData and reused by onNewIntent for every later callback intent.
     */
    public IWXAPI wxApi;

    /**
     * Read from preferences on each successful sign-in; only the exact value "bind" selects
     * binding.
     */
    public String loginType;

    public LoginViewModel viewModel;

    @Override
    public final ActivityWxEntryBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_wx_entry, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a RelativeLayout.
        return new ActivityWxEntryBinding((RelativeLayout) view);
    }

    @Override
    public final void initData() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);

        // 处理接收到的微信登录信息
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        // Each LiveData gets its own StateObserver, with 0, 1 and 2 passed for login info, errors
        // and request completion respectively.
        viewModel.loginInfo.observe(this, new StateObserver(this, 0));

        // 对loadingState状态的监听
        viewModel.errorLiveData.observe(this, new StateObserver(this, 1));

        // 对errorState的监听
        viewModel.requestDoneLiveData.observe(this, new StateObserver(this, 2));
    }

    // 用微信授权code请求登录或绑定
    public final void loginWithCode(String isbind, String code) {
        AppUtil.showLoading(this, getResources().getString(R.string.loading_login));
        LoginViewModel model = viewModel;
        // The body carries isbind ("1" to bind, "0" to log in) and the WeChat auth code.
        HashMap map = RxUtil.hashMapOf("isbind", isbind, "code", code);
        Observable<ResponseBody> request = ApiClient.getService().request(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(4);
        // The request and its decoding run on the io scheduler; the result is delivered on the
        // main thread.
        Observable<Object> observable = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Ties the subscription to this activity's lifecycle, so AutoDispose disposes it when the
        // activity reaches the matching end event.
        AutoDisposeConverter<Object> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        LoginCallback callback = new LoginCallback(model, model, 0);
        try {
            observable.as(scope).subscribe(callback);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() returning the newest callback.
        setIntent(intent);

        // 处理微信授权返回数据
        wxApi.handleIntent(intent, this);
    }

    // onReq()方法是接收到微信（即服务向APP端）发来的消息
    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        int result = resp.errCode;
        int type = resp.getType();

        // Error codes without a case leave the activity open.
        switch (result) {
            // 发送成功
            case BaseResp.ErrCode.ERR_OK:
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    // The cast relies on the type check above; only sign-in responses carry a code
                    // here.
                    String code = ((SendAuth.Resp) resp).code;

                    loginType = PrefsStore.getString2(activity, "login_or_bind_wx", "login");
                    if ("bind".equals(loginType)) {
                        loginWithCode("1", code);
                    } else {
                        loginWithCode("0", code);
                    }
                } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finishAndRemoveFromStack();
                }
                break;
            // 发送失败
            case BaseResp.ErrCode.ERR_COMM:
                // A failed sign-in falls through without closing; only a failed share closes the
                // activity.
                if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finishAndRemoveFromStack();
                }
                break;
            // 发送取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finishAndRemoveFromStack();
                } else if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    // A cancelled sign-in shows a toast before closing; a cancelled share closes
                    // silently.
                    AppUtil.showToast(this, getResources().getString(R.string.toast_user_cancel));
                    finishAndRemoveFromStack();
                }
                break;
            // 授权被拒
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Denial closes the activity whatever the command type.
                finishAndRemoveFromStack();
                break;
        }
    }
}
