/*
 * Starts WeChat authorization by sending a SendAuth request with the snsapi_userinfo scope,
 * through an API object created for the given app id. If the WeChat app is not installed, it shows
 * a toast and sends nothing.
 */
package app.device;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.util.AppUtil;

public abstract class WeChatLoginHelper {
    public static void sendWeChatLoginRequest(BaseActivity activity, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {
            //提醒用户没有安装微信
            AppUtil.showToast(activity, activity.getResources().getString(R.string.toast_no_install_wx));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login_test";
        api.sendReq(req);
    }
}
