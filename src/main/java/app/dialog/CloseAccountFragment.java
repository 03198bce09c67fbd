/*
 * Shows a centered, full-width notice on a transparent window with a single button. The binding
 * keeps only tv_ok, whose click handler dismisses the dialog and then calls onLogout on the
 * listener given through setOnClickCloseListener.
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

import com.velvorix.ai.wssp.R;

import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import databinding.DialogFragmentCloseAccountBinding;

/**
 * Notice dialog whose single button, tv_ok, dismisses it and calls the close listener.
 */
public class CloseAccountFragment extends BaseFragment<DialogFragmentCloseAccountBinding> {

    /**
     * Must be set before tv_ok is tapped, because the click handler calls it without a null check.
     * A null value throws NullPointerException right after the dismiss.
     */
    public LogoutListener closeListener;

    @Override
    public final void initView() {
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void loadData() {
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
        // imageView, textView, tv_ok and tv_tips must all exist, and id tracks the last one
        // checked, so the exception names the first one missing. Only tv_ok is kept.
        View view = inflater.inflate(R.layout.dialog_fragment_close_account, container, false);
        int id = R.id.imageView;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.textView;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_ok;
                TextView tvOk = ViewBindings.findChildViewById(view, id);
                if (tvOk != null) {
                    id = R.id.tv_tips;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // The root must be a LinearLayout here, unlike the FrameLayout roots of
                        // the other dialog fragments.
                        return new DialogFragmentCloseAccountBinding((LinearLayout) view, tvOk);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        // Dismiss runs first, so the dialog is already closing when onLogout is called.
        binding.tvOk.setOnClickListener(v -> {
            CloseAccountFragment.this.dismiss();
            closeListener.onLogout();
        });
    }

    public void setOnClickCloseListener(LogoutListener closeListener) {
        this.closeListener = closeListener;
    }
}
