/*
 * Dispatches clicks from AgreeLoginDialog by type. Type 0 closes the dialog. Types 1 and 2 open
 * the terms or privacy page in WebViewActivity. Any other value closes the dialog and, if a
 * listener is set, ticks the LoginActivity checkbox and carries out the action recorded in the
 * listener's state. State 1 calls login with "0" or "1" depending on isBind, plus the activity's
 * phone and msgCode. State 2 stores "login" under login_or_bind_wx and sends a WeChat login
 * request. Other states do nothing further.
 */
package app.dialog;

import android.view.View;

import app.callback.LoginAgreementListener;
import app.device.PrefsStore;
import app.device.WeChatLoginHelper;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

public final class LoginAgreeClickListener implements View.OnClickListener {

    public final int type;
    public final AgreeLoginDialog dialog;

    public LoginAgreeClickListener(AgreeLoginDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AgreeLoginDialog dialog = this.dialog;
        int type = this.type;
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                String tos = dialog.requireContext().getString(R.string.user_agreement_url);
                // The _ali string is used if either channel check passes, the same rule as for the
                // privacy link below.
                String tosUrl = PrefsStore.isChannel131919(dialog.activity) || PrefsStore.isChannel131986(dialog.activity) ?
                        dialog.requireContext().getString(R.string.user_agreement_url_ali) : tos;
                WebViewActivity.start(dialog.activity, tosUrl, dialog.requireContext().getString(R.string.user_manager));
                break;
            case 2:
                String privacy = dialog.requireContext().getString(R.string.privacy_policy_url);
                String privacyUrl = PrefsStore.isChannel131919(dialog.activity) || PrefsStore.isChannel131986(dialog.activity) ?
                        dialog.requireContext().getString(R.string.privacy_policy_url_ali) : privacy;
                WebViewActivity.start(dialog.activity, privacyUrl, dialog.requireContext().getString(R.string.privacy_policy));
                break;
            default:
                dialog.dismiss();
                if (dialog.agreeLoginListener != null) {
                    // The listener must be a LoginAgreementListener whose target is a
                    // LoginActivity.
                    LoginAgreementListener listener = (LoginAgreementListener) dialog.agreeLoginListener;
                    LoginActivity activity = (LoginActivity) listener.target;
                    int i_1 = LoginActivity.DEFAULT_VALUE;
                    // The checkbox is ticked before either follow-up path runs, so both see it
                    // checked.
                    activity.binding.checkBox.setChecked(true);
                    switch (listener.state) {
                        case 1:
                            // isBind false sends "0" and true sends "1"; phone and msgCode are
                            // passed as the activity currently holds them.
                            if (!activity.isBind) {
                                activity.login("0", activity.phone, activity.msgCode);
                            } else {
                                activity.login("1", activity.phone, activity.msgCode);
                            }
                            break;
                        case 2:
                            // The flag is stored first, ahead of sending the WeChat request.
                            PrefsStore.putString(activity.activity, "login_or_bind_wx", "login");
                            WeChatLoginHelper.sendWeChatLoginRequest(activity.activity, BaseApplication.wxAppId);
                            break;
                    }
                }
                break;
        }
    }
}
