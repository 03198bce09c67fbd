/*
 * Exercises OpenVipActivity, the VIP purchase screen, against the test server and payment helpers
 * of PaymentTestSupport. The tests cover the screen closing when no plans are stored, the
 * signed-out view and its links, a WeChat order confirmed paid, unpaid Alipay and WeChat orders,
 * and a retention coupon offered on the first back press. openVipCenter builds the activity and
 * waits for its data, dialog finds a shown dialog by its fragment tag, and links extracts the
 * ClickableSpans from a styled TextView so an embedded link can be clicked. The tests read the
 * last entry of PayTask.orders to check the order id and amount sent to Alipay.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvorix.ai.wssp.R;

import app.device.PrefsStore;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipCenterJobTest extends PaymentTestSupport {

    private OpenVipActivity openVipCenter() throws Exception {
        // setup runs the create, start and resume steps; the 1500 settle leaves time for the plan
        // and user requests to return before tests read the adapter.
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        settle(1500);
        return vip;
    }

    private static DialogFragment dialog(OpenVipActivity vip, String tag) {
        return (DialogFragment) vip.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static ClickableSpan[] links(TextView text) {
        // Spans are collected over the whole text length, and the cast requires the view's text to
        // be a Spanned, as it is for these tip texts with links.
        return ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
    }

    @Test
    public void withoutVipPlansTheScreenClosesWithItsMessage() throws Exception {
        OpenVipActivity vip = openVipCenter();
        // No storeBootConfig call here, so there are no plans: the screen shows its no-data toast
        // and finishes itself.
        assertEquals("未获取到VIP活动数据", ShadowToast.getTextOfLatestToast());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void signedOutVisitorSeesPricesAndTheLinksOpenTheirScreens() throws Exception {
        // storeBootConfig supplies the VIP plans, and with it the adapter holds four of them.
        storeBootConfig();
        OpenVipActivity vip = openVipCenter();
        assertEquals(4, vip.vipCenterAdapter.getData().size());
        assertEquals(vip.getString(R.string.not_login), vip.binding.tvUserId.getText().toString());

        // Confirming while signed out opens LoginActivity instead of placing an order.
        vip.binding.tvConfirm.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        // The first link in tvTips2 opens ConsumerDialogFragment, and the first link in tvTips6
        // starts FeedbackActivity.
        links(vip.binding.tvTips2)[0].onClick(vip.binding.tvTips2);
        settle(100);
        assertTrue(dialog(vip, "ConsumerDialogFragment").getDialog().isShowing());
        links(vip.binding.tvTips6)[0].onClick(vip.binding.tvTips6);
        assertEquals(FeedbackActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderPaidThroughWeChatMakesTheAccountVip() throws Exception {
        signIn("13800000001");
        // installWeChat makes WeChat appear installed, so the pay request can go out through the
        // SDK.
        installWeChat();
        OpenVipActivity vip = openVipCenter();
        assertEquals(4, vip.vipCenterAdapter.getData().size());
        assertEquals("暂无会员", vip.binding.tvOpenStatus.getText().toString());
        assertTrue(vip.binding.tvUserId.getText().toString().startsWith("ID："));
        // The copy icon puts the activity's userId on the clipboard.
        vip.binding.ivCopy.performClick();
        assertEquals(vip.userId, ((ClipboardManager) vip.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat is chosen as the payment method and the agreement box is ticked, so the confirm
        // tap places the order directly.
        vip.binding.clWeChat.performClick();
        vip.binding.checkBox.setChecked(true);
        vip.binding.tvConfirm.performClick();
        settle(1000);
        Intent toWeChat = sentToWeChat(vip);
        assertNotNull("the pay request goes to WeChat", toWeChat);
        // The prepay id in the request to WeChat is wx followed by vip.orderId, which ties the SDK
        // request to the order the activity placed.
        assertEquals("wx" + vip.orderId, toWeChat.getStringExtra("_wxapi_payreq_prepayid"));

        // The order is marked paid on the server before WeChat's success reply arrives, so the
        // activity's follow-up check finds the payment.
        assertTrue(server.markOrderPaid(vip.orderId));
        weChatAnswers(WX_OK, "wx" + vip.orderId);
        settle(1500);

        // A paid order shows the success toast and the open-succeeded dialog, and it stores VIP
        // with an expiry date.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog(vip, "OpenSucceedDialogFragment").getDialog().isShowing());
        assertTrue(PrefsStore.isVip(vip));
        assertTrue(vip.binding.tvOpenStatus.getText().toString().startsWith("会员有效期至 "));
    }

    @Test
    public void unpaidOrdersLeaveTheAccountWithoutVip() throws Exception {
        signIn("13800000002");
        installWeChat();
        OpenVipActivity vip = openVipCenter();

        // Auto-renew box unchecked: the agreement comes first, agreeing places the Alipay order.
        vip.binding.tvVipBtn.performClick();
        settle(100);
        DialogFragment agree = dialog(vip, "AgreeAutoFragment");
        assertTrue(agree.getDialog().isShowing());
        agree.getDialog().findViewById(R.id.tv_agree).performClick();
        settle(1500);
        // Agreeing ticks the box and places an Alipay order whose string carries the order id;
        // Alipay's answer is a cancel, shown as a toast.
        assertTrue(vip.binding.checkBox.isChecked());
        assertTrue(PayTask.orders.get(PayTask.orders.size() - 1).contains("out_trade_no=" + vip.orderId));
        assertTrue(ShadowToast.showedToast("支付取消"));

        // WeChat reports the payment done, but the server has no payment for the order.
        vip.binding.clWeChat.performClick();
        vip.binding.tvConfirm.performClick();
        settle(1000);
        // WeChat reports OK but the server has no payment, so the activity shows its
        // still-processing toast instead of success.
        weChatAnswers(WX_OK, "wx" + vip.orderId);
        settle(1500);
        assertEquals("正在处理中,请稍后进入查看", ShadowToast.getTextOfLatestToast());

        // Reloading the user from the server confirms that neither unpaid order granted VIP.
        vip.vipInfoViewModel.loadUserRich(vip);
        settle(1000);
        assertFalse(PrefsStore.isVip(vip));
        assertEquals("暂无会员", vip.binding.tvOpenStatus.getText().toString());
    }

    @Test
    public void retentionCouponClaimedOnFirstBackIsAppliedToThePrice() throws Exception {
        signIn("13800000003");
        OpenVipActivity vip = openVipCenter();
        // A fresh account starts with no coupons.
        assertTrue(vip.couponAdapter.getData().isEmpty());

        // The first back press does not finish the screen; it fetches and shows the coupon offer.
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(1000);
        assertFalse(vip.isFinishing());
        DialogFragment offer = dialog(vip, "FullCouponFragment");
        assertTrue(offer.getDialog().isShowing());
        // The offered coupon is worth 10.
        assertEquals("10", ((TextView) offer.getDialog().findViewById(R.id.tv_coupon_money)).getText().toString());
        offer.getDialog().findViewById(R.id.tv_get).performClick();
        settle(1500);
        assertTrue(ShadowToast.showedToast("恭喜您，领取成功"));

        // The claimed coupon (10 off from 29.9) does not reach the weekly plan's 9.9 ...
        assertEquals(1, vip.couponAdapter.getData().size());
        assertFalse(vip.selectedCoupon.isSelected());
        assertEquals("立即开通", vip.binding.tvConfirm.getText().toString());
        // ... and is applied once the monthly plan (29.9) is chosen.
        vip.binding.rvCommon.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(vip.selectedCoupon.isSelected());
        assertEquals("以19元开通（优惠10元）", vip.binding.tvConfirm.getText().toString());
        settle(200);
        // The row is looked up again after settling, since the adapter rebinds it with the
        // discounted price.
        View monthly = vip.binding.rvCommon.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("19", ((TextView) monthly.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("红包抵扣10元", ((TextView) monthly.findViewById(R.id.tv_discount)).getText().toString());

        vip.binding.checkBox.setChecked(true);
        vip.binding.tvConfirm.performClick();
        settle(1500);
        assertTrue("the server priced the order with the coupon",
                PayTask.orders.get(PayTask.orders.size() - 1).contains("total_amount=19.90"));

        // Tapping the coupon's check mark takes it off again: full price.
        vip.binding.rvCoupon.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_selected).performClick();
        settle(200);
        assertFalse(vip.selectedCoupon.isSelected());
        assertEquals("立即开通", vip.binding.tvConfirm.getText().toString());
        monthly = vip.binding.rvCommon.findViewHolderForAdapterPosition(1).itemView;
        // With the coupon removed, the monthly row shows the full 29.9 again.
        assertEquals("29.9", ((TextView) monthly.findViewById(R.id.tv_price)).getText().toString());

        // The offer comes once: the next back closes the screen.
        vip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(vip.isFinishing());
    }
}
