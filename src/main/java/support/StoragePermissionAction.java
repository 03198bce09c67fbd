/*
 * Chooses between a system settings page and a runtime permission request by API level. The two
 * routes differ afterwards: the settings page produces no permission callback, while the request
 * reports to onRequestPermissionsResult with REQUEST_STORAGE.
 */
package support;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.velvorix.ai.wssp.base.BaseActivity;

import app.dialog.AuthorizationListener;

/**
 * Confirm action of the storage dialogs (BaseActivity.showStorageDialog and
 * showAuthorizationDialogWithListener). On Android 11 and 12 (API 30 to 32) it opens the
 * all-files-access settings of this app; otherwise it asks for the storage permissions.
 */
public final class StoragePermissionAction implements AuthorizationListener {

    /** Request code of the storage permission request. */
    public static final int REQUEST_STORAGE = 100;

    public final BaseActivity activity;

    public StoragePermissionAction(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The package URI opens this app's own access page rather than the list of all apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } else {
            // Below API 30 and from API 33 on, the runtime request asks for the activity's
            // storagePermissions array.
            ActivityCompat.requestPermissions(activity, activity.storagePermissions, REQUEST_STORAGE);
        }
    }
}
