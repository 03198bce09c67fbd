package app.dialog;

/**
 * Confirm callback of {@link AuthorizationFragment} and {@link StorageDialogFragment}.
 */
public interface AuthorizationListener {

    void onConfirm();
}
