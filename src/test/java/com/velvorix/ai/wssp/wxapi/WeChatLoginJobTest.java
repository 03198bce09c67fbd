/*
 * Tests WeChat sign-in and account binding without a real WeChat app. weChatAuthReply builds the
 * Intent WeChat would send back to WXEntryActivity, and deliver runs that activity on it and waits
 * until it finishes. The tests cover a new WeChat user, binding WeChat to a phone account from
 * UserInfoActivity, cancelled and denied auth, and the manifest route that takes WeChat's refresh
 * broadcast to AppRegister. Results are read from shared preferences and from the test server's
 * user record, where a wechatopenid of 0 marks an account with no WeChat bound.
 */
package com.velvorix.ai.wssp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.PaymentTestSupport;
import com.velvorix.ai.wssp.mvvm.view.activity.UserInfoActivity;
import com.velvorix.ai.wssp.service.AppRegister;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginJobTest extends PaymentTestSupport {

    /**
     * The Intent WeChat starts WXEntryActivity with after an auth request: the response's bundle
     * plus the message extras and checksum that the SDK's handleIntent checks (the SDK's own
     * checksum function, as WeChat's side of MMessageActV2 computes it).
     */
    public static Intent weChatAuthReply(int errCode, String code) {
        // The state matches the one the app puts in its auth request, as the bind test asserts.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_login_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The content names the app id from resources, the way WeChat addresses its reply.
        String content = "weixin://sendresp?appid=" + RuntimeEnvironment.getApplication().getString(R.string.wx_app_id);
        // The checksum is computed with the SDK's own function over content, SDK version and
        // package, so it matches what handleIntent compares.
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity.class.getName())
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    /** WeChat answers the auth request: WXEntryActivity handles the reply and waits for the server. */
    public static WXEntryActivity deliver(Intent reply) throws InterruptedException {
        // setup creates the activity with the reply as its launch Intent, which is where it reads
        // the auth response.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
        // The wait ends when the activity finishes after the server answers, or after 10_000.
        settleUntil(entry::isFinishing, 10_000);
        return entry;
    }

    @Test
    public void newUserSignsInWithWeChat() throws Exception {
        WXEntryActivity entry = deliver(weChatAuthReply(BaseResp.ErrCode.ERR_OK, "wx-code-new-user"));

        assertTrue(entry.isFinishing());
        String uid = prefs().getString("uid", "");
        // A new WeChat user ends up signed in with a stored uid.
        assertFalse(uid.isEmpty());
        String userInfo = prefs().getString("user_info", "");
        // The stored user_info JSON has a wechatopenid beginning with o and an empty phone, a
        // WeChat-only account.
        assertTrue(userInfo, userInfo.contains("\"wechatopenid\":\"o"));
        assertTrue(userInfo, userInfo.contains("\"phone\":\"\""));
        assertNotEquals("0", server.userInfoOf(uid).get("wechatopenid"));
    }

    @Test
    public void bindingWeChatToTheSignedInAccount() throws Exception {
        // A phone account (no WeChat yet), signed in through the app.
        com.velvorix.ai.wssp.mvvm.view.activity.PhoneLoginJobTest.signInByPhone(server, "13900001111");
        String uid = prefs().getString("uid", "");
        // The server record shows 0 for wechatopenid, meaning this phone account has no WeChat
        // bound yet.
        assertEquals("0", server.userInfoOf(uid).get("wechatopenid"));

        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = screen.get();
        TextView weChat = info.findViewById(R.id.tv_we_chat);
        assertEquals(info.getString(R.string.unbound), weChat.getText().toString());
        // The bound-state text starts as unbound; tapping without WeChat installed only toasts and
        // starts nothing.
        weChat.performClick();
        // Without WeChat on the device the app only says so.
        assertEquals(info.getString(R.string.toast_no_install_wx), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        // With WeChat: the bind entry marks the request as a bind and the SDK hands WeChat an auth request.
        installWeChat();
        weChat.performClick();
        // The bind mode is stored in prefs before the request goes out, because the reply later
        // lands in WXEntryActivity.
        assertEquals("bind", prefs().getString("login_or_bind_wx", ""));
        Intent toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", toWeChat.getComponent().getClassName());
        // The auth request is rebuilt from the Intent's extras to check its scope and state.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("wechat_sdk_login_test", req.state);

        // The screen is paused while WXEntryActivity runs so that resume afterwards shows the
        // updated bound state.
        screen.pause();
        WXEntryActivity entry = deliver(weChatAuthReply(BaseResp.ErrCode.ERR_OK, "wx-code-bind"));
        assertTrue(entry.isFinishing());
        // The uid is unchanged, so the reply bound WeChat to the existing account instead of
        // signing in a new one.
        assertEquals(uid, prefs().getString("uid", ""));
        assertNotEquals("0", server.userInfoOf(uid).get("wechatopenid"));
        // Back on the account screen the WeChat row now reads bound.
        screen.resume();
        assertEquals(info.getString(R.string.is_binding), weChat.getText().toString());
    }

    @Test
    public void cancelledOrDeniedAuthSignsNobodyIn() throws Exception {
        WXEntryActivity cancelled = deliver(weChatAuthReply(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(cancelled.isFinishing());
        // A cancel finishes the entry with the user-cancel toast.
        assertEquals(cancelled.getString(R.string.toast_user_cancel), ShadowToast.getTextOfLatestToast());

        WXEntryActivity denied = deliver(weChatAuthReply(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertTrue(denied.isFinishing());
        // A denial also finishes, and no uid is stored.
        assertEquals("", prefs().getString("uid", ""));
    }

    @Test
    public void refreshBroadcastReachesAppRegisterThroughTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // Robolectric resolves receivers from the manifest, so exactly one AppRegister matching
        // the refresh action proves the declaration.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(refresh);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof AppRegister);

        // AppRegister registers the app with WeChat: the SDK's register broadcast to WeChat names our app id.
        installWeChat();
        app.sendBroadcast(refresh);
        // Idling the main looper runs the receiver before the sent broadcasts are inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String registered = null;
        // The loop keeps the content of the last register broadcast sent to WeChat.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(sent.getAction())) {
                registered = sent.getStringExtra("_mmessage_content");
            }
        }
        // The register content names this app's id from resources.
        assertEquals("weixin://registerapp?appid=" + app.getString(R.string.wx_app_id), registered);
    }
}
