/*
 * Base class for the Robolectric job tests. Before each test it starts a server on a free port,
 * publishes its base URL in wssp.server, gives the device an ANDROID_ID and drops the cached
 * upload client. After each test it settles the looper, stops the server and clears the property.
 * Subclasses drive screens with launch, wait for background work with settle or settleUntil, and
 * read stored state through prefs. JUnit does not fix the order of several @Before methods in one
 * class, so each of them works on its own.
 */
package com.velvorix.ai.wssp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ReplacementServer;

/** Starts a replacement server for each test and points the app at it. */
public abstract class AppTestSupport {

    /**
     * startServer sets this anew for every test; subclasses use it to seed data and to read the
     * requests it received.
     */
    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so each test's server has a different address.
        server = ReplacementServer.start(0);
        System.setProperty("wssp.server", server.baseUrl());
    }

    /** A real device always has an ANDROID_ID, which the app sends with its device info; Robolectric's has none. */
    @Before
    public void giveDeviceAnAndroidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60");
    }

    /** The upload client is built once with the base URL of its time; each test's server has its own port. */
    @Before
    public void forgetUploadClient() {
        app.api.ApiClient.uploadRetrofit = null;
    }

    /**
     * Lets requests still in flight finish while the server and this test's screens are up, so no
     * late answer reaches the main looper of the next test.
     */
    @After
    public void stopServer() throws InterruptedException {
        settle(300);
        server.stop();
        System.clearProperty("wssp.server");
    }

    /**
     * The preferences file these tests seed and read, for keys such as uid, user_info, user_rich
     * and sensitive_count.
     */
    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_store_write", Context.MODE_PRIVATE);
    }

    /** Starts the activity the way a launcher starts the app. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> launcherActivity) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), launcherActivity);
        // setup runs create, start, resume and visible, so the controller holds a shown activity
        // and recreate can still be called on it.
        return Robolectric.buildActivity(launcherActivity, intent).setup();
    }

    /** Lets the main looper run while background requests to the server complete. */
    protected static void settle(long millis) throws InterruptedException {
        // Real time and looper time advance together. Each pass moves the main looper's clock 100
        // ms and then sleeps 50 ms, so network threads can post their answers. settle(300) makes
        // at most six passes, or at most 600 ms of looper time, and the final idle runs whatever
        // is already due.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like settle, until done holds (at most millis); a cold JVM answers the first calls slowly. */
    protected static void settleUntil(java.util.function.BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // done is checked before each 100 ms settle, so the wait can overrun millis by about one
        // settle. On timeout it returns quietly, and the caller's next assertion reports the
        // failure.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    /** Pulls a list down (refresh) or up (load more) as a drag does, and lets the layout come back to rest. */
    protected static void pull(SmartRefreshLayout layout, boolean down) throws InterruptedException {
        // autoRefresh and autoLoadMore return false when the layout does not start the pull, and
        // the test fails here rather than later.
        assertTrue(down ? layout.autoRefresh() : layout.autoLoadMore());
        // Settling once before polling keeps a state that is still None before the pull gets under
        // way from ending the wait at once.
        settle(300);
        settleUntil(() -> layout.getState() == RefreshState.None, 5000);
        assertEquals(RefreshState.None, layout.getState());
    }
}
