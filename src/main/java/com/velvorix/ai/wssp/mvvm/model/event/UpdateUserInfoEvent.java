/*
 * Has no setter; the flag set at construction tells receivers which way the user changed.
 */
package com.velvorix.ai.wssp.mvvm.model.event;

/** Posted when the signed-in user changes: true after login, false after logout or log-off. */
public class UpdateUserInfoEvent {
    private boolean isLogin;

    public UpdateUserInfoEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
