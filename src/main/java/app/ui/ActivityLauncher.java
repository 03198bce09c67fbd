/*
 * startActivity(Intent) is the only method, so a proxy over this interface intercepts nothing
 * else.
 */
package app.ui;

import android.content.Intent;

/**
 * Starts a screen. BaseActivity and the base fragments implement it and wrap themselves in a
 * proxy whose {@link LoginInterceptHandler} sends logged-out users to the login page first.
 */
public interface ActivityLauncher {

    void startActivity(Intent intent);
}
