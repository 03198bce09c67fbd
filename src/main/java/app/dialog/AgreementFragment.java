/*
 * Shows the first-launch agreement dialog: it builds the tips text with two tappable title spans,
 * centers a full-width window on a transparent background, and routes the two buttons. Declining
 * dismisses the dialog and opens a follow-up AgreementAgainFragment on the same activity.
 * Accepting dismisses it, continues startup on the SplashActivity held by the listener and clears
 * the first_launch preference. Both button paths need a listener set through
 * setOnClickAgreementListener, wrapped as a TypedDelegate around a SplashActivity.
 */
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

import app.misc.TypedDelegate;
import dialog.AgreementListener;
import app.device.PrefsStore;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import databinding.DialogFragmentAgreementBinding;

public class AgreementFragment extends BaseFragment<DialogFragmentAgreementBinding> implements View.OnClickListener {
    /**
     * Stays null until setOnClickAgreementListener is called; while null, both buttons only
     * dismiss the dialog.
     */
    public AgreementListener agreementListener;

    @Override
    public final void initView() {
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);
    }

    @Override
    public final void initListeners() {
        String content = getResources().getString(R.string.first_launch_tips);
        // Either channel check swaps in the alternate tips string, and both strings must contain
        // the two bracketed titles used below.
        if (PrefsStore.isChannel131919(getContext()) ||
                PrefsStore.isChannel131986(getContext())) {
            content = getResources().getString(R.string.first_launch_tips_ali);
        }
        SpannableStringBuilder spanable = new SpannableStringBuilder();
        spanable.append(content);
        // Make the two agreement titles clickable
        AgreementLinkSpan span1 = new AgreementLinkSpan(this, 0);
        // The second argument, 0 or 1, is the only thing that tells the two spans apart.
        AgreementLinkSpan span2 = new AgreementLinkSpan(this, 1);
        String protocolText = "《用户协议》";
        String privacyText = "《隐私政策》";
        // indexOf finds only the first occurrence of each title. If a title is missing it returns
        // -1 and setSpan throws IndexOutOfBoundsException.
        spanable.setSpan(span1, content.indexOf(protocolText), content.indexOf(protocolText) + protocolText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(span2, content.indexOf(privacyText), content.indexOf(privacyText) + privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps on to the clickable spans.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(spanable);
    }

    @Override
    public final void loadData() {
        // getDialog() must return a dialog here, or getWindow() throws NullPointerException.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 消除边距
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Checks each required child in turn, and id always holds the last id looked up, so the
        // exception below names the first one missing. tv_title must exist but is not kept in the
        // binding.
        View view = inflater.inflate(R.layout.dialog_fragment_agreement, container, false);
        int id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, id);
        if (tvCancel != null) {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                id = R.id.tv_sure;
                TextView tvSure = ViewBindings.findChildViewById(view, id);
                if (tvSure != null) {
                    id = R.id.tv_title;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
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
        // Both buttons share onClick, which tells them apart by view id.
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // dismiss is called before the listener check, so it runs even when no listener was set.
            dismiss();
            if (agreementListener != null) {
                // agreementListener must be a TypedDelegate whose value is a
                // SplashActivity, or these casts throw ClassCastException.
                TypedDelegate listener = (TypedDelegate) agreementListener;
                SplashActivity activity = (SplashActivity) listener.value;
                // Ask once more before leaving
                AgreementAgainFragment againFragment = new AgreementAgainFragment();
                againFragment.setArguments(new Bundle());
                // The follow-up dialog gets a new TypedDelegate around the same activity and is
                // added through that activity's fragment manager under the tag
                // AgreementAgainFragment.
                againFragment.setOnClickAgreementListener(new TypedDelegate(23, activity));
                againFragment.show(activity.getSupportFragmentManager(), "AgreementAgainFragment");
            }
        } else if (id == R.id.tv_sure) {
            dismiss();
            if (agreementListener != null) {
                TypedDelegate listener = (TypedDelegate) agreementListener;
                SplashActivity activity = (SplashActivity) listener.value;
                // Runs only on accept, in this order: startup continues, the flag is cleared
                // through activity.activity, initUmeng and initWeChat run on the application
                // instance, and requestOaid runs last.
                activity.initAfterAgreement();
                PrefsStore.putBoolean(activity.activity, "first_launch", false);
                BaseApplication.getInstance().initUmeng();
                BaseApplication.getInstance().initWeChat();
                SplashActivity.requestOaid(activity);
            }
        }
    }

    public void setOnClickAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }
}
