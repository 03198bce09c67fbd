/*
 * Centred, full-width dialog fragment with one confirm button, and the fragment is its own click
 * listener. Pressing confirm dismisses the dialog and, if an OpenSucceedClickListener is set,
 * treats it as a VipCenterCallback and calls finishAndRemoveFromStack on that callback's
 * OpenVipActivity. createBinding must succeed before observeData, which reads binding.tvConfirm.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.VipCenterCallback;
import databinding.OpenSucceedDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;

import com.velvorix.ai.wssp.R;

public class OpenSucceedDialog extends BaseFragment<OpenSucceedDialogBinding> implements View.OnClickListener {

    /**
     * Optional. Null means confirm only dismisses, and any non-null value must be a
     * VipCenterCallback or onClick throws ClassCastException.
     */
    public OpenSucceedClickListener openSucceedListener;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_open_succeed, container, false);
        // Each required child is looked up in turn; the first missing id is reported
        int id = R.id.tv_confirm;
        TextView tvConfirm = ViewBindings.findChildViewById(view, id);
        if (tvConfirm != null) {
            id = R.id.tv_tips1;
            // tv_tips1 and tv_type are only checked for presence; the binding keeps just the root
            // and tvConfirm.
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_type;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    return new OpenSucceedDialogBinding((LinearLayout) view, tvConfirm);
                }
            }
        }
        // Reports the first lookup that failed; e.g. R.id.tv_type if tv_confirm and tv_tips1 were
        // found but it was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // Assumes getDialog() and its window are non-null; otherwise this throws
        // NullPointerException.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置dialog横向充满屏幕
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void observeData() {
        // Only tvConfirm is registered, so onClick only ever receives that view.
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // The dialog is dismissed first, and only then is the host activity finished through
            // the callback.
            dismiss();
            if (openSucceedListener != null) {
                VipCenterCallback vipCenterCallback = (VipCenterCallback) openSucceedListener;
            	vipCenterCallback.openVipActivity.finishAndRemoveFromStack();
            }
        }
    }

    public void setOnOpenSucceedClickListener(OpenSucceedClickListener openSucceedListener) {
        this.openSucceedListener = openSucceedListener;
    }
}
