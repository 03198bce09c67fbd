package com.velvorix.ai.wssp.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b1.a_2;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SplashActivity;

import app.ui.ActivityClickListener;
import support.DialogActionListener;
import support.LoginGuard;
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

import o8.d;
import o8.f_2;
import o8.k_2;
import o8.m_2;
import o8.n_2;
import o8.o_2;
import o8.p_2;

import org.greenrobot.eventbus.ThreadMode;

import app.device.PrefsStore;

import ui.RequestSigner;

import text.RxUtil;

import action.AgreementAction;

import manager.ActivityStack;

import tool.AppUtil;

public abstract class BaseActivity<T extends a_2> extends AppCompatActivity implements LoginGuard {

    public BaseActivity activity;
    public final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public LoginGuard proxy;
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
        startActivity2(LoginActivity.class);
    }

    public final void startActivity2(Class cls) {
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
        dialog.R(bundle);
        dialog.setOnClickBottomListener(new DialogActionListener(this));
        dialog.Y(D(), "StorageDialogFragment");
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
        PrefsStore.clearLogin(this);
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
        RequestSigner.applyStatusBarPadding(statusView);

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
        RequestSigner.applyStatusBarPadding(statusView);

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

    public void onResumeHook() {
    }

    /**
     * 获取页面视图绑定
     */
    public abstract T createBinding();

    /**
     * instanceof also matches subclasses of MainActivity, so they subscribe and unsubscribe too.
     */
    public boolean isMainActivity() {
        return this instanceof MainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isMainActivity()) {
            // 注册事件订阅：查找本类及父类中带订阅注解的 public 单参数方法并逐个订阅
            d eventBus = d.b();
            // A class registers at most once: if this instance is already a key in the bus's b
            // map, the whole method scan and subscription step is skipped.
            boolean registered;
            synchronized (eventBus) {
                registered = eventBus.b.containsKey(this);
            }
            if (!registered) {
                d bus = d.b();
                Class<?> subscriberClass = getClass();
                // Scan results are cached per concrete class in o_2.a, so the reflective walk
                // below runs only on the first creation of each subscriber class. A later instance
                // reuses the stored list.
                ConcurrentHashMap methodCache = o_2.a;
                List subscriberMethods = (List) methodCache.get(subscriberClass);
                if (subscriberMethods == null) {
                    // o_2.b is a four-slot pool of reusable n_2 scan states. One is taken under
                    // the pool lock, and a new one is created only when all four slots are empty.
                    n_2 findState = null;
                    synchronized (o_2.b) {
                        for (int i = 0; i < 4; i++) {
                            n_2 pooled = o_2.b[i];
                            if (pooled != null) {
                                o_2.b[i] = null;
                                findState = pooled;
                                break;
                            }
                        }
                    }
                    if (findState == null) {
                        findState = new n_2();
                    }
                    findState.e = subscriberClass;
                    findState.f = false;
                    // This walks from the concrete class up through its superclasses. findState.e
                    // holds the class being scanned, and null ends the loop.
                    while (findState.e != null) {
                        Method[] declaredMethods;
                        try {
                            declaredMethods = findState.e.getDeclaredMethods();
                        } catch (Throwable th) {
                            // If getDeclaredMethods throws, getMethods is used instead. Setting f
                            // to true then ends the walk after this class, because getMethods
                            // already includes inherited public methods.
                            try {
                                declaredMethods = findState.e.getMethods();
                            } catch (LinkageError error) {
                                String message = RxUtil.join("Could not inspect methods of ".concat(findState.e.getName()),
                                        ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                                throw new f_2(message, error);
                            }
                            findState.f = true;
                        }
                        for (Method method : declaredMethods) {
                            int modifiers = method.getModifiers();
                            // public，且不是 abstract、static、bridge、synthetic 方法
                            if ((modifiers & Modifier.PUBLIC) != 0 && (modifiers & 0x1448) == 0) {
                                Class<?>[] parameterTypes = method.getParameterTypes();
                                if (parameterTypes.length == 1) {
                                    k_2 annotation = method.getAnnotation(k_2.class);
                                    if (annotation != null) {
                                        Class<?> eventType = parameterTypes[0];
                                        HashMap anyMethodByEventType = findState.b;
                                        // Each event type keeps one entry in findState.b. The
                                        // first method stores itself. A second method for the same
                                        // type replaces the entry with findState as a marker, and
                                        // the earlier method must pass findState.a or the scan
                                        // fails with IllegalStateException.
                                        Object existing = anyMethodByEventType.put(eventType, method);
                                        boolean add;
                                        if (existing == null) {
                                            add = true;
                                        } else {
                                            if (existing instanceof Method) {
                                                if (!findState.a((Method) existing, eventType)) {
                                                    throw new IllegalStateException();
                                                }
                                                anyMethodByEventType.put(eventType, findState);
                                            }
                                            add = findState.a(method, eventType);
                                        }
                                        if (add) {
                                            ThreadMode threadMode = annotation.threadMode();
                                            findState.a.add(new m_2(method, eventType, threadMode,
                                                    annotation.priority(), annotation.sticky()));
                                        }
                                    }
                                }
                            }
                        }
                        // The walk stops at the first superclass whose name starts with java.,
                        // javax., android. or androidx., so framework classes are never scanned.
                        if (findState.f) {
                            findState.e = null;
                        } else {
                            findState.e = findState.e.getSuperclass();
                            String name = findState.e.getName();
                            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                                    || name.startsWith("androidx.")) {
                                findState.e = null;
                            }
                        }
                    }
                    // The results are copied out before the state is cleared. The state must be
                    // fully reset, including the builder length and the class field, before it
                    // goes back into a free pool slot. If all four slots are taken, it is dropped.
                    ArrayList foundMethods = new ArrayList(findState.a);
                    subscriberMethods = foundMethods;
                    findState.a.clear();
                    findState.b.clear();
                    findState.c.clear();
                    findState.d.setLength(0);
                    findState.e = null;
                    findState.f = false;
                    synchronized (o_2.b) {
                        for (int i = 0; i < 4; i++) {
                            if (o_2.b[i] == null) {
                                o_2.b[i] = findState;
                                break;
                            }
                        }
                    }
                    // The state has already been returned to the pool before this throw, so an
                    // empty result does not leak it. A MainActivity with no annotated public
                    // single-argument methods fails here in onCreate. Empty lists are never
                    // cached.
                    if (foundMethods.isEmpty()) {
                        throw new f_2("Subscriber " + subscriberClass
                                + " and its super classes have no public methods with the @Subscribe annotation");
                    }
                    methodCache.put(subscriberClass, subscriberMethods);
                }
                // All subscriptions are added while holding the bus lock, so no other register or
                // unregister can interleave partway through the list.
                synchronized (bus) {
                    for (m_2 subscriberMethod : (List<m_2>) subscriberMethods) {
                        bus.i(this, subscriberMethod);
                    }
                }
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

        // createBinding is called once per onCreate. The value from binding.b() becomes the
        // content view, so initViews can rely on binding being set.
        binding = createBinding();
        setContentView(binding.b());

        // The shared stack is created lazily on first use. Every created page is pushed onto it,
        // and finishAndRemoveFromStack takes it back off.
        ActivityStack.getInstance();
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.add(this);

        // Calls made through proxy go through LoginInterceptHandler's invoke. Calling the
        // LoginGuard methods directly on this bypasses the handler.
        activity = this;
        //代理类，通过动态代理包装当前页面
        proxy = (LoginGuard)Proxy.newProxyInstance(getClassLoader(),
                new Class[]{LoginGuard.class},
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
        if (isMainActivity()) {
            // 取消事件订阅
            d eventBus = d.b();
            boolean registered;
            synchronized (eventBus) {
                registered = eventBus.b.containsKey(this);
            }
            // Unsubscribing happens before super.onDestroy, and only if the instance is still
            // registered.
            if (registered) {
                d bus = d.b();
                synchronized (bus) {
                    List subscribedTypes = (List) bus.b.get(this);
                    if (subscribedTypes != null) {
                        for (Class eventType : (List<Class>) subscribedTypes) {
                            List subscriptions = (List) bus.a.get(eventType);
                            if (subscriptions != null) {
                                // After a removal, i and size are both stepped back so the element
                                // shifted into slot i is not skipped. The c flag is cleared before
                                // removal.
                                int size = subscriptions.size();
                                for (int i = 0; i < size; i++) {
                                    p_2 subscription = (p_2) subscriptions.get(i);
                                    if (subscription.a == this) {
                                        subscription.c = false;
                                        subscriptions.remove(i);
                                        i--;
                                        size--;
                                    }
                                }
                            }
                        }
                        // The per-subscriber type list is dropped only after every matching
                        // subscription has been removed.
                        bus.b.remove(this);
                    } else {
                        bus.p.a(Level.WARNING,
                                "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
                    }
                }
            }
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
        authorizationDialogFragment.R(bundle);
        authorizationDialogFragment.setOnClickAgreementListener(new AgreementAction(21, this));
        authorizationDialogFragment.Y(D(), "AuthorizationDialogFragment");
    }

    public final void showAuthorizationDialogWithListener(String msg) {
        AuthorizationFragment authorizationDialogFragment = new AuthorizationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content",msg);
        authorizationDialogFragment.R(bundle);
        authorizationDialogFragment.setOnClickAgreementListener(new DialogActionListener(this));
        authorizationDialogFragment.Y(D(), "AuthorizationDialogFragment");
    }

    /**
     * This only shows a toast with the loading text. Nothing blocks input or is dismissed later.
     */
    public final void showLoading() {
        AppUtil.showToast(this, getResources().getString(R.string.loading));
    }

}
