/*
 * Shows a coupon card with its amount and a live countdown, built from a coupon passed in the
 * fragment arguments. onCreate reads the coupon, createBinding inflates and checks the layout,
 * initListeners fills the amount and starts the countdown, and observeData wires the get button
 * and close icon. The countdown lives in countDownTimer until onDestroyView cancels it. When it
 * runs out, it tells bottomListener through bottomFinish. loadData centres the dialog window at
 * full width over a transparent background.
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

import app.databinding.FullCouponBinding;
import androidx.viewbinding.ViewBinding;
import app.device.CountdownTextTimer;
import androidx.viewbinding.ViewBindings;
import app.ui.BaseFragment;

public class FullCouponDialog extends BaseFragment<FullCouponBinding> {
    /**
     * Optional. When it is null the countdown still runs, but its end is reported to no one. It is
     * read at finish time, so setting it after the timer starts still takes effect.
     */
    public FullCouponDialogListener bottomListener;
    /**
     * Stays null when the fragment has no arguments; then no amount is written and no timer
     * starts.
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
        // attachToRoot is false, so the inflated root itself is returned and later cast to
        // LinearLayout for the binding.
        View view = inflater.inflate(R.layout.dialog_fragment_full_coupon, container, false);
        // Every child is required; the id of the first missing one is reported
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.tv1;
            // tv1 to tv3 and view_line1 to view_line6 are only checked for presence. The binding
            // keeps just the close icon and the six text views that are written or wired.
            if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.tv2;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv3;
                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_coupon_money;
                        TextView tvCouponMoney = ViewBindings.findChildViewById(view, id);
                        if (tvCouponMoney != null) {
                            id = R.id.tv_day;
                            TextView tvDay = ViewBindings.findChildViewById(view, id);
                            if (tvDay != null) {
                                id = R.id.tv_get;
                                TextView tvGet = ViewBindings.findChildViewById(view, id);
                                if (tvGet != null) {
                                    id = R.id.tv_hour;
                                    TextView tvHour = ViewBindings.findChildViewById(view, id);
                                    if (tvHour != null) {
                                        id = R.id.tv_minute;
                                        TextView tvMinute = ViewBindings.findChildViewById(view, id);
                                        if (tvMinute != null) {
                                            id = R.id.tv_second;
                                            TextView tvSecond = ViewBindings.findChildViewById(view, id);
                                            if (tvSecond != null) {
                                                id = R.id.view_line1;
                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                    id = R.id.view_line2;
                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                        id = R.id.view_line3;
                                                        if (ViewBindings.findChildViewById(view, id) != null) {
                                                            id = R.id.view_line4;
                                                            if (ViewBindings.findChildViewById(view, id) != null) {
                                                                id = R.id.view_line5;
                                                                if (ViewBindings.findChildViewById(view, id) != null) {
                                                                    id = R.id.view_line6;
                                                                    if (ViewBindings.findChildViewById(view, id) != null) {
                                                                        return new FullCouponBinding((LinearLayout) view, ivClose,
                                                                                tvCouponMoney, tvDay, tvGet, tvHour, tvMinute,
                                                                                tvSecond);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last looked-up id, which is the one that came back null, so the
        // message names that view; if tv_hour is absent, its resource name is reported.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Back presses and outside taps cannot dismiss it, so it leaves only through an explicit
        // dismiss.
        this.setCancelable(false);
    }

    @Override
    public final void initListeners() {
        if (coupon != null) {
            //优惠金额
            double rmb = Double.parseDouble(coupon.getRmb());
            // The amount is parsed as a double and truncated toward zero for display, so "12.9"
            // shows as 12. A non-numeric string throws NumberFormatException.
            binding.tvCouponMoney.setText(String.valueOf((int)rmb));

            //时间限制
            long mint = Long.parseLong(coupon.getMint());
            // mint is taken as whole seconds and scaled to milliseconds, so "90" gives 90000. A
            // decimal string such as "90.5" makes Long.parseLong throw.
            long milliUntilFinished = mint * 1000;
            // The timer gets the day, hour, minute and second views plus the total milliseconds.
            // It is stored in the field so onDestroyView can cancel it.
            countDownTimer = new CountdownTextTimer(binding.tvDay, binding.tvHour, binding.tvMinute, binding.tvSecond, milliUntilFinished);
            // bottomListener is checked when the timer finishes, not when this callback is
            // registered.
            countDownTimer.setOnTimerFinishListener(() -> {
                if (bottomListener != null) {
                    bottomListener.bottomFinish();
                }
            });
            countDownTimer.start();
        }
    }

    @Override
    public final void observeData() {
        // Both handlers receive this dialog and an action code: 0 for the get button and 1 for the
        // close icon.
        binding.tvGet.setOnClickListener(new ViewClickHandler(this, 0));
        binding.ivClose.setOnClickListener(new ViewClickHandler(this, 1));
    }

    @Override
    public final void loadData() {
        // getDialog() and getWindow() are dereferenced unchecked, so this must run while the
        // fragment is shown as a dialog.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is centred and spans the full width. The transparent background lets the
        // layout's own shape show instead of a window background.
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * May be called before or after the countdown starts; see bottomListener.
     */
    public void setOnClickBottomListener(FullCouponDialogListener listener) {
        this.bottomListener = listener;
    }

    /**
     * Non-null only from initListeners, when a coupon exists, until onDestroyView.
     */
    public CountdownTextTimer countDownTimer;
    @Override
    public final void onDestroyView() {
        // The timer is cancelled before super.onDestroyView() so it no longer updates the views or fires
        // bottomFinish. Nulling it makes a repeated call a no-op.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
