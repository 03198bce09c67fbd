/*
 * Drives the main screen under Robolectric against the inherited stub server. Each test builds
 * MainActivity through startMain, which keeps the controller so closeMain can tear it down. It
 * then lets startup requests run before checking fragments, dialogs, preferences, the clipboard
 * and started intents. Tests that need a second start call closeMain themselves and start again,
 * so the later start sees the preferences and server state the first one left. The clipboard and
 * shared preferences feed startup input, such as an invite code or an already-seen oath notice.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvorix.ai.wssp.R;

import java.io.File;


import app.device.AssetCopier;
import app.device.FileUtils;
import app.device.WhiteMusicCopyTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs, back twice, update check, invite binding, new-user coupon. */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest extends PaymentTestSupport {

    /**
     * Set by startMain and cleared by closeMain; null when no activity is open, so closeMain may
     * run twice in one test.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeMain() {
        // A test that already closed its screen, or never opened one, leaves this null and the
        // teardown is skipped.
        if (controller != null) {
            // Walks the activity through the rest of its lifecycle before the next test, or before
            // the next start in the same test.
            controller.pause().stop().destroy();
            controller = null;
            }
    }

    private MainActivity startMain() throws Exception {
        // setup runs create, start and resume and makes the activity visible; the controller is
        // kept so newIntent and the teardown can reach it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the startup requests and dialogs 1.5 s to finish before callers inspect the
        // screen.
        settle(1500);
        return controller.get();
    }

    /**
     * Returns null when no fragment has that tag, since casting null succeeds; callers assert null
     * to prove a dialog was not offered.
     */
    private static DialogFragment shown(MainActivity main, String tag) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the primary clip, so MainActivity finds this text when it reads the clipboard
        // at startup.
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", text));
    }

    private static String clipboardText() {
        ClipData clip = ((ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Null when there is no clip or its first item holds no text; only the first item is read.
        return clip == null || clip.getItemAt(0).getText() == null ? null : clip.getItemAt(0).getText().toString();
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        // FileUtils fixed its folders in the first test of this JVM, which an earlier start may
        // have filled; on a fresh install the app finds no white music there.
        new File(FileUtils.whiteMusicDir, "whiteMusic.mp3").delete();
        MainActivity main = startMain();
        // The oath notice shows on the first start only.
        DialogFragment swear = shown(main, "SwearDialogFragment");
        assertTrue(swear.getDialog().isShowing());
        // The flag is already set while the notice is open. The invite and coupon tests set the
        // same flag themselves so the notice does not cover what they check.
        assertTrue(prefs().getBoolean("has_show_swear_dialog", false));
        // Confirming removes the fragment; the 200 ms settle lets that fragment transaction run
        // before the null check.
        swear.getDialog().findViewById(R.id.tv_sure).performClick();
        settle(200);
        assertNull(shown(main, "SwearDialogFragment"));
        assertTrue(main.homeFragment.isVisible());
        // A fresh install without a did registers the device.
        assertFalse(prefs().getString("did", "").isEmpty());
        // The bundled white-music asset is copied into the files directory.
        File whiteMusic = new File(main.getFilesDir(), "white_music/whiteMusic.mp3");
        // The copy runs off the main thread, so the file is polled for up to 5 s instead of
        // checked once.
        settleUntil(whiteMusic::exists, 5000);
        // A non-zero length shows the asset's bytes were written, not just an empty file created.
        assertTrue(whiteMusic.length() > 0);

        // Switching tabs hides the old fragment rather than removing it, which is why isHidden is
        // asserted on the other one.
        main.findViewById(R.id.action_mine).performClick();
        settle(500);
        assertTrue(main.mineFragment.isVisible());
        assertTrue(main.homeFragment.isHidden());
        // No account is signed in during this test, so the mine tab shows the not-logged-in text.
        assertEquals(main.getString(R.string.not_login), main.mineFragment.binding.tvUnLogin.getText().toString());

        main.findViewById(R.id.action_home).performClick();
        settle(200);
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.mineFragment.isHidden());
        // Another screen may ask for a tab through the "position" extra.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("position", 1));
        settle(200);
        assertTrue(main.mineFragment.isVisible());
        assertEquals(R.id.action_mine, main.binding.bottomNavigationView.getSelectedItemId());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only warns with a toast; the screen keeps running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sent right after the first press, with no settle in between, and this second press
        // finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aWhiteMusicFileThatCannotBeWrittenFailsTheFolderCopy() {
        // A folder stands where the file goes, so its copy fails inside the folder's copy.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "white_music/whiteMusic.mp3").mkdirs());
        // Built by hand, with only its context set, so the task runs without starting
        // MainActivity.
        AssetCopier copier = new AssetCopier();
        copier.context = RuntimeEnvironment.getApplication();
        // run is called directly on the test thread, so the task has finished by the time success
        // is read.
        new WhiteMusicCopyTask(copier).run();
        assertFalse(copier.success);
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndCancellingLeavesTheApp() throws Exception {
        // The stub server now reports version 2, so startup finds an update; the non-cancelable
        // dialog below shows that it is forced.
        server.setVersion("2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
        // The image URL is rooted at the stub server's address, so the version info was filled
        // from the server's reply.
        assertEquals(server.baseUrl() + "files/update.png", main.versionInfo.getDespimgurl());

        update.findViewById(R.id.tv_sure).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(main.versionInfo.getApkurl(), download.getStringExtra("url"));
        // The download screen gets the APK URL and isAuto set, while the dialog stays open behind
        // it.
        assertTrue(download.getBooleanExtra("isAuto", false));
        assertTrue(update.isShowing());

        update.findViewById(R.id.iv_cancel).performClick();
        // Cancelling a forced update finishes the main screen instead of only closing the dialog.
        assertTrue(main.isFinishing());
    }

    @Test
    public void inviteCodeFromTheClipboardIsBoundOrKeptWhenRefused() throws Exception {
        // Both accounts are created on the server. The second sign-in overwrites uid, so the child
        // is the account MainActivity starts with.
        String parent = signIn("13800000061");
        String child = signIn("13800000062");
        prefs().edit().putBoolean("has_show_swear_dialog", true).apply();
        copy("aiwzcpid=" + parent);
        startMain();
        // The server now records the copied uid as the child's parent.
        assertEquals(parent, server.userInfoOf(child).get("parentid"));
        // After a successful bind the stored parent_uid is emptied and the clipboard cleared, so
        // the same code is not read again.
        assertEquals("", prefs().getString("parent_uid", null));
        assertNull(clipboardText());
        // The first screen must be closed before startMain replaces the controller.
        closeMain();

        // A code the server refuses (1502, no such user) stays stored and on the clipboard.
        signIn("13800000063");
        copy("aiwzcpid=4242");
        startMain();
        assertEquals("4242", prefs().getString("parent_uid", null));
        assertEquals("aiwzcpid=4242", clipboardText());
    }

    @Test
    public void newUserIsOfferedTheCouponAndClaimingItOpensTheVipCenter() throws Exception {
        // A freshly created account has not claimed the new-user coupon, so startup offers it.
        signIn("13800000064");
        prefs().edit().putBoolean("has_show_swear_dialog", true).apply();
        MainActivity main = startMain();
        DialogFragment offer = shown(main, "NewCouponFragment");
        assertTrue(offer.getDialog().isShowing());
        assertEquals("5", ((TextView) offer.getDialog().findViewById(R.id.tv_coupon_money)).getText().toString());
        assertEquals("满9减5", ((TextView) offer.getDialog().findViewById(R.id.tv_condition)).getText().toString());

        offer.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Claiming is a request; 1.5 s lets it finish and the VIP screen start.
        settle(1500);
        assertTrue(ShadowToast.showedToast("恭喜您，领取成功"));
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), vip.getComponent().getClassName());
        // analytics_source tells the VIP screen the user arrived from the coupon offer.
        assertEquals("新人优惠券", vip.getStringExtra("analytics_source"));
        closeMain();

        // Claimed: the next start finds the coupon among the user's own and offers nothing.
        assertNull(shown(startMain(), "NewCouponFragment"));
    }

    @Test
    public void closingTheOfferCountsAndStopsFurtherOffers() throws Exception {
        signIn("13800000065");
        prefs().edit().putBoolean("has_show_swear_dialog", true).apply();
        MainActivity main = startMain();
        // iv_close dismisses the offer without claiming, so the account still has no coupon.
        shown(main, "NewCouponFragment").getDialog().findViewById(R.id.iv_close).performClick();
        settle(200);
        // Each close adds one to coupon_count; a single close already stops the offer on the next
        // start.
        assertEquals(1, prefs().getInt("coupon_count", 0));
        closeMain();
        // The same account is still signed in, so the stored count is the only thing that changed
        // between the two starts.
        assertNull(shown(startMain(), "NewCouponFragment"));
    }
}
