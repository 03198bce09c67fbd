/*
 * Runs one of three jobs chosen by mode, each tied to a specific activity subtype. Mode 0 waits
 * one second, then sends message 100 to a BuyTimesActivity handler. Mode 1 deletes the file tree
 * at a SettingsActivity path when it exists and storage permission is granted. Any other mode
 * checks connectivity on a SplashActivity, warns if offline, opens MainActivity and finishes the
 * splash. Each cast throws if the mode and the activity type disagree.
 */
package app.callback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.BuyTimesActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SplashActivity;

import java.io.File;

import app.device.FileUtils;
import app.util.AppUtil;

/**
 * 根据mode进行分支选择，实现不同功能
 */
public final class BackgroundTask implements Runnable {
    public final int mode;
    public final BaseActivity activity;

    public BackgroundTask(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0: {
                BuyTimesActivity buyTimesActivity = (BuyTimesActivity) baseActivity;

                // The sleep blocks whichever thread runs this for one second. If it is
                // interrupted, the message is never sent and the exception is swallowed.
                try {
                    Thread.sleep(1000);
                    buyTimesActivity.handler.sendEmptyMessage(100);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }

            case 1: {
                SettingsActivity settingsActivity = (SettingsActivity) baseActivity;
                boolean canStrong = AppUtil.hasStoragePermission(settingsActivity.activity);
                String pathDll = settingsActivity.prefsName;
                // Both conditions must hold. deleteRecursively removes everything under prefsName,
                // not just a single file.
                if (FileUtils.fileExists(pathDll) && canStrong) FileUtils.deleteRecursively(new File(pathDll));
                break;
            }

            default:
                SplashActivity splashActivity = (SplashActivity) baseActivity;

                ConnectivityManager manager = (ConnectivityManager) splashActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                // A null active network (no connection at all) and one reported unavailable are
                // both treated as offline.
                if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                    AppUtil.showToast(splashActivity, splashActivity.getResources().getString(R.string.toast_network_break));
                }
                // The offline toast is only a warning: navigation to MainActivity happens whether
                // or not a network is present.
                splashActivity.startActivity(MainActivity.class);
                splashActivity.finishAndRemoveFromStack();
        }
    }
}
