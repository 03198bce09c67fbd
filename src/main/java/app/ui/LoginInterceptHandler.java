/*
 * Invocation handler that wraps an ActivityLauncher and sends a logged-out user to the login
 * screen in place of the requested one.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.device.PrefsStore;

public final class LoginInterceptHandler implements InvocationHandler {

    public final Context context;

    public final ActivityLauncher target;

    public LoginInterceptHandler(Context context, ActivityLauncher target) {
        this.context = context;
        this.target = target;
    }

    // 未登录时把目标页面改为登录页，并记下原目标类名
    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Context context = this.context;
        // When logged in, args are forwarded unchanged. When logged out, args[0] must be an Intent
        // with an explicit component and a "key_data" bundle extra; otherwise a
        // NullPointerException or ClassCastException is thrown.
        if (!PrefsStore.isLoggedIn(context)) {
            Intent intent = (Intent)args[0];
            String className = intent.getComponent().getClassName();
            Bundle data = intent.getBundleExtra("key_data");
            // Saves the original target class name under "key_class_name" so the login flow can
            // find where the user was headed.
            data.putString("key_class_name", className);
            intent.putExtra("key_data", data);
            intent.setClass(context, LoginActivity.class);
            args[0] = intent;
        }
        // The call always returns null, so any value from the target method is dropped. Exceptions
        // the target throws arrive wrapped in InvocationTargetException.
        method.invoke(this.target, args);
        return null;
    }
}
