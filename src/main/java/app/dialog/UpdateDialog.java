/*
 * Shows an app-update prompt image with a confirm and a close button, centered at full width.
 * onCreate loads imageUrl into the image with Glide, and onClick casts the listener to
 * UpdateDialogCallback and drives a MainActivity through it. Confirm first checks for storage
 * permission and asks for it through the activity's dialogs when it is missing; otherwise it
 * starts UpdateActivity with the version info. The callback's force flag decides whether the
 * activity hears about a cancel and whether the dialog held by the callback stays open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.UpdateActivity;

import app.device.PrefsStore;
import app.util.AppUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be set before the dialog is first shown, because onCreate reads it once. A null or
     * empty value leaves the image unloaded.
     */
    public String imageUrl;

    public ImageView imageView;

    /**
     * Must be an UpdateDialogCallback whose activity is a MainActivity, or the casts in onClick
     * throw ClassCastException. While null, confirm does nothing and cancel only dismisses.
     */
    public BottomListener bottomListener;

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_update);
        this.imageView = findViewById(R.id.imageView);
        // 设置点击事件
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        if (!TextUtils.isEmpty(imageUrl)) {
            // AUTOMATIC lets Glide choose the disk cache strategy for each source.
            Glide.with(this.imageView).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.imageView);
        }
        //设置窗口大小及位置
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 消除边距
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            // 取消点击
            if (bottomListener != null) {
                UpdateDialogCallback callback = (UpdateDialogCallback) bottomListener;
                // Only when callback.force is true does cancelling notify the activity. The dialog
                // is dismissed either way.
                if (callback.force) {
                    ((MainActivity) callback.activity).onForceUpdateCancelled();
                }
            }
            this.dismiss();
        } else if (id == R.id.tv_sure) {
            // 确定点击
            if (bottomListener != null) {
                UpdateDialogCallback callback = (UpdateDialogCallback) bottomListener;
                MainActivity activity = (MainActivity) callback.activity;
                // Without permission this dialog stays open. A past refusal stored under
                // refuse_storage leads to the authorization notice; otherwise the activity's
                // storage dialog asks first.
                if (!AppUtil.hasStoragePermission(activity.activity)) {
                    if (PrefsStore.getBoolean2(activity.activity, "refuse_storage", false)) {
                        String tips = activity.getResources().getString(R.string.authorization_storage_tips);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // R is API 30 and TIRAMISU is API 33, so only 30 to 32 take the listener
                        // variant: API 31 uses it and API 33 uses the plain one.
                        if (sdkInt >= Build.VERSION_CODES.R && sdkInt < Build.VERSION_CODES.TIRAMISU) {
                            activity.showAuthorizationDialogWithListener(tips);
                        } else {
                            activity.showAuthorizationDialog(tips);
                        }
                    } else {
                        activity.showStorageDialog();
                    }
                } else {
                    // A null versionInfo skips the download screen but still reaches the dismiss
                    // below.
                    if (activity.versionInfo != null) {
                        Bundle bundle = new Bundle();
                        // The image link from the version info travels under the updateInfo key.
                        bundle.putString("url", activity.versionInfo.getApkurl());
                        bundle.putString("updateInfo", activity.versionInfo.getDespimgurl());
                        bundle.putBoolean("isAuto", true);
                        activity.startActivityWithBundle(UpdateActivity.class, bundle);
                    }
                    // When callback.force is true, the dialog held in callback.dialog stays open
                    // after the update starts.
                    if (!callback.force) {
                        ((UpdateDialog) callback.dialog).dismiss();
                    }
                }
            }
        }
    }

    public void setOnClickBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }
}
