/*
 * Covers the splash start-up path. It tests the first-launch agreement and its second prompt, the
 * boot-config and device-registration replies stored in preferences, the daily reset of flags and
 * counters, and the hand-over to MainActivity. Each test sets preferences before launching
 * SplashActivity, lets the looper and the test server run, then reads back preferences and the
 * last requests the server saw. clickInDialog finds a dialog fragment by tag and taps one of its
 * views. assertStartedMain checks that the next started activity is MainActivity and that splash
 * is finishing.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.umeng.commonsdk.UMConfigure;
import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Splash, first-launch agreement, boot config, device registration, on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest extends AppTestSupport {

    @Test
    public void firstLaunchAgreeGoesOnToMainActivity() throws Exception {
        // Clears the recorded UMConfigure calls, so the check for init below reflects only this
        // launch.
        UMConfigure.calls.clear();
        SplashActivity splash = launch(SplashActivity.class).get();
        settle(200);
        clickInDialog(splash, "AgreementDialogFragment", R.id.tv_sure);
        // Agreeing must both store the boot config and start the next screen, so the test waits
        // for both together, up to 15 s.
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null && prefs().contains("app_config"), 15_000);

        assertFalse(prefs().getBoolean("first_launch", true));
        assertTrue(UMConfigure.calls.contains("init"));
        assertStartedMain(splash);
        assertNotNull(prefs().getString("app_config", null));
    }

    @Test
    public void firstLaunchRefusedTwiceClosesTheApp() throws Exception {
        SplashActivity splash = launch(SplashActivity.class).get();
        settle(200);
        // Cancelling the agreement opens a second prompt. Cancelling that one too must finish
        // splash, start nothing and never record first_launch as false.
        clickInDialog(splash, "AgreementDialogFragment", R.id.tv_cancel);
        settle(200);
        clickInDialog(splash, "AgreementAgainFragment", R.id.tv_cancel);
        settle(200);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(prefs().getBoolean("first_launch", true));
    }

    @Test
    public void laterLaunchStoresBootConfigAndDidThenMainAfterOneAndAHalfSeconds() throws Exception {
        prefs().edit().putBoolean("first_launch", false).commit();
        SplashActivity splash = launch(SplashActivity.class).get();
        // Wait (in real time, without moving the looper clock) for both replies to land.
        for (int i = 0; i < 300 && !(prefs().contains("app_config") && prefs().contains("did")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SharedPreferences p = prefs();
        // The boot reply fills these keys: the config text, the two limits of 800, the third-check
        // switch and count, the package, equity image, QR code and service URL, and the bucket and
        // upload folder.
        assertTrue(p.getString("app_config", "").contains("jbviplist"));
        assertEquals("0", p.getString("app_active", null));
        assertEquals(800, p.getInt("max_input", 0));
        assertEquals(800, p.getInt("write_max_words", 0));
        assertEquals("1", p.getString("is_open_third_check", null));
        assertEquals(10, p.getInt("third_check_count", 0));
        assertTrue(p.getString("buy_times_package", "").contains("csnum"));
        assertTrue(p.getString("vip_equity_img", "").contains("singleVipImg"));
        assertTrue(p.getString("customer_service_qr_code", "").endsWith("kefu_qrcode.png"));
        assertTrue(p.getString("kf_url", "").contains("kefu"));
        assertEquals("local", p.getString("bucket_name", null));
        assertEquals("files/", p.getString("upload_dir", null));
        // The bimei kept locally must equal the one the device-info request sent.
        assertEquals(server.lastRequest("getDeviceInfo").get("bimei"), p.getString("bimei", null));
        assertTrue(p.getString("did", "").matches("\\d+"));
        // This launch is counted once, so app_launch_times is 1.
        assertEquals(1, p.getInt("app_launch_times", 0));

        assertNull(shadowOf(splash).getNextStartedActivity());
        // Only now is the clock moved by 1.5 s, which lets the delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertStartedMain(splash);
    }

    @Test
    public void newDayResetsTheDailyFlagsAndCounters() throws Exception {
        // A stored last-launch day far in the past makes this launch fall on a new day.
        prefs().edit().putBoolean("first_launch", false).putString("last_launch_time", "2000-01-01")
                .putString("app_active", "0").putString("user_active", "0")
                .putInt("coupon_count", 3).putInt("sensitive_count", 2).commit();
        launch(SplashActivity.class);
        settleUntil(() -> prefs().contains("app_config"), 15_000);
        Map<String, Object> first = server.lastRequest("reportActive");
        // On a new day the reported active value is 2, user_active becomes 2 and both counters
        // drop to 0.
        assertEquals("2", first.get("active"));
        assertEquals("2", prefs().getString("user_active", null));
        assertEquals(0, prefs().getInt("coupon_count", -1));
        assertEquals(0, prefs().getInt("sensitive_count", -1));

        // Same day again: nothing is reset, and app_active ("0" after the boot reply) is sent as is.
        prefs().edit().putString("user_active", "0").putInt("coupon_count", 3).commit();
        launch(SplashActivity.class);
        // The comparison is by reference, so the wait ends on a new request record, not on an
        // equal one.
        settleUntil(() -> server.lastRequest("reportActive") != first, 15_000);
        assertEquals("0", server.lastRequest("reportActive").get("active"));
        assertEquals("0", prefs().getString("user_active", null));
        assertEquals(3, prefs().getInt("coupon_count", -1));
    }

    @Test
    public void serverErrorOnReportActiveStillGoesOn() throws Exception {
        prefs().edit().putBoolean("first_launch", false).commit();
        // Fails the next reportActive with code 500. The boot config is then never stored, yet
        // splash still moves on to MainActivity.
        server.failNext("reportActive", "500", "服务器繁忙");
        SplashActivity splash = launch(SplashActivity.class).get();
        settleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null && server.lastRequest("reportActive") != null, 15_000);
        assertNull(prefs().getString("app_config", null));
        assertStartedMain(splash);
    }

    @Test
    public void aliChannelsShowTheAliName() throws Exception {
        // Channel 131919 gives the app_name_ali title, while 131910 keeps app_name. The title is
        // read right after launch, without settling.
        prefs().edit().putString("channel", "131919").commit();
        SplashActivity splash = launch(SplashActivity.class).get();
        assertEquals(splash.getString(R.string.app_name_ali),
                ((TextView) splash.findViewById(R.id.tv_app_name)).getText().toString());
        prefs().edit().putString("channel", "131910").commit();
        splash = launch(SplashActivity.class).get();
        assertEquals(splash.getString(R.string.app_name),
                ((TextView) splash.findViewById(R.id.tv_app_name)).getText().toString());
    }

    private static void clickInDialog(SplashActivity splash, String tag, int viewId) {
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, so a dialog that is not showing is named in the failure.
        // A tag that finds no fragment fails with a NullPointerException instead.
        assertTrue(tag, dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(viewId).performClick();
    }

    private static void assertStartedMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
