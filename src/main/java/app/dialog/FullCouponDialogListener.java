package app.dialog;

/**
 * Listener of {@link FullCouponDialog}; bottomFinish is called when the coupon countdown ends.
 */
public interface FullCouponDialogListener {

    void bottomFinish();
}
