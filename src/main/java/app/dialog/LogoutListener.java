package app.dialog;

/**
 * Listener of {@link CloseAccountFragment}, set with setOnClickCloseListener.
 */
public interface LogoutListener {

    void onLogout();
}
