/*
 * Delivers main-thread messages to one screen, which it reaches only through a weak reference, so
 * a pending message does not keep a closed screen alive. The kind fixed at construction decides
 * how handleMessage casts the screen and which message codes it acts on. screenRef must be set
 * before messages arrive, or they are dropped.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.BuyTimesActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.UpdateActivity;

import java.lang.ref.WeakReference;
import app.util.AppUtil;

/**
 * The main-thread Handler of one screen, which it holds only through the WeakReference screenRef.
 * Kind 1 serves BuyTimesActivity (message 100, sent by BackgroundTask after a one-second wait, asks
 * again for a pending order's status); kind 2 serves UpdateActivity (the APK writer's progress,
 * completion and failure, see app.device.ApkWriteTask).
 */
public final class WeakScreenHandler extends Handler {
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_DONE = 2;
    public static final int MSG_FAILED = 3;

    public final int kind;
    /**
     * Public and mutable so the owning screen can set it after construction; while it is null,
     * every message is ignored.
     */
    public WeakReference screenRef;

    public WeakScreenHandler(int kind) {
        super(Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        Object screen = screenRef == null ? null : screenRef.get();
        // A screen that has been collected gets no more messages.
        if (screen == null) {
            return;
        }
        // Kind 1 acts only on code 100, and only while an order id is present, so a poll arriving
        // after the order id is cleared does nothing.
        if (kind == 1) {
            BuyTimesActivity activity = (BuyTimesActivity) screen;
            if (msg.what == 100 && !TextUtils.isEmpty(activity.orderId)) {
                activity.billViewModel.loadCashOrder(activity, activity.orderId);
            }
            return;
        }
        // Every kind other than 1 is cast to UpdateActivity here.
        UpdateActivity activity = (UpdateActivity) screen;
        switch (msg.what) {
            case MSG_PROGRESS:
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setProgress(msg.arg1);
                // arg1 carries the percent. For example, 42 sets progress 42 and the text 42%.
                activity.binding.tvUpdateText.setText(msg.arg1 + "%");
                break;
            case MSG_DONE:
                activity.binding.progressBar.setProgress(100);
                activity.binding.tvUpdateText.setText("100%");
                activity.installApk();
                break;
            case MSG_FAILED:
                AppUtil.showToast(activity, activity.getResources().getString(R.string.toast_download_fail));
                break;
        }
    }
}
