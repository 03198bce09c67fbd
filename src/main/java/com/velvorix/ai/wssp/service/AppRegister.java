/*
 * Receives a broadcast and, whatever the intent holds, creates a WeChat API handle for
 * BaseApplication.wxAppId and registers this app with WeChat under that id.
 */
package com.velvorix.ai.wssp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvorix.ai.wssp.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// 将该app注册到微信
		IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.wxAppId, true);
		api.registerApp(BaseApplication.wxAppId);
	}
}
