package app.dialog;

/**
 * Listener of {@link SensitivesDialog}; the dialog does not keep it.
 */
public interface SensitivesClickListener {
}
