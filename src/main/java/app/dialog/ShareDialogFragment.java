/*
 * Shows a full-width share sheet pinned to the screen bottom and, when one of its two share rows
 * is tapped, sends the video at the host activity's savedFilePath to that row's app. observeData
 * routes all three buttons to onClick, which always dismisses first and shares only when a
 * listener has been set.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;

import java.io.File;

import app.callback.VideoDetailCallbackImpl;
import app.ui.BaseFragment;
import app.util.AppUtil;

/**
 * Bottom sheet for sharing a generated video (VideoGenerateDetailActivity.showShareDialog).
 * ll_wechat and ll_qq send the downloaded video file to WeChat or QQ; tv_cancel only closes.
 */
public class ShareDialogFragment extends BaseFragment<ViewBinding> implements View.OnClickListener {
    public ShareListener shareListener;

    @Override
    public final void initView() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // getDialog() must be non-null here. Bottom gravity plus MATCH_PARENT width turns the
        // dialog into a sheet, and the transparent window background lets the layout's own
        // background show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_fragment_share, container, false);
        // ViewBinding declares only getRoot, so a lambda returning the inflated view serves as the
        // binding.
        return () -> view;
    }

    @Override
    public final void observeData() {
        binding.getRoot().findViewById(R.id.ll_wechat).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ll_qq).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Runs before the id check, so every tap closes the sheet, cancel included.
        dismiss();
        if (id == R.id.tv_cancel || shareListener == null) {
            return;
        }
        // The listener must be a VideoDetailCallbackImpl; its screen downloaded the video to
        // savedFilePath before opening this dialog.
        VideoGenerateDetailActivity activity = ((VideoDetailCallbackImpl) shareListener).activity;
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri video = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(activity.savedFilePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/mp4");
        intent.putExtra(Intent.EXTRA_STREAM, video);
        // Without this grant the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any id other than ll_wechat selects the second package; tv_cancel has already returned.
        intent.setPackage(id == R.id.ll_wechat ? "com.tencent.mm" : "com.tencent.mobileqq");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtil.showToast(activity, activity.getResources().getString(R.string.share_error));
        }
    }

    /**
     * Must be called before a tap; with no listener, onClick only dismisses.
     */
    public void setOnShareClickListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
