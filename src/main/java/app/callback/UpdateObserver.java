/*
 * Reacts to update-related LiveData according to mode. Mode 0 hands a downloaded ResponseBody to
 * an UpdateActivity and runs its apkWriteTask on a new thread. Any other mode stores a
 * CheckVersionResponse on a VersionActivity and sets the update button's text, colours, background
 * and enabled state from the update type. The mode must match the activity passed in, or the cast
 * throws.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.UpdateActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VersionActivity;


import okhttp3.ResponseBody;

/**
 * 根据mode进行分支选择，实现不同功能
 */
public final class UpdateObserver implements Observer {
    public final int mode;
    public final BaseActivity activity;

    public UpdateObserver(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        switch (mode) {
            case 0:
                ResponseBody responseBody = (ResponseBody) response;
                UpdateActivity updateActivity = (UpdateActivity) this.activity;
                // The body is stored before the thread starts, so apkWriteTask sees it.
                // Thread.start orders this write before the new thread's reads.
                updateActivity.responseBody = responseBody;

                // 在新线程中处理下载内容
                new Thread(updateActivity.apkWriteTask).start();
                // Every emitted body starts its own thread running the same task object.
                break;

            default:
                CheckVersionResponse checkVersionResponse = (CheckVersionResponse) response;
                VersionActivity versionActivity = (VersionActivity) activity;
                // The response is kept on the activity so other code on that screen can read the
                // latest check result.
                versionActivity.checkVersionResponse = checkVersionResponse;

                // Only uptype "1" or "2" enables the button. Any other value, including null,
                // shows "暂无更新" with the button disabled; for example, uptype "0" gives the
                // disabled state.
                if ("1".equals(checkVersionResponse.getUptype()) || "2".equals(versionActivity.checkVersionResponse.getUptype())) {
                    versionActivity.binding.tvUpdate.setText("更新");
                    versionActivity.binding.tvUpdate.setTextColor(versionActivity.getResources().getColor(R.color.white));
                    versionActivity.binding.tvUpdate.setBackgroundResource(R.drawable.btn_theme_radius_22);
                    versionActivity.binding.tvUpdate.setEnabled(true);
                } else {
                    versionActivity.binding.tvUpdate.setText("暂无更新");
                    versionActivity.binding.tvUpdate.setTextColor(versionActivity.getResources().getColor(R.color.txt_c1));
                    versionActivity.binding.tvUpdate.setBackgroundResource(R.drawable.shape_view_bg_radius_22);
                    versionActivity.binding.tvUpdate.setEnabled(false);
                }
                break;
        }
    }
}
