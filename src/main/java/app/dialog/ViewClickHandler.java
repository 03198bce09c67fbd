/*
 * Click handler for FullCouponDialog buttons that, in mode 0, passes the coupon code to the
 * OpenVipActivity's view model after dismissing the dialog.
 */
package app.dialog;

import android.view.View;

import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;

import app.listener.DeleteConfirmListener;

/**
 * One handler serves both FullCouponDialog buttons. Mode 0 starts payment with the coupon. Any
 * other value only dismisses the dialog.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int mode;
    public final FullCouponDialog target;

    public ViewClickHandler(FullCouponDialog fullCouponDialog, int i) {
        this.mode = i;
        this.target = fullCouponDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FullCouponDialog fullCouponDialog = this.target;
        if (i != 0) {
            fullCouponDialog.dismiss();
            return;
        }
        // Dismisses first, and with no listener set, mode 0 also ends here.
        fullCouponDialog.dismiss();
        FullCouponDialogListener fullCouponDialogListener = fullCouponDialog.bottomListener;
        if (fullCouponDialogListener != null) {
            // The listener must be a DeleteConfirmListener whose host is an OpenVipActivity and
            // whose target is the code string, or these casts throw ClassCastException.
            DeleteConfirmListener confirmListener = (DeleteConfirmListener) fullCouponDialogListener;
            OpenVipActivity activity = (OpenVipActivity) confirmListener.host;
            activity.showLoading();
            activity.couponViewModel.redeemCode(activity, (String) confirmListener.target);
        }
    }
}
