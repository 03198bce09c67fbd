/*
 * Exercises the settings screen reached from the Mine tab: logging out, closing the account and
 * clearing the cache. mineTab opens the main screen, switches tabs and waits until the user's id
 * is shown. openSettings then taps the Settings row and builds the activity that tap started.
 * confirm fetches the latest dialog so that each action can be confirmed. The signed-in tests call
 * signIn before mineTab, while the cache test launches settings signed out in order to see the
 * hidden rows.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.fragment.MineFragment;

import java.io.File;
import java.io.FileOutputStream;

import app.device.FileUtils;
import app.dialog.CloseAccountFragment;
import app.dialog.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends PaymentTestSupport {

    /** The main screen on its Mine tab, for a signed-in user. */
    private ActivityController<MainActivity> mineTab() throws Exception {
        ActivityController<MainActivity> main = launch(MainActivity.class);
        // Lets the main screen finish its start-up work before the tab switch.
        settle(500);
        main.get().binding.bottomNavigationView.setSelectedItemId(R.id.action_mine);
        // An id text longer than 3 characters is taken as the sign that the user's data is bound;
        // the test waits up to 5 s for it.
        settleUntil(() -> main.get().mineFragment != null && main.get().mineFragment.binding != null
                && main.get().mineFragment.binding.tvUserId.getText().length() > 3, 5000);
        return main;
    }

    /** Taps Settings on the Mine tab and opens the screen it starts. */
    private static SettingsActivity openSettings(MainActivity main) {
        main.mineFragment.binding.llSettings.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** The confirmation dialog now on screen, after checking its text. */
    private static CommonDialog confirm(String content) {
        // The cast fails the test if the latest dialog is of another kind.
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(content, dialog.contentView.getText().toString());
        return dialog;
    }

    @Test
    public void logOutClearsTheUserAndTheMineTabShowsSignedOut() throws Exception {
        signIn("13800000151");
        ActivityController<MainActivity> main = mineTab();
        MineFragment mine = main.get().mineFragment;
        // The shown name is built from the last four digits of the signed-in phone.
        assertEquals("用户0151", mine.binding.tvUnLogin.getText().toString());

        SettingsActivity settings = openSettings(main.get());
        // Pauses and stops the main screen as it would be behind settings, so that the later
        // restart and resume make the Mine tab show the new state.
        main.pause().stop();
        assertEquals(View.VISIBLE, settings.binding.tvLogOut.getVisibility());
        settings.binding.llSecurityCenter.performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.binding.tvLogOut.performClick();
        // Confirming logout must remove uid and user_info from preferences and finish settings.
        confirm(settings.getString(R.string.sure_logout)).sureView.performClick();
        assertEquals("", prefs().getString("uid", ""));
        assertFalse(prefs().contains("user_info"));
        assertTrue(settings.isFinishing());

        // Back on the main screen, the Mine tab must show the not-signed-in text and hide the id
        // row.
        main.restart().resume();
        settle(500);
        assertEquals(settings.getString(R.string.not_login), mine.binding.tvUnLogin.getText().toString());
        assertEquals(View.GONE, mine.binding.tvUserId.getVisibility());
    }

    @Test
    public void closingTheAccountMakesTheNextCallShowTheClosedAccountDialog() throws Exception {
        signIn("13800000152");
        ActivityController<MainActivity> main = mineTab();
        SettingsActivity settings = openSettings(main.get());
        settings.binding.llLogOff.performClick();
        confirm(settings.getString(R.string.log_off_risk_tips)).sureView.performClick();
        // The closed-account dialog is shown on the main screen, not in settings; the wait ends
        // once that tagged fragment exists.
        settleUntil(() -> main.get().getSupportFragmentManager().findFragmentByTag("CloseAccountFragment") != null, 5000);
        // The server no longer maps the phone to a uid, so the account is gone on the server side.
        assertEquals(null, server.uidOfPhone("13800000152"));
        assertTrue(settings.isFinishing());
        assertEquals(settings.getString(R.string.account_log_off_succeed), ShadowToast.getTextOfLatestToast());

        CloseAccountFragment closed = (CloseAccountFragment) main.get().getSupportFragmentManager()
                .findFragmentByTag("CloseAccountFragment");
        assertTrue(closed.getDialog().isShowing());
        closed.binding.tvOk.performClick();
        // Tapping OK in that dialog clears the stored uid.
        assertEquals("", prefs().getString("uid", ""));
    }

    @Test
    public void clearingTheCacheEmptiesTheFolderAndSignedOutRowsAreHidden() throws Exception {
        // Writes a 2048-byte file into a subfolder of the dubbing folder, so that clearing has
        // nested content to delete.
        File cache = new File(FileUtils.dubbingDir);
        new File(cache, "voice").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "voice/1.mp3"))) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = launch(SettingsActivity.class).get();
        // With no user signed in, both the security-centre row and the logout row are hidden.
        assertEquals(View.GONE, settings.binding.llSecurityCenter.getVisibility());
        assertEquals(View.GONE, settings.binding.tvLogOut.getVisibility());
        settings.binding.llAbout.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.binding.llUpdate.performClick();
        assertEquals(VersionActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        FeedbackJobTest.grantStorage();
        settings.binding.llClearCache.performClick();
        confirm(settings.getString(R.string.sure_clear_cache)).sureView.performClick();
        // Waits up to 3 s; clearing must remove the folder itself, not only the files inside it.
        settleUntil(() -> !cache.exists(), 3000);
        assertFalse(cache.exists());
    }
}
