/*
 * Base plain fragment that inflates a view binding and builds a login-checking proxy of itself.
 * After the view exists, it runs initListeners, initView and initData in that order, which differs
 * from BaseFragment. It also offers helpers for the login state, starting activities and toasts.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.base.BaseActivity;

import java.lang.reflect.Proxy;
import java.util.Objects;

import app.device.PrefsStore;
import app.util.AppUtil;

public abstract class BaseFragmentLegacy<T extends ViewBinding> extends Fragment implements ActivityLauncher {

    public BaseActivity activity;
    public T binding;
    public ActivityLauncher proxy;

    public BaseFragmentLegacy() {
        super();
    }

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a BaseActivity.
        this.activity = (BaseActivity)context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding binding = this.createBinding(inflater, container);
        // binding is valid from here until onDestroyView sets it to null.
        this.binding = (T) binding;
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws if getContext() gives null; it is called again for the handler.
        Context androidContext = this.getContext();
        Objects.requireNonNull(androidContext);
        // Calls made through proxy reach LoginInterceptHandler first. When logged out, it rewrites
        // the Intent to open the login screen and then forwards the call to this fragment.
        this.proxy = (ActivityLauncher)Proxy.newProxyInstance(
                androidContext.getClassLoader(),
                new Class[] { ActivityLauncher.class },
                new LoginInterceptHandler(this.getContext(), this)
        );
        // Listeners are set up before initView here, so they cannot rely on anything initView
        // prepares.
        this.initListeners();
        this.initView();
        this.initData();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any access to binding after this point sees null.
        this.binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化所需的数据和组件。
     */
    public abstract void initView();

    /**
     * 初始化事件监听器。
     */
    public abstract void initListeners();

    public abstract void initData();

    /**
     * 检查用户是否已登录。
     *
     * 该方法使用PrefsStore类的isLoggedIn方法确定用户是否已登录。
     * 如果用户已登录，则方法返回true，否则返回false。
     *
     * @return 用户是否已登录。
     */
    public final boolean isLoggedIn() {
        // Reads the login state from PrefsStore with getActivity() as context.
        return PrefsStore.isLoggedIn(getActivity());
    }

    /**
     * 导航到指定的目标类。
     *
     * @param targetClass 要导航到的目标类，不能为null。
     */
    public final void navigateTo(Class<?> targetClass) {
        // Passes the Intent to startActivity directly, so this navigation bypasses the proxy's login check.
        startActivity(new Intent(getActivity(), targetClass));
    }

    /**
     * 显示消息提示信息。
     *
     * @param message 要显示的消息内容。
     */
    public final void showMessage(String message) {
        // Uses getActivity(), which gives null once the fragment is detached.
        AppUtil.showToast(getActivity(), message);
    }
}
