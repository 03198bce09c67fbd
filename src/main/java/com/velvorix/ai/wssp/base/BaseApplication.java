/*
 * Sets up process-wide state when the application starts: the status bar height, keys read from
 * string resources, and default channel and version values in PrefsStore. It then tries to read
 * the installed package file as JSON, and any non-empty "channel", "py_pid" or "py_ver" entry
 * overrides those defaults. Finally it sets up the WeChat API and the analytics SDK, each only
 * once the "first_launch" flag in "sp_store_write" is false. initUmeng reads the channel stored
 * earlier, so it relies on this order.
 */
package com.velvorix.ai.wssp.base;

import app.util.RxUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.TextUtils;

import com.velvorix.ai.wssp.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.AppUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Application;

import app.device.PrefsStore;

import ui.StatusBarUtil;

public class BaseApplication extends Application {

    /**
     * onCreate assigns the running application here, so getInstance returns it once startup has
     * run.
     */
    public static BaseApplication instance;
    public static Context appContext;

    public static String wxAppId = null;

    public static String serverPubKey = null;//解析配置中的server_pub_key
    public static String clientPubKey = null;//解析配置中的client_pub_key
    public static BaseApplication getInstance() {
        if (instance == null) {
            synchronized (BaseApplication.class) {
                if (instance == null) {
                    instance = new BaseApplication();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();

        Resources resources = appContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimension is absent, so the height falls back
        // to 0.
        StatusBarUtil.statusBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;

        wxAppId = getResources().getString(R.string.wx_app_id);

        serverPubKey = getResources().getString(R.string.server_pub_key);
        clientPubKey = getResources().getString(R.string.client_pub_key);
        getResources().getString(R.string.auth_info_key);

        // Default channel written before the package is read; it is overwritten only by a
        // non-empty "channel" entry.
        PrefsStore.putString(appContext, "channel", "131910");

        try {
            // Each dotted part becomes two zero-padded digits, so "1.0.7" gives "010007". A part
            // that is not a number falls into the catch, and app_version is then not written here.
            String[] versionInfoArray = "1.0.7".split("\\.");
            String version = String.format("%02d%02d%02d", Integer.parseInt(versionInfoArray[0]),
                    Integer.parseInt(versionInfoArray[1]), Integer.parseInt(versionInfoArray[2]));
            PrefsStore.putString(appContext, "app_version", version);
        } catch (Exception e) {
            e.getMessage();
        }

        // 替换渠道号和版本号
        try {
            ApplicationInfo appInfo = getApplicationInfo();
            if (appInfo != null) {
                String apkFilepath = appInfo.sourceDir;
                // 从安装包中读取渠道配置
                HashMap<String, String> channelMaps = null;
                File file = new File(apkFilepath);
                try {
                    // A null text or a JSONException leaves channelMaps null, so the defaults
                    // written above stay in place.
                    String data = AppUtil.readText(file);
                    if (data != null) {
                        JSONObject jobj = new JSONObject(data);
                        Iterator<?> keys = jobj.keys();
                        HashMap<String, String> parsedMaps = new HashMap<>();
                        while (keys.hasNext()) {
                            String key = keys.next().toString();
                            parsedMaps.put(key, jobj.getString(key));
                        }
                        channelMaps = parsedMaps;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (channelMaps != null) {
                    // optString returns an empty string for a missing key, and the isEmpty checks
                    // below skip it, so only keys that are present replace stored values.
                    JSONObject jChannelMaps = new JSONObject(channelMaps);
                    String channel = jChannelMaps.optString("channel");
                    String python_id = jChannelMaps.optString("py_pid");
                    String key_version = jChannelMaps.optString("py_ver");

                    if (!TextUtils.isEmpty(python_id)) {
                        PrefsStore.putString(appContext, "py_pid", python_id);
                    }

                    if (!TextUtils.isEmpty(channel)) {
                        PrefsStore.putString(appContext, "channel", channel);
                    }

                    if (!TextUtils.isEmpty(key_version)) {
                        // "py_ver" replaces the padded version computed above as-is, without the
                        // two-digit formatting.
                        PrefsStore.putString(appContext, "app_version", key_version);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Both calls run after the channel lookup, so initUmeng sees the final channel value.
        initWeChat();
        initUmeng();
    }

    public final void initUmeng() {
        String channal= PrefsStore.getChannel(appContext);
        String appKey = getResources().getString(R.string.um_app_key);
        // preInit runs on every launch, while the full init below waits until "first_launch" is
        // false; that flag reads as true when it was never written.
        UMConfigure.preInit(appContext, appKey, "sp" +channal);
        SharedPreferences sharedPreferences = getSharedPreferences("sp_store_write", MODE_PRIVATE);
        boolean agreeToPrivacyPolicy = sharedPreferences.getBoolean("first_launch", true);
        if (!agreeToPrivacyPolicy) {
            // 传入true，视为用户已同意隐私政策
            UMConfigure.submitPolicyGrantResult(appContext, true);
            // The channel gets an "sp" prefix, as in preInit, so channel "131910" is reported as
            // "sp131910".
            UMConfigure.init(appContext, appKey, RxUtil.concat("sp",channal), UMConfigure.DEVICE_TYPE_PHONE, "");
            // 选择页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            // 日志开关
            UMConfigure.setLogEnabled(false);
        }
    }

    public final void initWeChat() {
        SharedPreferences sharedPreferences = getSharedPreferences("sp_store_write", MODE_PRIVATE);
        boolean agreeToPrivacyPolicy = sharedPreferences.getBoolean("first_launch", true);
        if (!agreeToPrivacyPolicy) {
            // Uses the id read from resources in onCreate, so initWeChat must run after that
            // assignment or it would pass null.
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId, true);
            api.registerApp(wxAppId);
        }
    }
}
