/*
 * Bottom-anchored, full-width dialog fragment whose close icon, agreement text and agree button
 * are each wired to an AgreeAutoClickListener. createBinding inflates the layout and builds the
 * binding, loadData positions the window, and observeData attaches the listeners. observeData
 * reads binding, so it relies on createBinding having run first. The result of pressing agree is
 * passed on through agreeListener, which setOnAgreeClickListener fills in.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.AgreeAutoDialogBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;

import com.velvorix.ai.wssp.R;

/*
 * 自动续费用户协议
 */
public class AgreeAutoDialog extends BaseFragment<AgreeAutoDialogBinding> {

    /**
     * Read directly by AgreeAutoClickListener; null means pressing agree only closes the dialog.
     */
    public AgreeClickListener agreeListener;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so container only supplies layout params and the root comes back
        // unattached.
        View view = inflater.inflate(R.layout.dialog_fragment_agree_auto, container, false);
        // Each required child is looked up in turn; the first missing id is reported
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ll_agree;
            // ll_agree and tv_title are only checked for presence; the binding keeps just the
            // root, ivClose, tvAgree and tvAuto1.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_agree;
                TextView tvAgree = ViewBindings.findChildViewById(view, id);
                if (tvAgree != null) {
                    id = R.id.tv_auto1;
                    TextView tvAuto1 = ViewBindings.findChildViewById(view, id);
                    if (tvAuto1 != null) {
                        id = R.id.tv_title;
                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                            return new AgreeAutoDialogBinding((FrameLayout) view, ivClose, tvAgree, tvAuto1);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed; e.g. if tv_agree is missing, iv_close and
        // ll_agree passed and the message names tv_agree.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // Assumes getDialog() and its window are non-null; if either is null this throws
        // NullPointerException.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//设置dialog 在shper底部出现
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog 宽度为屏幕的
        window.setAttributes(lp);
        // A transparent window background leaves only the layout's own drawing visible, with no
        // default dialog background behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void observeData() {
        // These type codes must match the switch in AgreeAutoClickListener: 0 closes, 1 opens the
        // agreement page, anything else counts as agree.
        binding.ivClose.setOnClickListener(new AgreeAutoClickListener(this, 0));//关闭
        binding.tvAuto1.setOnClickListener(new AgreeAutoClickListener(this, 1));//协议
        binding.tvAgree.setOnClickListener(new AgreeAutoClickListener(this, 2));//自动续费协议同意
    }

    @Override
    public final void initView() {
    }

    public void setOnAgreeClickListener(AgreeClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

}
