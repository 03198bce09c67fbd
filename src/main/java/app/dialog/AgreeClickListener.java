package app.dialog;

/**
 * Listener of {@link AgreeAutoDialog}. It declares nothing: AgreeAutoClickListener casts it to
 * VipCenterCallback.
 */
public interface AgreeClickListener {
}
