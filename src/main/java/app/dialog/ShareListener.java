package app.dialog;

/**
 * Listener of {@link ShareDialogFragment}, set with setOnShareClickListener. It declares nothing.
 */
public interface ShareListener {
}
