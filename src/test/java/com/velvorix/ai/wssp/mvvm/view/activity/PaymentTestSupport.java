/*
 * Gives purchase tests a signed-in account without driving the splash and login screens. signIn
 * calls the app's own ApiClient endpoints against the stub server, decodes the replies with the
 * app's decoders and writes the preference keys the app reads; storeBootConfig does the same for
 * app_config. installWeChat registers a package with WeChat's name, certificate and pay-entry
 * metadata in Robolectric's package manager. sentToWeChat then finds the intent the app sent, and
 * weChatAnswers feeds a payment result back through WXPayEntryActivity. The pay callback registry
 * is static, so it is emptied before every test.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.wxapi.WXPayEntryActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.SimpleResponseDecoder;

import pay.PayCallbackRegistry;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For the purchase jobs: a signed-in account with the boot config stored (what the splash and
 * phone sign-in jobs leave behind), WeChat present on the device, and WeChat's answer to a payment
 * delivered to WXPayEntryActivity the way WeChat sends it.
 */
public abstract class PaymentTestSupport extends AppTestSupport {

    /** The certificate WeChat is signed with, as the OpenSDK checks it. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Screens left open by earlier tests in this sandbox must not get this test's pay results. */
    @Before
    public void forgetOldPayCallbacks() {
        // JUnit runs a superclass @Before before the subclass's, so every purchase test starts
        // with an empty registry.
        PayCallbackRegistry.callbacks.clear();
    }

    /**
     * Stores the boot config and signs a new account in with an SMS code, through the app's own
     * client and decoders, storing what the sign-in stores. Returns the account's uid.
     */
    protected String signIn(String phone) {
        // Stored first, as on a device where the splash screen has already run.
        storeBootConfig();
        // Requesting a code makes the stub server issue one for this phone; blockingFirst waits
        // for the reply, so lastSmsCode can read it below.
        ApiClient.getService().sendSmsCode(form("opsrc", "1", "phone", phone, "imgcode", "")).blockingFirst();
        // The decoded result is cast without a check, so a reply of another shape fails at
        // getModel, not here.
        BaseResponse<LoginResponse> login = (BaseResponse<LoginResponse>) new SimpleResponseDecoder(0)
                .apply(ApiClient.getService().login(form("isbind", "0", "phone", phone,
                        "smscode", server.lastSmsCode(phone))).blockingFirst());
        LoginResponse.UserInfoBean info = login.getModel().getUserinfo();
        // Writes the four keys the app reads for the signed-in user; a later signIn overwrites all
        // four, so the last account signed in is the current one.
        prefs().edit().putString("user_info", new Gson().toJson(info))
                .putString("user_rich", new Gson().toJson(login.getModel().getUserrich()))
                .putString("uid", info.getUid()).putString("did", info.getDid()).apply();
        // The uid lets tests address this account on the stub server, for example when adding
        // bills.
        return info.getUid();
    }

    /** Stores the boot config as the splash screen does (app_config). */
    protected static void storeBootConfig() {
        // reportActive is sent with an empty form; its reply is decoded as the boot response, and
        // the model is stored as JSON under app_config.
        BaseResponse<AppBootUpResponse> boot = (BaseResponse<AppBootUpResponse>) new BaseResponseDecoder(27)
                .apply(ApiClient.api().reportActive(new HashMap<>()).blockingFirst());
        prefs().edit().putString("app_config", new Gson().toJson(boot.getModel())).apply();
    }

    /**
     * Pairs alternate arguments into a map: form("a", "1", "b", "2") gives {a=1, b=2}. A repeated
     * key keeps its last value, and an odd count throws ArrayIndexOutOfBoundsException on the last
     * key.
     */
    private static Map<String, Object> form(String... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Puts WeChat, signed with its own certificate, on the device. */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The package must carry the certificate above for the OpenSDK to accept it as WeChat.
        weChat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // Metadata naming the pay entry class on the WeChat side, stored in the package's
        // application info.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        // Installs into Robolectric's package manager for the current test's application only.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The request the app sent to WeChat, or null. */
    protected static Intent sentToWeChat(Activity activity) {
        Intent intent;
        // Drains the started-activity queue. Intents for other packages are consumed and lost to
        // later getNextStartedActivity calls, and null comes back once the queue is empty.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            // Intents without an explicit component are skipped.
            if (intent.getComponent() != null && "com.tencent.mm".equals(intent.getComponent().getPackageName())) {
                return intent;
            }
        }
        return null;
    }

    /** WeChat's answer to a payment (errCode as BaseResp.ErrCode), as WeChat delivers it. */
    protected static void weChatAnswers(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        // The response is written into a Bundle because the answer travels as intent extras.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=";
        int sdkVersion = 638058496;
        // The PayResp fields are sent as extras, next to the message fields WXPayEntryActivity
        // receives from WeChat.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // setup creates, starts and resumes the entry activity with this intent, so it reads the
        // answer as it would on a real delivery.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    /**
     * Success code to pass to weChatAnswers.
     */
    protected static final int WX_OK = BaseResp.ErrCode.ERR_OK;
}
