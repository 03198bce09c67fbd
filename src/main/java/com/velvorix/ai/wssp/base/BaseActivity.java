package com.velvorix.ai.wssp.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SplashActivity;

import app.ui.ActivityClickListener;
import support.StoragePermissionAction;
import app.ui.ActivityLauncher;
import app.ui.LoginInterceptHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import app.dialog.AuthorizationFragment;
import app.dialog.StorageDialogFragment;
import app.misc.TypedDelegate;
import permission.StoragePermissionHelper;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import app.device.PrefsStore;

import ui.StatusBarUtil;

import action.OpenAppSettingsAction;

import manager.ActivityStack;

import app.util.AppUtil;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements ActivityLauncher {

    public BaseActivity activity;
    public final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public ActivityLauncher proxy;
    public T binding;

    public static final int INITIAL_STATE = 0;

    /**
     * 这个方法用来结束当前页面，同时将ActivityStack中的activities集合，将当前页面删除
     */
    public final void finishAndRemoveFromStack() {
        // Any exception from removing the page or from finish is swallowed, so callers get no
        // signal when it fails.
        ActivityStack.getInstance();
        try {
            ActivityStack.activities.remove(this);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * 启动登录页面
     */
    public final void startLoginActivity() {
        startActivity(LoginActivity.class);
    }

    public final void startActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public final void startActivityWithBundle(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void showStorageDialog() {
        StorageDialogFragment dialog = new StorageDialogFragment();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        dialog.setOnClickBottomListener(new StoragePermissionAction(this));
        dialog.show(getSupportFragmentManager(), "StorageDialogFragment");
    }

    /**
     * 错误码为 101、102、103 时交给 PrefsStore 处理并返回 true
     */
    public final boolean handleErrorCode(String errorCode) {
        // A null or any other code returns false and leaves the stored login untouched. Only 101,
        // 102 and 103 clear it.
        if (!"101".equals(errorCode) && !"102".equals(errorCode) && !"103".equals(errorCode)) {
            return false;
        }
        PrefsStore.clearUserData(this);
        return true;
    }

    /**
     * 初始化视图
     */
    public abstract void initViews();

    /**
     * 初始化页面数据
     */
    public abstract void initData();

    /**
     * 初始化控件监听器
     */
    public abstract void initListeners();

    /**
     * The title is set only when both the toolbar and the title view exist in the layout. The
     * status bar view is padded either way.
     */
    public final void initToolbar(String title) {

        View statusView = findViewById(R.id.common_status_bar);
        StatusBarUtil.applyStatusBarPadding(statusView);

        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

            TextView mTitle = findViewById(R.id.common_title);
            if (mTitle != null) {
                mTitle.setText(title);
            }
        }
    }

    public final void initToolbar(String title, String rightText) {
        View statusView = findViewById(R.id.common_status_bar);
        StatusBarUtil.applyStatusBarPadding(statusView);

        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 1));

            TextView mTitle = findViewById(R.id.common_title);
            if (mTitle != null) {
                mTitle.setText(title);
            }
            // The right-hand text stays in its layout state unless the toolbar is found. When
            // shown, its click listener receives rightText itself.
            TextView mTvRight = findViewById(R.id.common_tv_right);
            if (mTvRight != null) {
                mTvRight.setVisibility(View.VISIBLE);
                mTvRight.setText(rightText);
                mTvRight.setOnClickListener(new ActivityClickListener(this, rightText));
            }
        }
    }

    public void onBackClick() {
        finishAndRemoveFromStack();
    }

    /** Called when the toolbar's right-hand text is tapped. */
    public void onToolbarRightClick() {
    }

    /**
     * 获取页面视图绑定
     */
    public abstract T createBinding();

    /**
     * Whether this screen registers with EventBus while it lives; true for MainActivity (and,
     * through instanceof, its subclasses) and for the screens that override it.
     */
    public boolean registersEventBus() {
        return this instanceof MainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (registersEventBus()) {
            // 注册事件订阅：查找本类及父类中带订阅注解的 public 单参数方法并逐个订阅
            // A class registers at most once: if this instance is already registered, the whole
            // method scan and subscription step is skipped.
            boolean registered;
            registered = EventBus.getDefault().isRegistered(this);
            if (!registered) {
                EventBus.getDefault().register(this);
            }
        }
        // 启动页不是任务根且由桌面图标启动时，直接结束
        if(this instanceof SplashActivity&&!isTaskRoot()){
            // This check runs before the binding is created and before the activity is pushed onto
            // ActivityStack. A splash finished here is never inflated or tracked. Only
            // MainActivity subscribes, so onDestroy has nothing to undo.
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // createBinding is called once per onCreate. The value from binding.getRoot() becomes the
        // content view, so initViews can rely on binding being set.
        binding = createBinding();
        setContentView(binding.getRoot());

        // The shared stack is created lazily on first use. Every created page is pushed onto it,
        // and finishAndRemoveFromStack or onDestroy takes it back off.
        ActivityStack.getInstance();
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.add(this);

        // Calls made through proxy go through LoginInterceptHandler's invoke. Calling the
        // ActivityLauncher methods directly on this bypasses the handler.
        activity = this;
        //代理类，通过动态代理包装当前页面
        proxy = (ActivityLauncher)Proxy.newProxyInstance(getClassLoader(),
                new Class[]{ActivityLauncher.class},
                new LoginInterceptHandler(this, this));

        Window window = getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw under the transparent
        // status bar. The existing flags are OR-ed in rather than replaced.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getWindowSystemUiVisibility() | option);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);

        // These hooks run last, in this order, after the binding and window are set up.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        if (registersEventBus()) {
            // 取消事件订阅
            // Unsubscribing happens before super.onDestroy, and only if the instance is still
            // registered.
            boolean registered;
            registered = EventBus.getDefault().isRegistered(this);
            if (registered) {
                EventBus.getDefault().unregister(this);
            }
        }
        // A page ended by a plain finish, the system or a rotation leaves the stack here.
        if (ActivityStack.activities != null) {
            ActivityStack.activities.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The page finishes and leaves the stack, and the key event still goes on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndRemoveFromStack();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showAuthorizationDialog(String msg) {
        AuthorizationFragment authorizationDialogFragment = new AuthorizationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content",msg);
        authorizationDialogFragment.setArguments(bundle);
        authorizationDialogFragment.setOnClickAgreementListener(new OpenAppSettingsAction(21, this));
        authorizationDialogFragment.show(getSupportFragmentManager(), "AuthorizationDialogFragment");
    }

    public final void showAuthorizationDialogWithListener(String msg) {
        AuthorizationFragment authorizationDialogFragment = new AuthorizationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content",msg);
        authorizationDialogFragment.setArguments(bundle);
        authorizationDialogFragment.setOnClickAgreementListener(new StoragePermissionAction(this));
        authorizationDialogFragment.show(getSupportFragmentManager(), "AuthorizationDialogFragment");
    }

    /**
     * Shows the app's loading dialog with the loading text; hideLoading closes it.
     */
    public final void showLoading() {
        AppUtil.showLoading(this, getResources().getString(R.string.loading));
    }

    /**
     * A refused storage request (StoragePermissionAction) is remembered as "refuse_storage", so the
     * next attempt shows the authorization tips instead of asking again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != StoragePermissionAction.REQUEST_STORAGE) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                new TypedDelegate(0, new StoragePermissionHelper(this)).refuseStoragePermission();
                return;
            }
        }
    }

}
