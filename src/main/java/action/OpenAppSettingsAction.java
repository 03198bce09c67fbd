/*
 * Turns a confirmed permission prompt into a jump to this app's system details page, building a
 * package URI from the activity's own package name.
 */
package action;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.velvorix.ai.wssp.base.BaseActivity;

import app.dialog.AuthorizationListener;

/**
 * Confirm action of the permission tips dialog (BaseActivity.showAuthorizationDialog, kind 21):
 * opens this app's system settings page, where a refused permission can be granted.
 */
public final class OpenAppSettingsAction implements AuthorizationListener {

    public final int kind;

    public final Object value;

    public OpenAppSettingsAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onConfirm() {
        // value is cast without a check, so a caller passing anything but a BaseActivity gets a
        // ClassCastException here.
        BaseActivity activity = (BaseActivity) this.value;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
