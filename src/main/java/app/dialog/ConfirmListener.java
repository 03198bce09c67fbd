/*
 * Single callback that CommonDialog calls when its confirm button is tapped.
 */
package app.dialog;

public interface ConfirmListener {
    void onConfirm();
}
