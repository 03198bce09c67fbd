/*
 * Shows a centered, full-width dialog on a transparent window with one confirm button that
 * dismisses it. Unlike the agreement dialogs it stays cancelable, so the back key also closes it.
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
import android.widget.TextView;

import com.velvorix.ai.wssp.R;

import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;
import androidx.viewbinding.ViewBinding;
import databinding.DialogFragmentSwearBinding;

public class SwearFragment extends BaseFragment<DialogFragmentSwearBinding> {

    @Override
    public final void initView() {
        // The back key closes the dialog as well as tv_sure, and no callback runs either way.
        setCancelable(true);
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
        // tv_content, tv_sure and tv_title must exist and are checked in that order. Only tv_sure
        // is kept, and the exception names the first missing id.
        View view = inflater.inflate(R.layout.dialog_fragment_swear, container, false);
        int id = R.id.tv_content;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(view, id);
            if (tvSure != null) {
                id = R.id.tv_title;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    // The root must be a FrameLayout, or this cast throws ClassCastException.
                    return new DialogFragmentSwearBinding((FrameLayout) view, tvSure);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        binding.tvSure.setOnClickListener(v -> SwearFragment.this.dismiss());
    }
}
