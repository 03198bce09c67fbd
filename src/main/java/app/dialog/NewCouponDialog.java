/*
 * Shows a new-coupon card with the discount amount and its threshold condition, built from a
 * coupon passed in the fragment arguments. onCreate reads the coupon, createBinding inflates and
 * checks the layout, and initListeners writes the amount and condition texts. observeData attaches
 * CouponButtonClickListener to the confirm button and the close icon. loadData centres the window
 * at full width with a transparent background.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;

import app.databinding.NewCouponBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;

public class NewCouponDialog extends BaseFragment<NewCouponBinding> {
    /**
     * Read by CouponButtonClickListener after it dismisses the dialog; when it is null, both
     * buttons only dismiss.
     */
    public CouponDialogListener bottomListener;
    /**
     * Null when no arguments were given; then the texts keep whatever the layout sets.
     */
    public CouponResponse coupon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            coupon = bundle.getParcelable("coupon");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_new_coupon, container, false);
        // Every child is required; the id of the first missing one is reported
        int id = R.id.iv_bg;
        // iv_bg, ll_left, ll_right and tv_rmb must exist but are not kept. The binding holds the
        // close icon and the three text views that are written or wired.
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.ll_left;
                if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.ll_right;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_condition;
                        TextView tvCondition = ViewBindings.findChildViewById(view, id);
                        if (tvCondition != null) {
                            id = R.id.tv_confirm;
                            TextView tvConfirm = ViewBindings.findChildViewById(view, id);
                            if (tvConfirm != null) {
                                id = R.id.tv_coupon_money;
                                TextView tvCouponMoney = ViewBindings.findChildViewById(view, id);
                                if (tvCouponMoney != null) {
                                    id = R.id.tv_rmb;
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        return new NewCouponBinding((LinearLayout) view, ivClose, tvCondition, tvConfirm, tvCouponMoney);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup failed, because each check sets id before looking it up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Neither a back press nor an outside tap dismisses it; it closes only by an explicit
        // dismiss, as both button listeners do.
        this.setCancelable(false);
    }

    @Override
    public final void initListeners() {
        if (coupon != null) {
            //减元金额
            double rmb = Double.parseDouble(coupon.getRmb());
            // Truncated toward zero, so "20.5" shows as 20. A non-numeric string throws
            // NumberFormatException.
            binding.tvCouponMoney.setText(String.valueOf((int)rmb));

            //满元金额
            double rmbtj = Double.parseDouble(coupon.getRmbtj());
            // Both amounts are truncated the same way, so rmbtj "100.0" with rmb "20.5" gives
            // 满100减20.
            binding.tvCondition.setText("满" + (int)rmbtj + "减" + (int)rmb);
        }
    }

    @Override
    public final void observeData() {
        // Action 0 makes the confirm button take the redeem path; 1 sends the close icon down the
        // counting branch.
        binding.tvConfirm.setOnClickListener(new CouponButtonClickListener(this, 0));
        binding.ivClose.setOnClickListener(new CouponButtonClickListener(this, 1));
    }

    @Override
    public final void loadData() {
        // The dialog and its window are used unchecked, so this needs the fragment shown as a
        // dialog.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnClickBottomListener(CouponDialogListener listener) {
        this.bottomListener = listener;
    }
}
