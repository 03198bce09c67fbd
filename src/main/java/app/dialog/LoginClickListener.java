package app.dialog;

/**
 * Listener of {@link AgreeLoginDialog}. It declares nothing: LoginAgreeClickListener casts it to
 * LoginAgreementListener.
 */
public interface LoginClickListener {
}
