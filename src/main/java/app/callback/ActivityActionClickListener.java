/*
 * Runs one of three click actions chosen by actionId: 0 toggles video playback, 1 prepares the
 * download folder and starts the APK download, and any other value checks storage permission
 * before opening the update screen with the latest version data.
 */
package app.callback;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.PlayVideoActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.UpdateActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VersionActivity;

import app.databinding.PlayVideoBinding;
import app.device.FileUtils;
import app.device.PrefsStore;
import app.util.AppUtil;

import java.io.File;

public final class ActivityActionClickListener
implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 and 1 have their own cases, and every other value runs the
     * VersionActivity case.
     */
    public final int actionId;
    /**
     * Each branch casts this to the activity type its actionId expects, so a mismatched pair
     * throws ClassCastException on click.
     */
    public final BaseActivity activity;

    public ActivityActionClickListener(BaseActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                PlayVideoActivity playVideoActivity = (PlayVideoActivity) activity;
                // Toggles playback. Pausing shows the play button, and starting hides it.
                if (((PlayVideoBinding) playVideoActivity.binding).videoView.isPlaying()) {
                    ((PlayVideoBinding) playVideoActivity.binding).videoView.pause();
                    playVideoActivity.binding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ((PlayVideoBinding) playVideoActivity.binding).videoView.start();
                    playVideoActivity.binding.ivPlay.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                UpdateActivity updateActivity = (UpdateActivity) activity;
                String downloadDir = updateActivity.downloadDir;
                // Creates the download folder and any missing parents before downloadApk runs; the
                // result of mkdirs is not checked.
                if (!FileUtils.fileExists(downloadDir)) {
                    new File(downloadDir).mkdirs();
                }
                updateActivity.downloadApk();
                return;
            }
            default: {
                VersionActivity versionActivity = (VersionActivity) activity;
                // Without storage permission, the stored refuse_storage flag, false when absent,
                // decides between the authorization dialog with the tips text and
                // showStorageDialog.
                if (!AppUtil.hasStoragePermission(versionActivity.activity)) {
                    if (PrefsStore.getBoolean2(versionActivity.activity, "refuse_storage", false)) {
                        String tips = versionActivity.getResources().getString(R.string.authorization_storage_tips);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Android 11 up to but not including 13 (API 30 to 32) gets the dialog
                        // variant with a listener; every other version gets the plain one.
                        if (sdkInt >= Build.VERSION_CODES.R && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                            versionActivity.showAuthorizationDialogWithListener(tips);
                        } else {
                            versionActivity.showAuthorizationDialog(tips);
                        }
                    } else {
                        versionActivity.showStorageDialog();
                    }
                } else if (versionActivity.checkVersionResponse != null) {
                    // Reached only with permission granted and a version response loaded; when
                    // checkVersionResponse is null the click does nothing.
                    Bundle bundle = new Bundle();
                    // The APK url and the despimgurl value go to UpdateActivity under the keys url
                    // and updateInfo, with isAuto false.
                    bundle.putString("url", versionActivity.checkVersionResponse.getApkurl());
                    bundle.putString("updateInfo", versionActivity.checkVersionResponse.getDespimgurl());
                    bundle.putBoolean("isAuto", false);
                    versionActivity.startActivityWithBundle(UpdateActivity.class, bundle);
                }
                return;
            }
        }
    }
}
