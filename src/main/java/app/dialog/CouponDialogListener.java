package app.dialog;

/**
 * Listener of {@link NewCouponDialog}. It declares nothing: CouponButtonClickListener casts it to
 * DeleteConfirmListener.
 */
public interface CouponDialogListener {
}
