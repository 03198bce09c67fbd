/*
 * Runs the client side of a payment through either Alipay or WeChat. getInstance binds a shared
 * helper to the caller's context, and startPay or pay picks the channel by type. Both channels end
 * in report, which passes the outcome to a snapshot of the registered callbacks on the main
 * thread. The Alipay branch makes the blocking SDK call on a new thread. The WeChat branch only
 * hands the request over, and a refused request counts as a failure.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velvorix.ai.wssp.base.BaseApplication;

import java.util.ArrayList;
import java.util.Map;

import pay.PayCallback;
import pay.PayCallbackRegistry;

/**
 * Starts a payment for an order the server created. Type 2 pays the Alipay order string with
 * PayTask and reports the outcome to every PayCallbackRegistry callback; type 1 sends the WeChat
 * order parameters to WeChat, whose answer reaches WXPayEntryActivity.
 */
public class PayHelper {

    /** pay type: WeChat order parameters. */
    public static final int TYPE_WECHAT = 1;
    /** pay type: Alipay order string. */
    public static final int TYPE_ALIPAY = 2;

    /**
     * Shared by every caller. getInstance must run once before startPay, which reads this field
     * directly.
     */
    private static PayHelper instance;

    private Context context;

    private PayHelper(Context context) {
        this.context = context;
    }

    /** The helper, now bound to this context (an activity, which Alipay needs). */
    public static PayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PayHelper(context);
        } else {
            // The helper is rebound rather than recreated, so both pay paths use the context from
            // the latest getInstance call.
            instance.context = context;
        }
        return instance;
    }

    /** pay on the helper that getInstance last bound. */
    public static void startPay(int type, String params) {
        instance.pay(type, params);
    }

    public void pay(int type, String params) {
        // Any type other than 1 or 2 does nothing and reports nothing.
        if (type == TYPE_ALIPAY) {
            payWithAlipay(params);
        } else if (type == TYPE_WECHAT) {
            payWithWeChat(params);
        }
    }

    /** PayTask blocks, so it runs on its own thread; the outcome is reported on the main thread. */
    private void payWithAlipay(final String orderInfo) {
        // The context must be an Activity here, or this cast throws ClassCastException.
        final Activity activity = (Activity) context;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user leaves the Alipay flow; passing true asks the SDK to
                // show its own loading indicator.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        report(status);
                    }
                });
            }
        }).start();
    }

    /** "9000" paid, "6001" cancelled by the user, anything else failed. */
    private static void report(String resultStatus) {
        PayCallbackRegistry.getInstance();
        // The loop runs over a copy, so a callback can unregister itself during the loop without
        // disturbing the iteration.
        for (PayCallback callback : new ArrayList<>(PayCallbackRegistry.callbacks)) {
            if ("9000".equals(resultStatus)) {
                callback.onPaySuccess();
            } else if ("6001".equals(resultStatus)) {
                callback.onPayCancel();
            } else {
                callback.onPayFail();
            }
        }
    }

    /**
     * params is Orderparams4webchatBean.toString(): {appid:'…', partnerid:'…', prepayid:'…',
     * packagewx:'…', noncestr:'…', timestamp:'…', sign:'…'}. When WeChat does not take the
     * request (not installed), the payment counts as failed.
     */
    private void payWithWeChat(String params) {
        JsonObject json = JsonParser.parseString(params).getAsJsonObject();
        PayReq req = new PayReq();
        req.appId = json.get("appid").getAsString();
        req.partnerId = json.get("partnerid").getAsString();
        req.prepayId = json.get("prepayid").getAsString();
        req.packageValue = json.get("packagewx").getAsString();
        req.nonceStr = json.get("noncestr").getAsString();
        req.timeStamp = json.get("timestamp").getAsString();
        req.sign = json.get("sign").getAsString();
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.wxAppId);
        api.registerApp(BaseApplication.wxAppId);
        // When sendReq returns false, report(null) is called. null matches neither status code, so
        // every callback gets onPayFail.
        if (!api.sendReq(req)) {
            report(null);
        }
    }
}
