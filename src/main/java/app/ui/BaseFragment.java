/*
 * Base dialog fragment that inflates a view binding and builds a login-checking proxy of itself.
 * After the view exists, it runs the subclass hooks initView, initListeners and observeData in
 * that order, and runs loadData on every start. The binding lives only between onCreateView and
 * onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.base.BaseActivity;

import java.lang.reflect.Proxy;
import java.util.Objects;

public abstract class BaseFragment<T extends ViewBinding> extends DialogFragment implements ActivityLauncher {

    public BaseActivity activity;
    public T binding;

    public ActivityLauncher proxy;

    public BaseFragment() {
        super();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * @param context 上下文参数，表示 Fragment 所绑定的 Activity 上下文。
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a BaseActivity.
        this.activity = (BaseActivity)context;
    }

    /**
     * @param inflater 用于将 XML 布局文件转换为视图对象的 Inflater 参数。
     * @param container 用于包含创建出来的视图对象的容器布局参数。
     * @param savedInstanceState 如果 Fragment 被重新创建，则此参数中包含之前保存的 Bundle 数据参数。
     * @return 创建的视图对象。
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding binding = this.createBinding(inflater, container);
        // Subclasses may read binding from here until onDestroyView clears it.
        this.binding = (T) binding;
        return binding.getRoot();
    }

    /**
     * @param view        刚刚创建后的视图对象的引用参数。
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws here if getContext() gives null, before any proxy is built.
        Context androidContext = this.getContext();
        Objects.requireNonNull(androidContext);
        // Calls made through proxy, rather than directly on this, pass through
        // LoginInterceptHandler. When logged out, it redirects the Intent to the login screen
        // before forwarding to this fragment.
        proxy = (ActivityLauncher)Proxy.newProxyInstance(
                androidContext.getClassLoader(),
                new Class[] { ActivityLauncher.class },
                new LoginInterceptHandler(this.getContext(), this)
        );
        // These hooks run after the proxy exists, so they may already use it.
        this.initView();
        this.initListeners();
        this.observeData();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on each start, including returns from the background, so loadData can run many
        // times.
        this.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference so the binding is not kept past the view's lifetime. Any later
        // access to binding sees null.
        binding = null;
    }

    /**
     * 初始化所需的数据和组件。
     */
    public abstract void initView();

    /**
     * 初始化事件监听器。
     */
    public abstract void initListeners();

    // 先通过事务移除当前实例，再交给父类显示
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // Throws on a null manager, which the catch below absorbs.
            manager.getClass();
            FragmentTransaction transaction = manager.beginTransaction();
            // Removes any earlier attachment of this instance before super.show adds it again.
            // Committing with state loss lets this run after state is saved.
            transaction.remove(this);
            transaction.commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void observeData();

    public abstract void loadData();
}
