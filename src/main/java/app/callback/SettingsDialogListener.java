/*
 * Runs the confirmed action of a settings dialog, chosen by kind when the listener is built; any
 * kind other than 0 takes the log-off path.
 */
package app.callback;

import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;

import java.util.concurrent.Executors;

import app.dialog.ConfirmListener;

/**
 * Confirm listener of the settings dialogs. Kind 0 (clear cache) deletes the cache directory on
 * the activity's executor through BackgroundTask kind 1; kind 1 (log off) asks the server to close
 * the account, whose answer arrives on the view model's accountLiveData.
 */
public final class SettingsDialogListener implements ConfirmListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsDialogListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Created lazily; onDestroy shuts it down.
                if (activity.executor == null) {
                    // A single-thread executor runs repeated clear-cache confirmations one after
                    // another rather than at the same time.
                    activity.executor = Executors.newSingleThreadExecutor();
                }
                activity.executor.execute(new BackgroundTask(activity, 1));
                return;
            default:
                // The loading dialog shown here is hidden when SettingsObserver mode 1 receives
                // the request-finished flag.
                activity.showLoading();
                activity.viewModel.closeAccount(activity);
                return;
        }
    }
}
