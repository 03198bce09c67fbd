/*
 * Handles taps on the about screen by the mode fixed at construction. Modes 0 to 3 open an in-app
 * web page whose URL and title come from string resources. Any other mode shows a confirmation
 * dialog instead. Modes 0 and 1 switch to the "_ali" URL resource when either of two channel
 * checks in PrefsStore is true. Resources are read only at click time, so nothing is cached in the
 * listener.
 */
package app.callback;

import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.AboutActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

import app.device.PrefsStore;
import app.dialog.CommonDialog;
import app.misc.TypedDelegate;

/**
 * 根据mode进行分支选择，实现不同功能
 */
public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: only 0, 1, 2 and 3 open pages, and every other value,
     * including negatives, reaches the dialog branch.
     */
    public final int mode;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                String url = activity.getResources().getString(R.string.user_agreement_url);
                // If either channel check matches, only the URL is replaced; the title resource
                // stays the same for every channel.
                if (PrefsStore.isChannel131919(activity.activity) || PrefsStore.isChannel131986(activity.activity)) {
                    url = activity.getResources().getString(R.string.user_agreement_url_ali);
                }
                String title = activity.getResources().getString(R.string.user_manager);
                WebViewActivity.start(activity.activity, url, title);
                break;
            }

            case 1: {
                String url = activity.getResources().getString(R.string.privacy_policy_url);
                if (PrefsStore.isChannel131919(activity.activity) || PrefsStore.isChannel131986(activity.activity)) {
                    url = activity.getResources().getString(R.string.privacy_policy_url_ali);
                }
                String title = activity.getResources().getString(R.string.privacy_policy);
                WebViewActivity.start(activity.activity, url, title);
                break;
            }

            // Modes 2 and 3 have no channel check, so every channel opens the same share-list or
            // SDK-list page.
            case 2: {
                String url = activity.getResources().getString(R.string.share_info_url);
                String title = activity.getResources().getString(R.string.share_list_text);
                WebViewActivity.start(activity.activity, url, title);
                break;
            }

            case 3: {
                String url = activity.getResources().getString(R.string.sdk_info_url);
                String title = activity.getResources().getString(R.string.sdk_list_text);
                WebViewActivity.start(activity.activity, url, title);
                break;
            }

            // This branch only configures and shows the dialog.
            default: {
                CommonDialog commonDialog = new CommonDialog(activity.activity);
                commonDialog.content = "复制备案信息并打开浏览器查询？";
                commonDialog.cancelText = activity.getResources().getString(R.string.cancel);
                commonDialog.sureText = "复制并打开";
                // What the dialog's bottom buttons do is decided by TypedDelegate with code 21 and
                // this activity, not here.
                commonDialog.setOnClickBottomListener(new TypedDelegate(21, activity));
                commonDialog.show();
                break;
            }
        }
    }
}
