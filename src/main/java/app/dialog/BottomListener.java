package app.dialog;

/**
 * Listener of {@link UpdateDialog}. It declares nothing: the dialog casts it to the MainActivity
 * update listener and reads its fields.
 */
public interface BottomListener {
}
