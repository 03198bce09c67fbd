/*
 * Shows a non-cancelable, centered, full-width permission notice whose body text comes from the
 * "content" argument. onCreate reads the argument, initListeners puts it into tv_content, and
 * observeData wires the close icon and the confirm button to onClick. Only confirm reaches the
 * AuthorizationListener.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;

import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import databinding.DialogFragmentAuthorizationBinding;

public class AuthorizationFragment extends BaseFragment<DialogFragmentAuthorizationBinding> implements View.OnClickListener {
    /**
     * Stays null when there are no arguments or no "content" key, and setText(null) then leaves
     * tv_content empty.
     */
    public String content;
    public AuthorizationListener clickListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created for the text to show, because
        // onCreate is the only place that reads them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            content = bundle.getString("content");
        }
    }

    @Override
    public final void initView() {
        // Only iv_close and tv_sure can close the dialog; back presses and outside taps are
        // ignored.
        setCancelable(false);
    }

    @Override
    public final void initListeners() {
        binding.tvContent.setText(content);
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

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Children are checked in the order iv_close, tv_content, tv_sure, tv_title, and the
        // exception names the first one missing. tv_title is checked but not kept.
        View view = inflater.inflate(R.layout.dialog_fragment_authorization, container, false);
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(view, id);
            if (tvContent != null) {
                id = R.id.tv_sure;
                TextView tvSure = ViewBindings.findChildViewById(view, id);
                if (tvSure != null) {
                    id = R.id.tv_title;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        return new DialogFragmentAuthorizationBinding((FrameLayout) view, ivClose, tvContent, tvSure);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        binding.ivClose.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The listener fires only on confirm, after dismiss. Closing with iv_close gives no
            // callback.
            dismiss();
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        }

    }

    /**
     * Replaces any earlier listener. With null, confirm only dismisses the dialog.
     */
    public void setOnClickAgreementListener(AuthorizationListener clickListener) {
        this.clickListener = clickListener;
    }
}
