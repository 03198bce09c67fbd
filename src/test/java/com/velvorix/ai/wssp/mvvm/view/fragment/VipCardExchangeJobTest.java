/*
 * Exchanges VIP card codes through the popup on MainActivity's Mine tab. exchange opens the popup
 * from llExchangeVip, types the code into et_card_psd, taps tv_exchange and waits. The test checks
 * that an unknown code shows the server's message and leaves the user without VIP, while the card
 * added on the server grants it.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.PaymentTestSupport;

import app.device.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipCardExchangeJobTest extends PaymentTestSupport {

    /** Opens the card popup from the Mine tab, types the code and taps exchange. */
    private void exchange(MainActivity main, String code) throws Exception {
        main.mineFragment.binding.llExchangeVip.performClick();
        settle(500);
        // The popup is taken as the latest PopupWindow shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        ((EditText) content.findViewById(R.id.et_card_psd)).setText(code);
        content.findViewById(R.id.tv_exchange).performClick();
        settle(1500);
    }

    @Test
    public void cardCodeIsExchangedOnceAndAWrongOneShowsTheServersMessage() throws Exception {
        signIn("13800000031");
        prefs().edit().putBoolean("has_show_swear_dialog", true).apply();
        // Only VIPCARD-30 exists on the server, so WRONG-CODE gets the invalid-or-used message.
        server.addVipCard("VIPCARD-30", "2", 30);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is selected through the bottom navigation before the first exchange.
        main.binding.bottomNavigationView.setSelectedItemId(R.id.action_mine);
        settle(1500);

        exchange(main, "WRONG-CODE");
        assertEquals("兑换码无效或已使用", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsStore.isVip(main));

        exchange(main, "VIPCARD-30");
        assertTrue(ShadowToast.showedToast("兑换成功"));
        assertTrue(PrefsStore.isVip(main));
    }
}
