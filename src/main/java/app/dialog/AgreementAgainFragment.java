package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.view.activity.SplashActivity;

import app.device.PrefsStore;
import app.misc.TypedDelegate;
import app.ui.BaseFragment;
import dialog.AgreementListener;

/**
 * Second consent prompt, shown when the first-launch agreement is declined. tv_sure accepts as
 * AgreementFragment does; tv_cancel leaves the app.
 */
public class AgreementAgainFragment extends BaseFragment<ViewBinding> implements View.OnClickListener {
    public AgreementListener agreementListener;

    @Override
    public final void initView() {
        setCancelable(false);
    }

    @Override
    public final void initListeners() {
        String content = getResources().getString(R.string.first_launch_tips_again);
        if (PrefsStore.isChannel131919(getContext()) || PrefsStore.isChannel131986(getContext())) {
            content = getResources().getString(R.string.first_launch_tips_again_ali);
        }
        SpannableStringBuilder spanable = new SpannableStringBuilder(content);
        String protocolText = "《用户协议》";
        String privacyText = "《隐私政策》";
        spanable.setSpan(new AgreementLinkSpan(this, 0), content.indexOf(protocolText), content.indexOf(protocolText) + protocolText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(new AgreementLinkSpan(this, 1), content.indexOf(privacyText), content.indexOf(privacyText) + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = binding.getRoot().findViewById(R.id.tv_content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spanable);
    }

    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_agreement_again, container, false);
        return () -> view;
    }

    @Override
    public final void observeData() {
        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        dismiss();
        if (agreementListener == null) {
            return;
        }
        // agreementListener must be the TypedDelegate that holds the SplashActivity.
        SplashActivity activity = (SplashActivity) ((TypedDelegate) agreementListener).value;
        if (id == R.id.tv_cancel) {
            activity.finishAndRemoveFromStack();
        } else if (id == R.id.tv_sure) {
            activity.initAfterAgreement();
            PrefsStore.putBoolean(activity.activity, "first_launch", false);
            BaseApplication.getInstance().initUmeng();
            BaseApplication.getInstance().initWeChat();
            SplashActivity.requestOaid(activity);
        }
    }

    public void setOnClickAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }
}
