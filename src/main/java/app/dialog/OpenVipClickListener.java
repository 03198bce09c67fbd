/*
 * Click handler for the two buttons of OpenVipDialog, chosen by type. Both paths act only when the
 * dialog's openVipListener is set. Both require it to be a DeleteConfirmListener whose target is
 * an OpenVipDialog. Type 0 just dismisses that target. Any other type also dismisses it, then
 * opens OpenVipActivity from the listener's host, which must be a VideoGenerateActivity.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.listener.DeleteConfirmListener;

import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;

public final class OpenVipClickListener implements View.OnClickListener {

    public final int type;
    public final OpenVipDialog dialog;

    public OpenVipClickListener(OpenVipDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        OpenVipDialog dialog = this.dialog;
        int type = this.type;
        switch (type) {
            case 0: {
                OpenVipDialogListener openVipListener = dialog.openVipListener;
                if (openVipListener != null) {
                    ((OpenVipDialog) ((DeleteConfirmListener) openVipListener).target).dismiss();
                }
                break;
            }
            default: {
                OpenVipDialogListener listener = dialog.openVipListener;
                if (listener != null) {
                    DeleteConfirmListener callback = (DeleteConfirmListener) listener;
                    ((OpenVipDialog) callback.target).dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "生成视频");
                    VideoGenerateActivity activity = (VideoGenerateActivity) callback.host;
                    activity.startActivityWithBundle(OpenVipActivity.class, bundle);
                }
                break;
            }
        }
    }
}
