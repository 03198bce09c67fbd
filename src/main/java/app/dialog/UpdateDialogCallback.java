/*
 * Carries the update dialog's state as three final fields, each set once at construction; the
 * class declares no methods of its own.
 */
package app.dialog;

/**
 * The update dialog's listener. MainActivity builds it for {@link UpdateDialog}, and the dialog
 * reads the fields: force whether the update is forced, dialog the dialog itself, activity the
 * MainActivity.
 */
public final class UpdateDialogCallback implements BottomListener {
    public final boolean force;
    public final Object dialog;
    public final Object activity;

    /**
     * The arguments come in the order activity, force, dialog. The two Object parameters can be
     * swapped without a compile error.
     */
    public UpdateDialogCallback(Object activity, boolean force, Object dialog) {
        this.activity = activity;
        this.force = force;
        this.dialog = dialog;
    }
}
