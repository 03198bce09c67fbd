/*
 * Persists data gathered during the splash screen into PrefsStore. As an OAID listener it saves
 * the OAID whatever the mode. As a LiveData observer, the mode fixed at construction decides how
 * each value is cast: 1 boot config, 2 device id, 3 answer list, 4 vivo token, 5 default smart
 * info, anything else a smart list. Each instance must therefore observe only the source of the
 * matching type. Most writes skip empty or null values, so earlier stored values survive. Lists
 * and objects are stored as Gson JSON strings.
 */
package app.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.AppCfgBean;
import com.velvorix.ai.wssp.mvvm.model.DeviceInfoResponse;
import com.velvorix.ai.wssp.mvvm.model.SmartInfoResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.SplashActivity;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.device.PrefsStore;

import java.util.List;

/**
 * 根据mode进行分支选择，实现不同功能
 */
public final class SplashObserver implements OnGetOaidListener, Observer {
    public final int mode;
    public final SplashActivity activity;

    public SplashObserver(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onGetOaid(String oaid) {
        // The write is posted to the activity's UI thread. The OAID is stored as given, with no
        // empty check, unlike most fields below.
        activity.runOnUiThread(() -> PrefsStore.putString(activity.activity, "oaid", oaid));
    }

    @Override
    public void onChanged(Object response) {
        switch (mode) {
            case 2: {
                DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) response;
                String did = deviceInfoResponse.getDid();
                // A null or empty did leaves the stored did unchanged. That key is what
                // BuyTimesClickListener checks before sending an order.
                if (!TextUtils.isEmpty(did)) PrefsStore.putString(activity.activity, "did", did);
                break;
            }

            case 3: {
                List answers = (List) response;
                // A null or empty list writes nothing, so previously saved answers remain.
                if (answers != null && answers.size() > 0) {
                    Gson gson = new Gson();
                    String answersJson = gson.toJson(answers);
                    PrefsStore.putString(activity.activity, "answers", answersJson);
                }
                break;
            }

            case 4: {
                String token = (String) response;
                // The token is stored without any empty check, so each emitted value replaces the
                // previous one.
                PrefsStore.putString(activity.activity, "vivo_access_token", token);
                break;
            }

            case 5: {
                SmartInfoResponse smartInfoResponse = (SmartInfoResponse) response;
                // A null response writes nothing; otherwise the whole object is saved as JSON
                // under default_smart.
                if (smartInfoResponse != null) {
                    String smartJson = new Gson().toJson(smartInfoResponse);
                    PrefsStore.putString(activity.activity, "default_smart", smartJson);
                }
                break;
            }

            case 1: {
                AppBootUpResponse appBootUpResponse = (AppBootUpResponse) response;
                // app_active is set to "0" as soon as a boot response arrives, before any of the
                // config is parsed.
                PrefsStore.putString(activity, "app_active", "0");
                Gson gson = new Gson();
                // The whole boot response is serialized and stored as app_config, alongside the
                // individual fields extracted below.
                String configStr = gson.toJson(appBootUpResponse);
                String appCfgStr = appBootUpResponse.getAppcfg();
                String ossBucket = appBootUpResponse.getOssbucket();
                String ossEndPoint = appBootUpResponse.getOssendpoint();
                String ossUpDir = appBootUpResponse.getOssupdir();
                String weChatAppId = appBootUpResponse.getWxappid();
                String appSecret = appBootUpResponse.getAlyloginsec();

                if (!TextUtils.isEmpty(configStr)) PrefsStore.putString(activity, "app_config", configStr);

                if (!TextUtils.isEmpty(appCfgStr)) {
                    // The appcfg field is itself a JSON string nested inside the response and is
                    // parsed a second time. Malformed JSON makes Gson throw, and the rest of this
                    // branch is skipped, including the OSS fields and wxAppId.
                    AppCfgBean appCfgBean = new Gson().fromJson(appCfgStr, AppCfgBean.class);
                    String qyId = appCfgBean.getQyid();
                    if (!TextUtils.isEmpty(qyId)) PrefsStore.putString(activity.activity, "qy_id", qyId);
                    String kfUrl = appCfgBean.getKfurl();
                    if (!TextUtils.isEmpty(kfUrl)) PrefsStore.putString(activity.activity, "kf_url", kfUrl);
                    String qsyAppId = appCfgBean.getQsyappid();
                    if (!TextUtils.isEmpty(qsyAppId)) PrefsStore.putString(activity, "qsy_app_id", qsyAppId);
                    String qsyAppSecret = appCfgBean.getQsyappsecret();
                    if (!TextUtils.isEmpty(qsyAppSecret)) PrefsStore.putString(activity, "qsy_app_secret", qsyAppSecret);
                    String vipEquityImg = appCfgBean.getVipequityimg();
                    if (!TextUtils.isEmpty(vipEquityImg)) PrefsStore.putString(activity, "vip_equity_img", vipEquityImg);
                    String invitationUrl = appCfgBean.getInvitationurl();
                    if (!TextUtils.isEmpty(invitationUrl)) PrefsStore.putString(activity.activity, "invitation_url", invitationUrl);
                    String tutorialUrl = appCfgBean.getTutorialurl();
                    if (!TextUtils.isEmpty(tutorialUrl)) PrefsStore.putString(activity.activity, "tutorial_url", tutorialUrl);
                    Integer maxWords = appCfgBean.getMaxWords();
                    // PrefsStore.putInt takes the value before the key, the opposite order to
                    // putString.
                    if (maxWords != null) PrefsStore.putInt(activity.activity, maxWords, "write_max_words");
                    String speechVender = appCfgBean.getSpeechvender();
                    if (!TextUtils.isEmpty(speechVender)) PrefsStore.putString(activity, "speech_vender", speechVender);
                    String isSensitiveCheck = appCfgBean.getIssensitivecheck();
                    if (!TextUtils.isEmpty(isSensitiveCheck)) PrefsStore.putString(activity, "is_sensitive_check", isSensitiveCheck);
                    String isOpenThirdCheck = appCfgBean.getIsopenthirdcheck();
                    if (!TextUtils.isEmpty(isOpenThirdCheck)) PrefsStore.putString(activity, "is_open_third_check", isOpenThirdCheck);
                    Integer thirdcheckcount = appCfgBean.getThirdcheckcount();
                    // Unlike the other fields, third_check_count is always written. A missing
                    // value stores 10, overwriting any earlier count: for example, null gives 10
                    // and 3 gives 3.
                    PrefsStore.putInt(activity, (thirdcheckcount == null) ? 10 : thirdcheckcount, "third_check_count");
                    String xmReport = appCfgBean.getXiaomireport();
                    if (!TextUtils.isEmpty(xmReport)) PrefsStore.putString(activity, "xiaomi_report", xmReport);
                    String vivoReport = appCfgBean.getVivoreport();
                    if (!TextUtils.isEmpty(vivoReport)) PrefsStore.putString(activity, "vivo_report", vivoReport);
                    String oppoReport = appCfgBean.getOpporeport();
                    if (!TextUtils.isEmpty(oppoReport)) PrefsStore.putString(activity, "oppo_report", oppoReport);
                    Integer oppoRegValue = appCfgBean.getOpporegvalue();
                    // oppo_reg_value is written only when the server sends it; null leaves the old
                    // value.
                    if (oppoRegValue != null) PrefsStore.putInt(activity, oppoRegValue, "oppo_reg_value");

                    String auditionNumber = appCfgBean.getAuditionnumber();
                    if (!TextUtils.isEmpty(auditionNumber)) PrefsStore.putString(activity.activity, "audition_number", auditionNumber);
                    String ttsLimit = appCfgBean.getTtslimit();
                    if (!TextUtils.isEmpty(ttsLimit)) PrefsStore.putString(activity.activity, "tts_limit", ttsLimit);
                    String customerServiceQrCode = appCfgBean.getCustomerserviceqrcode();
                    if (!TextUtils.isEmpty(customerServiceQrCode)) PrefsStore.putString(activity, "customer_service_qr_code", customerServiceQrCode);

                    Integer maxWordsA = appCfgBean.getMaxinput();
                    // max_input is stored separately from write_max_words; each is written only
                    // when non-null.
                    if (maxWordsA != null) PrefsStore.putInt(activity.activity, maxWordsA, "max_input");

                    // 保存服务器返回的次数包数据
                    String zwpgcishubao = appCfgBean.getZwpgcishubao();
                    if (!TextUtils.isEmpty(zwpgcishubao)) {
                        // The raw string is saved unparsed under buy_times_package.
                        PrefsStore.putString(activity, "buy_times_package", zwpgcishubao);
                    }
                }

                // The OSS values come from the top-level response, so they are saved even when
                // appcfg is empty. Empty values keep the earlier ones.
                if (!TextUtils.isEmpty(ossBucket)) PrefsStore.putString(activity.activity, "bucket_name", ossBucket);
                if (!TextUtils.isEmpty(ossEndPoint)) PrefsStore.putString(activity.activity, "end_point", ossEndPoint);
                if (!TextUtils.isEmpty(ossUpDir)) PrefsStore.putString(activity.activity, "upload_dir", ossUpDir);

                // The WeChat app id goes into a static field on BaseApplication rather than into
                // prefs, so it lasts only for this process.
                if (!TextUtils.isEmpty(weChatAppId)) BaseApplication.wxAppId = weChatAppId;

                if (!TextUtils.isEmpty(appSecret)) {
                    Context context = BaseApplication.appContext;
                }
                break;
            }

            // This branch covers mode 0 and every mode outside 1 to 5. The list is stored under
            // default_smarts, distinct from mode 5's default_smart.
            default: {
                List smarts = (List) response;
                if (smarts != null && smarts.size() > 0) {
                    Gson gsonA = new Gson();
                    String smartsJson = gsonA.toJson(smarts);
                    PrefsStore.putString(activity.activity, "default_smarts", smartsJson);
                }
                break;
            }
        }
    }
}
