/*
 * A Runnable tied to a MainActivity whose kind field picks one of two jobs: kind 0 asks the
 * activity to read the clipboard parent uid, and any other value may delete the activity's
 * basePath tree.
 */
package app.callback;

import app.device.FileUtils;
import app.util.AppUtil;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;

import java.io.File;

public final class CacheCleanupTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public CacheCleanupTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int i = MainActivity.HOME_TAB;
                activity.readClipboardParentUid();
                break;
            }
            default: {
                int i = MainActivity.HOME_TAB;
                boolean appCacheSizeZero = AppUtil.isAppCacheSizeZero(activity.activity);
                String basePath = activity.basePath;
                // Deletion needs both conditions: the path must exist and
                // AppUtil.isAppCacheSizeZero must return true, otherwise nothing is removed.
                if (FileUtils.fileExists(basePath) && appCacheSizeZero) {
                    File file = new File(basePath);
                    FileUtils.deleteRecursively(file);
                }
            }
        }
    }
}
