/*
 * Buys a pack of uses on BuyTimesActivity. After sign-in the screen loads six price options and a
 * balance of 0, and once WeChat reports success it polls the server about the order. One test
 * marks the order paid mid-poll and sees the balance reach 10. The other never pays and sees
 * polling stop after ten checks with a busy message. Sign-in, WeChat and order helpers come from
 * PaymentTestSupport.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velvorix.ai.wssp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyTimesJobTest extends PaymentTestSupport {

    @Test
    public void packPaidWhileTheAppPollsAddsItsUses() throws Exception {
        signIn("13800000011");
        installWeChat();
        BuyTimesActivity buy = Robolectric.buildActivity(BuyTimesActivity.class).setup().get();
        settle(1000);
        assertEquals(6, buy.priceAdapter.getData().size());
        assertEquals("0", buy.binding.tvRemainTimes.getText().toString());

        // WeChat is chosen before buying; without this tap the default method is used, as the
        // second test's first purchase shows.
        buy.binding.clWeChat.performClick();
        buy.binding.tvBuyTimes.performClick();
        settle(1000);
        assertNotNull(sentToWeChat(buy));

        // WeChat says paid before the server knows: the app keeps asking, once a second.
        weChatAnswers(WX_OK, "wx" + buy.orderId);
        settle(1500);
        // At least one check has run before the server marks the order paid, so the later success
        // comes from polling rather than from the first answer.
        assertTrue(buy.queryCount >= 1);
        assertTrue(server.markOrderPaid(buy.orderId));
        settle(2500);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The balance goes from 0 to 10 uses.
        assertEquals("10", buy.binding.tvRemainTimes.getText().toString());

        buy.findViewById(R.id.common_tv_right).performClick();
        assertEquals(UsageRecordActivity.class.getName(),
                shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidPackGivesUpAfterTenChecks() throws Exception {
        signIn("13800000012");
        installWeChat();
        BuyTimesActivity buy = Robolectric.buildActivity(BuyTimesActivity.class).setup().get();
        settle(1000);

        // Alipay stand-in: the user leaves the cashier.
        buy.binding.tvBuyTimes.performClick();
        settle(1000);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        buy.binding.clWeChat.performClick();
        buy.binding.tvBuyTimes.performClick();
        settle(1000);
        weChatAnswers(WX_OK, "wx" + buy.orderId);
        // Ten checks a second apart take about ten seconds; the 30-second bound leaves room for a
        // slow JVM.
        settleUntil(() -> "服务器繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // Exactly ten, so polling stops at its limit instead of going on.
        assertEquals(10, buy.queryCount);
        assertEquals("服务器繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals("0", buy.binding.tvRemainTimes.getText().toString());
    }
}
