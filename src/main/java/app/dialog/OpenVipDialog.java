/*
 * Centred, full-width dialog fragment with a close icon and a confirm area, each wired to an
 * OpenVipClickListener with type 0 or 1. Every click outcome goes through openVipListener, set
 * with setOnOpenVipClickListener, so without it neither button reacts. createBinding builds the
 * binding, which observeData later reads to attach the listeners.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.OpenVipDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;

import com.velvorix.ai.wssp.R;

public class OpenVipDialog extends BaseFragment<OpenVipDialogBinding> {

    /**
     * Null leaves both buttons inert; a non-null value must be a DeleteConfirmListener, or
     * OpenVipClickListener's casts throw ClassCastException.
     */
    public OpenVipDialogListener openVipListener;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so container only supplies layout params.
        View view = inflater.inflate(R.layout.dialog_fragment_open_vip, container, false);
        // Each required child is looked up in turn; the first missing id is reported
        int id = R.id.cl_open_confirm;
        ConstraintLayout clOpenConfirm = ViewBindings.findChildViewById(view, id);
        if (clOpenConfirm != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.ll_1;
                // ll_1, ll_2 and ll_3 are only checked for presence and are not kept in the
                // binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.ll_2;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.ll_3;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            return new OpenVipDialogBinding((LinearLayout) view, clOpenConfirm, ivClose);
                        }
                    }
                }
            }
        }
        // id holds the first failed lookup; e.g. if only ll_2 is missing, cl_open_confirm,
        // iv_close and ll_1 passed and the message names ll_2.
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
        binding.ivClose.setOnClickListener(new OpenVipClickListener(this, 0));
        // Type 1 here, although OpenVipClickListener treats any non-zero type as confirm.
        binding.clOpenConfirm.setOnClickListener(new OpenVipClickListener(this, 1));
    }

    @Override
    public final void initView() {
    }

    public void setOnOpenVipClickListener(OpenVipDialogListener openVipListener) {
        this.openVipListener = openVipListener;
    }
}
