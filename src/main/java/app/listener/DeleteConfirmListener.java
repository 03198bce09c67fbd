/*
 * One listener type serves four dialogs. kind, host and target are fixed at construction and are
 * cast by whoever reads them. onConfirm runs the delete path, and bottomFinish announces that the
 * coupon has expired over EventBus.
 */
package app.listener;

import com.velvorix.ai.wssp.mvvm.model.event.CouponStatusEvent;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ConfirmListener;
import app.dialog.CouponDialogListener;
import app.dialog.FullCouponDialogListener;
import app.dialog.OpenVipDialogListener;

/**
 * Listener handed to the coupon, VIP and delete dialogs. kind says which: 21 the new-user coupon
 * (host MainActivity, target the coupon id), 22 the full coupon (host OpenVipActivity, target the
 * coupon id), 23 the open-VIP prompt (host VideoGenerateActivity, target the OpenVipDialog) and 24
 * the delete confirmation (host VideoGenerateDetailActivity, target the work's asyncId). The dialogs'
 * click handlers read host and target themselves for 21 to 23.
 */
public final class DeleteConfirmListener
implements ConfirmListener, CouponDialogListener, FullCouponDialogListener, OpenVipDialogListener {
    public final int kind;
    public final Object host;
    public final Object target;

    public DeleteConfirmListener(Object host, Object target, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    /**
     * Kind 24: deletes the work; the result arrives on the view model's deleteResult.
     */
    @Override
    public final void onConfirm() {
        // host must be a VideoGenerateDetailActivity and target a String asyncId; otherwise these
        // casts throw ClassCastException.
        VideoGenerateDetailActivity activity = (VideoGenerateDetailActivity) host;
        // Loading is shown before deleteWork starts, so it is already up when a result comes back.
        activity.showLoading();
        activity.videoViewModel.deleteWork(activity, (String) target);
    }

    /**
     * Kind 22: the full coupon's countdown ended, so the coupon has expired.
     */
    @Override
    public final void bottomFinish() {
        // Reads none of the fields; every EventBus subscriber to CouponStatusEvent receives the
        // "timeout" status.
        EventBus.getDefault().post(new CouponStatusEvent("timeout"));
    }
}
