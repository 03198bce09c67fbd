/*
 * Receives WeChat payment results: onCreate and onNewIntent hand each intent to the API handle,
 * which calls onResp. For a payment response, success, failure and cancellation each notify every
 * callback in PayCallbackRegistry.callbacks with the matching method, then finish the activity.
 */
package com.velvorix.ai.wssp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvorix.ai.wssp.base.BaseApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import pay.PayCallbackRegistry;
import pay.PayCallback;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent for later intents.
     */
    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);

        // 处理接收到的微信支付信息
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the newest result intent.
        setIntent(intent);

        // 处理微信支付返回数据
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
        // onReq()方法是接收到微信（即服务向APP端）发来的消息
    }

    @Override
    public final void onResp(BaseResp resp) {
        int result = resp.errCode;
        int type = resp.getType();

        // Other error codes, and these codes for non-payment commands, leave the activity open.
        switch (result) {
            // 发送成功
            case BaseResp.ErrCode.ERR_OK:
                if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    // getInstance() is called before the static callbacks list is read; its return
                    // value is not used.
                    PayCallbackRegistry.getInstance();
                    // Callbacks are notified in the list's iteration order before the activity
                    // finishes.
                    for (PayCallback callback : PayCallbackRegistry.callbacks) {
                        callback.onPaySuccess();
                    }
                    finish();
                }
                break;
            // 发送失败
            case BaseResp.ErrCode.ERR_COMM:
                if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    PayCallbackRegistry.getInstance();
                    for (PayCallback callback : PayCallbackRegistry.callbacks) {
                        callback.onPayFail();
                    }
                    finish();
                }
                break;
            // 发送取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    PayCallbackRegistry.getInstance();
                    for (PayCallback callback : PayCallbackRegistry.callbacks) {
                        callback.onPayCancel();
                    }
                    finish();
                }
                break;
            // 授权被拒
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // Denial finishes without notifying any callback.
                finish();
                break;
        }
    }
}
