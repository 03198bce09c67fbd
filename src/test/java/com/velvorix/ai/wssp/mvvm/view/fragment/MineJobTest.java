/*
 * Tests the Mine tab of MainActivity: the signed-in card refreshed from the server, VIP status
 * picked up after exchanging cards, copying the ID, the notice banner and the entries, and the
 * signed-out card where some entries demand sign-in. openMineTab marks the has_show_swear_dialog
 * flag, builds MainActivity, taps the Mine tab and waits. The controller it keeps is paused,
 * stopped and destroyed in closeMain after each test. form builds the one-field maps passed to the
 * API calls.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.ConsumeRecordActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.PaymentTestSupport;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportListActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.databinding.FragmentMineBinding;
import app.device.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab: notice, profile card, remaining uses, refresh, copy ID and the entries. */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest extends PaymentTestSupport {

    /**
     * Kept so closeMain can tear the activity down; it stays null if a test fails before
     * openMineTab runs.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity openMineTab() throws Exception {
        // The flag is written before the activity is built, so MainActivity already sees it at
        // startup.
        prefs().edit().putBoolean("has_show_swear_dialog", true).apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tapping the action_mine bottom-navigation item switches to the Mine tab.
        main.findViewById(R.id.action_mine).performClick();
        settle(1500);
        return main;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    private static String startedActivity(MainActivity main) {
        // getNextStartedActivity removes the Intent it returns, so successive calls each check the
        // next started activity.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private static Map<String, Object> form(String key, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void signedInStartRefreshesTheUserAndShowsTheCardFromTheServer() throws Exception {
        String uid = signIn("13800000071");
        // Three uses are granted, which the card reports as its remaining count.
        server.grantUses(uid, 3);
        // Changed on the server after sign-in: only the refresh can bring it to the card.
        ApiClient.api().updateUserInfo(form("nickname", "小明")).blockingFirst();
        MainActivity main = openMineTab();
        FragmentMineBinding card = main.mineFragment.binding;

        assertEquals("0", prefs().getString("user_active", null));
        // The stored user and the card both carry the server's new nickname.
        assertEquals("小明", PrefsStore.getUserInfo(main).getNickname());
        assertEquals("小明", text(card.tvUnLogin));
        String id = String.valueOf(PrefsStore.getUserInfo(main).getId());
        assertEquals("ID：" + id, text(card.tvUserId));
        assertEquals("剩余次数：3", text(card.tvUseTimes));
        assertEquals("开通会员，功能无限使用~", text(card.tvVipTime));
        assertEquals("立即开通", text(card.tvOpenVip));
        assertEquals(View.VISIBLE, card.rlNotice.getVisibility());
        assertTrue(text(card.marqueeText).startsWith("欢迎使用"));
        // Closing the notice hides its whole row.
        card.ivClose.performClick();
        assertEquals(View.GONE, card.rlNotice.getVisibility());

        // The copy icon puts the bare id on the clipboard and toasts success; the card text
        // carries the ID： prefix.
        card.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制ID成功", ShadowToast.getTextOfLatestToast());

        // A dated VIP, then a lifetime one, each picked up with the refresh button.
        server.addVipCard("MONTH", "2", 30);
        // The exchange goes straight to the server, so the card can change only after the refresh
        // tap below.
        ApiClient.getService().exchangeVip(form("code", "MONTH")).blockingFirst();
        card.tvRefreshInfo.performClick();
        settle(1500);
        // The card shows the first ten characters of the stored viptime after its prefix, and the
        // button turns to renew.
        String until = PrefsStore.getUserRich(main).getViptime().substring(0, 10);
        assertEquals("有效期至：" + until, text(card.tvVipTime));
        assertEquals("立即续费", text(card.tvOpenVip));
        // A card of 36500 days makes the card read as permanent and hides the open button.
        server.addVipCard("LIFE", "4", 36500);
        ApiClient.getService().exchangeVip(form("code", "LIFE")).blockingFirst();
        card.tvRefreshInfo.performClick();
        settle(1500);
        assertEquals("永久有效", text(card.tvVipTime));
        assertEquals(View.GONE, card.tvOpenVip.getVisibility());

        // Signed in, the record entry opens ConsumeRecordActivity directly.
        card.llRecord.performClick();
        assertEquals(ConsumeRecordActivity.class.getName(), startedActivity(main));
    }

    @Test
    public void signedOutCardAndEntriesAskForSignInWhereTheCodeChecks() throws Exception {
        MainActivity main = openMineTab();
        FragmentMineBinding card = main.mineFragment.binding;
        // Signed out, the card shows the not-signed-in text and hides the ID and copy icon.
        assertEquals("未登录", text(card.tvUnLogin));
        assertEquals(View.GONE, card.tvUserId.getVisibility());
        assertEquals(View.GONE, card.ivCopy.getVisibility());

        card.tvUnLogin.performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity(main));
        card.llRecord.performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity(main));
        card.llExchangeVip.performClick();
        assertEquals(LoginActivity.class.getName(), startedActivity(main));
        // The report entry does not ask for sign-in: it opens ReportListActivity with wkId 111111.
        card.llReport.performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("111111", report.getStringExtra("wkId"));
    }
}
