/*
 * Handles the two buttons of the new-coupon dialog, chosen by the action code passed in: 0 redeems
 * a coupon code through the host activity, and any other value raises a stored counter. Both paths
 * reach the host through the dialog's bottom listener. That listener must be a
 * DeleteConfirmListener whose host is a MainActivity, or the casts throw ClassCastException.
 */
package app.dialog;

import android.view.View;

import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;

import app.listener.DeleteConfirmListener;
import app.device.PrefsStore;

public final class CouponButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the redeem path; every other value takes the default branch.
     */
    public final int action;
    public final NewCouponDialog dialog;

    public CouponButtonClickListener(NewCouponDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Both branches dismiss the dialog first and act further only when a
                // listener was set.
                dialog.dismiss();
                if (dialog.bottomListener != null) {
                    DeleteConfirmListener listener = (DeleteConfirmListener) dialog.bottomListener;
                    int index = MainActivity.HOME_TAB;
                    MainActivity activity = (MainActivity) listener.host;
                    // Without a login the user is sent to the login screen and no redeem call is
                    // made.
                    if (!PrefsStore.isLoggedIn(activity)) {
                        activity.startLoginActivity();
                    } else {
                        activity.showLoading();
                        // showLoading runs before the call, so the loading state is up while the
                        // view model redeems the string held in listener.target.
                        activity.couponViewModel.redeemCode(activity, (String) listener.target);
                    }
                }
                break;
            }
            default: {
                dialog.dismiss();
                if (dialog.bottomListener != null) {
                    DeleteConfirmListener listener = (DeleteConfirmListener) dialog.bottomListener;
                    int index = MainActivity.HOME_TAB;
                    BaseActivity activity = (MainActivity) listener.host;
                    if (PrefsStore.isLoggedIn(activity)) {
                        // Only logged-in users are counted: the stored coupon_count is read,
                        // raised by one and written back, so a stored 2 becomes 3.
                        int count = PrefsStore.getInt2(activity.activity, 0, "coupon_count");
                        count++;
                        PrefsStore.putInt(activity.activity, count, "coupon_count");
                    }
                }
                break;
            }
        }
    }
}
