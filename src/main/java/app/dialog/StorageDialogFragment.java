/*
 * Shows a centered, full-width confirmation dialog built from the dialog_fragment_storage layout
 * and hands the confirm tap to an AuthorizationListener. setOnClickBottomListener stores that
 * listener, observeData wires both buttons to onClick, and loadData styles the dialog's window.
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

import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.R;

import app.ui.BaseFragment;

/**
 * Explains the storage permission before it is requested (BaseActivity.showStorageDialog).
 * iv_close only closes; tv_sure closes and then calls the listener.
 */
public class StorageDialogFragment extends BaseFragment<ViewBinding> implements View.OnClickListener {
    public AuthorizationListener bottomListener;

    @Override
    public final void initView() {
        // With cancelling turned off, back presses and outside taps leave the dialog open, so the
        // two buttons are the only ways out.
        setCancelable(false);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // getDialog() must already exist at this point, because its window is read without a null
        // check.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_storage, container, false);
        // ViewBinding's only abstract method is getRoot, so this lambda acts as a binding that
        // returns the inflated view.
        return () -> view;
    }

    @Override
    public final void observeData() {
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The dialog is dismissed first, so the listener runs while the dialog is already
            // closing. With no listener set, confirm only closes the dialog.
            dismiss();
            if (bottomListener != null) {
                bottomListener.onConfirm();
            }
        }
    }

    public void setOnClickBottomListener(AuthorizationListener bottomListener) {
        this.bottomListener = bottomListener;
    }
}
