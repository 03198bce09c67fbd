package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.WebViewActivity;

import app.device.PrefsStore;
import app.ui.BaseFragment;

/**
 * Link span of the agreement dialogs: 0 opens the user agreement and 1 the privacy policy. The
 * channels 131919 and 131986 get the _ali pages.
 */
public final class AgreementLinkSpan extends ClickableSpan {

    public final int linkId;

    public final BaseFragment<?> fragment;

    public AgreementLinkSpan(BaseFragment<?> fragment, int linkId) {
        this.linkId = linkId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment<?> fragment = this.fragment;
        boolean ali = PrefsStore.isChannel131919(fragment.activity) || PrefsStore.isChannel131986(fragment.activity);
        if (linkId == 0) {
            String url = fragment.getResources().getString(ali ? R.string.user_agreement_url_ali : R.string.user_agreement_url);
            WebViewActivity.start(fragment.activity, url, "\u7528\u6237\u534f\u8bae");
        } else {
            String url = fragment.getResources().getString(ali ? R.string.privacy_policy_url_ali : R.string.privacy_policy_url);
            WebViewActivity.start(fragment.activity, url, "\u9690\u79c1\u653f\u7b56");
        }
    }
}
