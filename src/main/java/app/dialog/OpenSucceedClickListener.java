package app.dialog;

/**
 * Listener of {@link OpenSucceedDialog}. It declares nothing: the dialog casts it to
 * VipCenterCallback.
 */
public interface OpenSucceedClickListener {
}
