/*
 * Handles clicks on the views of AgreeAutoDialog, with one instance per view told apart by type.
 * Type 0 only closes the dialog. Type 1 opens the service agreement page in WebViewActivity. Any
 * other value closes the dialog and, if an agree listener is set, ticks the checkbox of that
 * listener's OpenVipActivity and calls createOrder with its selectedVipType and selectedTime.
 */
package app.dialog;

import android.view.View;

import databinding.OpenVipActivityBinding;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

import app.callback.VipCenterCallback;
import app.device.PrefsStore;

public final class AgreeAutoClickListener implements View.OnClickListener {

    public final int type;
    public final AgreeAutoDialog dialog;

    public AgreeAutoClickListener(AgreeAutoDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AgreeAutoDialog dialog = this.dialog;
        int type = this.type;
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                String tos = dialog.requireContext().getString(R.string.vip_service_url);
                // The _ali URL is used when either channel check on the dialog's activity passes;
                // otherwise the default URL read just above is used.
                String url = PrefsStore.isChannel131919(dialog.activity) || PrefsStore.isChannel131986(dialog.activity) ?
                        dialog.requireContext().getString(R.string.vip_service_url_ali) : tos;
                WebViewActivity.start(dialog.activity, url, "会员服务协议");
                break;
            default:
                dialog.dismiss();
                if (dialog.agreeListener != null) {
                    // The cast assumes the listener is a VipCenterCallback; any other
                    // AgreeClickListener makes this line throw ClassCastException.
                    VipCenterCallback vipCenterCallback = (VipCenterCallback) dialog.agreeListener;
                    int i = OpenVipActivity.defaultValue;
                    OpenVipActivity openVipActivity = vipCenterCallback.openVipActivity;
                    ((OpenVipActivityBinding)openVipActivity.binding).checkBox.setChecked(true);
                    openVipActivity.createOrder(openVipActivity.selectedVipType, openVipActivity.selectedTime);
                }
                break;
        }
    }
}
