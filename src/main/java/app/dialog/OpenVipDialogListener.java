package app.dialog;

/**
 * Listener of {@link OpenVipDialog}. It declares nothing: OpenVipClickListener casts it to
 * DeleteConfirmListener.
 */
public interface OpenVipDialogListener {
}
