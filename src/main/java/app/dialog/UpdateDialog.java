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
import c2.StorageAccess;

/**
 * Update prompt. imageUrl and bottomListener must be set before the first show(), because onCreate
 * reads imageUrl only once.
 */
public final class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Null or empty skips the image load, so the layout's default image stays.
     */
    public String imageUrl;

    public ImageView imageView;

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
            View target = this.imageView;
            Context context = target.getContext();
            p3.g_2.c(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.a(context).e;
            com.bumptech.glide.m_2 requestManager;
            // Pick a request manager bound to the view's fragment or activity
            if (Looper.myLooper() != Looper.getMainLooper()) {
                requestManager = retriever.c(target.getContext().getApplicationContext());
            } else {
                p3.g_2.c(target.getContext(), "Unable to obtain a request manager for a view without a Context");
                // On the main thread, the Activity is resolved from the view's context. If none is
                // found, the application context is used.
                Activity activity = com.bumptech.glide.manager.m_2.a(target.getContext());
                if (activity == null) {
                    requestManager = retriever.c(target.getContext().getApplicationContext());
                } else if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    j.b_2 viewFragments = retriever.c;
                    // This map is held by the retriever and reused, so it is cleared before being
                    // filled with the activity's current fragments. It is cleared again afterwards
                    // so it keeps no view references.
                    viewFragments.clear();
                    com.bumptech.glide.manager.m_2.b(fragmentActivity.D().c.p(), viewFragments);
                    View contentView = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.u_2 fragment = null;
                    // Walks from the image view up its parents until the activity's content view.
                    // The first view found in the map selects that fragment. The walk stops early
                    // when a parent is not a View.
                    for (; !target.equals(contentView); target = (View) target.getParent()) {
                        fragment = (androidx.fragment.app.u_2) viewFragments.getOrDefault(target, null);
                        if (fragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewFragments.clear();
                    if (fragment != null) {
                        p3.g_2.c(fragment.i(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            requestManager = retriever.c(fragment.i().getApplicationContext());
                        } else {
                            if (fragment.d() != null) {
                                retriever.d.b(fragment.d());
                            }
                            androidx.fragment.app.n0_2 childManager = fragment.f();
                            Context fragmentContext = fragment.i();
                            com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                            androidx.lifecycle.s_2 lifecycle = fragment.T;
                            boolean visible = fragment.x();
                            requestManager = retriever.e.a(fragmentContext, glide, lifecycle, childManager, visible);
                        }
                    } else {
                        // No owning fragment was found, so the load follows the FragmentActivity's
                        // lifecycle.
                        requestManager = retriever.d(fragmentActivity);
                    }
                } else {
                    requestManager = retriever.c(target.getContext().getApplicationContext());
                }
            }
            ((com.bumptech.glide.k_2) requestManager.n(imageUrl).f(w2.l_2.e)).E(this.imageView);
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
                com.bumptech.glide.manager.s_2 callback = (com.bumptech.glide.manager.s_2) bottomListener;
                // Only when callback.b is true does cancelling notify the activity. The dialog is
                // dismissed either way.
                if (callback.b) {
                    ((MainActivity) callback.d).onForceUpdateCancelled();
                }
            }
            this.dismiss();
        } else if (id == R.id.tv_sure) {
            // 确定点击
            if (bottomListener != null) {
                com.bumptech.glide.manager.s_2 callback = (com.bumptech.glide.manager.s_2) bottomListener;
                MainActivity activity = (MainActivity) callback.d;
                // Without storage access, the dialog stays open and a permission path runs
                // instead. The update starts only on a later tap, once access is granted.
                if (!StorageAccess.isGranted(activity.context)) {
                    // After an earlier refusal, an explanatory dialog with the storage tips is
                    // shown instead of asking the system again.
                    if (PrefsStore.getBoolean(activity.context, "refuse_storage", false)) {
                        String tips = activity.getResources().getString(R.string.authorization_storage_tips);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API levels 30 to 32 get the manage-storage dialog. Levels below 30, and
                        // 33 and up, get the ordinary permission dialog.
                        if (sdkInt >= 30 && sdkInt < 33) {
                            activity.showManageStorageDialog(tips);
                        } else {
                            activity.showPermissionDialog(tips);
                        }
                    } else {
                        activity.requestStoragePermission();
                    }
                } else {
                    // A null updateInfo skips UpdateActivity but still reaches the dismiss check.
                    // "isAuto" is always true from here.
                    if (activity.updateInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", activity.updateInfo.getApkurl());
                        bundle.putString("updateInfo", activity.updateInfo.getDespimgurl());
                        bundle.putBoolean("isAuto", true);
                        activity.launchActivity(UpdateActivity.class, bundle);
                    }
                    // When callback.b is true, the dialog held in callback.c stays open after the
                    // update starts.
                    if (!callback.b) {
                        ((UpdateDialog) callback.c).dismiss();
                    }
                }
            }
        }
    }

    public void setOnClickBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }
}
