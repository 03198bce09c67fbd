/*
 * Shows a centered, full-width informational dialog on a transparent window that its tv_close
 * button closes. createBinding checks the layout for four views but keeps only tv_close, and
 * observeData wires that button to dismiss.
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
import databinding.DialogFragmentConsumerBinding;

public class ConsumerFragment extends BaseFragment<DialogFragmentConsumerBinding> {
    /**
     * Changes nothing, so this class never calls setCancelable itself.
     */
    @Override
    public final void initView() {

    }

    @Override
    public final void initListeners() {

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
        // The lookup order is tv_close, tv_content, tv_title, view_line, and the exception names
        // the first one missing.
        View view = inflater.inflate(R.layout.dialog_fragment_consumer, container, false);
        int id = R.id.tv_close;
        TextView tvClose = ViewBindings.findChildViewById(view, id);
        if (tvClose != null) {
            id = R.id.tv_content;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv_title;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.view_line;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        return new DialogFragmentConsumerBinding((FrameLayout) view, tvClose);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        binding.tvClose.setOnClickListener(v -> ConsumerFragment.this.dismiss());
    }
}
