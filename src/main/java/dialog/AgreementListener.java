package dialog;

/**
 * Listener of the first-launch agreement dialogs (AgreementFragment, AgreementAgainFragment).
 * It declares nothing: the dialogs cast it to TypedDelegate and read the SplashActivity from it.
 */
public interface AgreementListener {
}
