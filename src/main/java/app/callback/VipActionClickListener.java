/*
 * A ClickableSpan on the VIP screen whose actionId picks the action: 0 opens ConsumerFragment, 1
 * and 2 open the pages at user_agreement_url and vip_service_url in WebViewActivity, and any other
 * value opens FeedbackActivity.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.FeedbackActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

import android.text.style.ClickableSpan;
import app.device.PrefsStore;
import app.dialog.ConsumerFragment;

public final class VipActionClickListener
extends ClickableSpan {
    public final int actionId;
    public final OpenVipActivity openVipActivity;

    public VipActionClickListener(OpenVipActivity openVipActivity, int actionId) {
        this.actionId = actionId;
        this.openVipActivity = openVipActivity;
    }

    @Override
    public final void onClick(View view) {
        OpenVipActivity openVipActivity = this.openVipActivity;
        switch (this.actionId) {
            case 0: {
                ConsumerFragment dialog = new ConsumerFragment();
                // The fragment is given an empty Bundle, so its arguments are non-null.
                dialog.setArguments(new Bundle());
                dialog.show(openVipActivity.getSupportFragmentManager(), "ConsumerDialogFragment");
                return;
            }
            case 1: {
                String defaultUrl = openVipActivity.getResources().getString(R.string.user_agreement_url);
                // Channels matched by isChannel131919 or isChannel131986 get the _ali variant of
                // the URL resource; every other channel gets the default one.
                String url = PrefsStore.isChannel131919(openVipActivity.activity) || PrefsStore.isChannel131986(openVipActivity.activity)
                        ? openVipActivity.getResources().getString(R.string.user_agreement_url_ali) : defaultUrl;
                // The page title is a fixed string literal, not a resource.
                WebViewActivity.start(openVipActivity.activity, url, "\u7528\u6237\u534f\u8bae");
                return;
            }
            case 2: {
                String defaultUrl = openVipActivity.getResources().getString(R.string.vip_service_url);
                // This uses the same channel rule as case 1, applied to the vip_service_url
                // resources.
                String url = PrefsStore.isChannel131919(openVipActivity.activity) || PrefsStore.isChannel131986(openVipActivity.activity)
                        ? openVipActivity.getResources().getString(R.string.vip_service_url_ali) : defaultUrl;
                WebViewActivity.start(openVipActivity.activity, url, "\u4f1a\u5458\u670d\u52a1\u534f\u8bae");
                return;
            }
            default:
                // Covers every actionId other than 0, 1 and 2.
                openVipActivity.startActivity(FeedbackActivity.class);
                return;
        }
    }
}
