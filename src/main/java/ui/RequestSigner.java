package ui;

/** Status-bar measurements, read once when the application starts. */
public final class RequestSigner {

    /** Height of the status bar in pixels; 0 when the system gives none. */
    public static int statusBarHeight;

    private RequestSigner() {}
}
