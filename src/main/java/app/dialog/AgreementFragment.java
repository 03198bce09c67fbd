package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.view.activity.SplashActivity;

import app.misc.SplashAgreementListener;
import app.device.PrefsStore;
import app.sheet.ViewBindingHelper;
import app.ui.BaseFragment;
import b1.a_2;
import j5.DialogFragmentAgreementBinding;

/**
 * First-launch consent dialog. Accepting initializes third-party SDKs and services. Declining
 * offers a second prompt.
 */
public class AgreementFragment extends BaseFragment<DialogFragmentAgreementBinding> implements View.OnClickListener {
    public AgreementListener agreementListener;

    @Override
    public final void initView() {
        X(false);
    }

    @Override
    public final void initListeners() {
        String content = r().getString(R.string.first_launch_tips);
        // These two channels get alternative tips text. Every variant of the text must contain
        // both bracketed titles.
        if (PrefsStore.isChannel131919(i()) ||
                PrefsStore.isChannel131986(i())) {
            content = r().getString(R.string.first_launch_tips_ali);
        }
        SpannableStringBuilder spanable = new SpannableStringBuilder();
        spanable.append(content);
        // Make the two agreement titles clickable
        AgreementLinkSpan span1 = new AgreementLinkSpan(this, 0);
        AgreementLinkSpan span2 = new AgreementLinkSpan(this, 1);
        String protocolText = "《用户协议》";
        String privacyText = "《隐私政策》";
        // indexOf returns -1 when a title is absent, and setSpan then throws, so an edited or
        // translated string missing either title crashes here. Only the first occurrence of each
        // title becomes a link.
        spanable.setSpan(span1, content.indexOf(protocolText), content.indexOf(protocolText) + protocolText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(span2, content.indexOf(privacyText), content.indexOf(privacyText) + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the spans render, but taps never reach AgreementLinkSpan.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spanable);
    }

    @Override
    public final void loadData() {
        Window window = this.l0.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 消除边距
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_agreement, container, false);
        // id always holds the last view looked up, so the exception below names the first missing
        // view. tv_title must exist but is not kept in the binding.
        int id = R.id.tv_cancel;
        TextView tvCancel = (TextView) ViewBindingHelper.findChildViewById(view, id);
        if (tvCancel != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindingHelper.findChildViewById(view, id);
            if (tvContent != null) {
                id = R.id.tv_sure;
                TextView tvSure = (TextView) ViewBindingHelper.findChildViewById(view, id);
                if (tvSure != null) {
                    id = R.id.tv_title;
                    if (ViewBindingHelper.findChildViewById(view, id) != null) {
                        return new DialogFragmentAgreementBinding((FrameLayout) view, tvCancel, tvContent, tvSure);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // V is called before the listener check, so it runs even when no listener was set.
            V(false,false);
            if (agreementListener != null) {
                // agreementListener must be a SplashAgreementListener whose activity is a
                // SplashActivity, or these casts throw ClassCastException.
                SplashAgreementListener listener = (SplashAgreementListener) agreementListener;
                SplashActivity activity = (SplashActivity) listener.activity;
                // Ask once more before leaving
                AgreementAgainFragment againFragment = new AgreementAgainFragment();
                againFragment.R(new Bundle());
                againFragment.setOnClickAgreementListener(new a3.b_2(23, activity));
                againFragment.Y(activity.D(), "AgreementAgainFragment");
            }
        } else if (id == R.id.tv_sure) {
            V(false,false);
            if (agreementListener != null) {
                SplashAgreementListener listener = (SplashAgreementListener) agreementListener;
                SplashActivity activity = (SplashActivity) listener.activity;
                // first_launch is stored as false before third-party SDKs and services are
                // initialized and before the next screen starts.
                activity.initAfterAgreement();
                PrefsStore.putBoolean(activity.context, "first_launch", false);
                BaseApplication.getInstance().initThirdParty();
                BaseApplication.getInstance().initServices();
                SplashActivity.startNext(activity);
            }
        }
    }

    public void setOnClickAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }
}
