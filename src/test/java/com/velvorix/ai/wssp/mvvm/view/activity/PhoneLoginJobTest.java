/*
 * Drives LoginActivity and UserInfoActivity through real taps against the stub server. The tests
 * cover phone sign-in with the code the server issued, refusal of bad input before any request,
 * the wrong-code path that brings up the image code, a closed account, binding a phone to a WeChat
 * account, renaming and logging out. Requests run asynchronously, so tapAndAwait records the toast
 * and fragment counts before a tap and waits until one grows or the screen finishes. Events
 * records what is posted on the default EventBus and is unregistered in finally so later tests are
 * unaffected.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.event.MarketReportRegEvent;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.wxapi.WeChatLoginJobTest;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneLoginJobTest extends AppTestSupport {

    /** Records the events the sign-in posts. */
    public static class Events {
        /**
         * Events are added in posting order, so tests can assert which came first.
         */
        public final List<Object> seen = new ArrayList<>();

        /**
         * With the default thread mode the handler runs on the posting thread, so the event is in
         * the list as soon as post returns.
         */
        @Subscribe
        public void on(UpdateUserInfoEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(MarketReportRegEvent e) {
            seen.add(e);
        }
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static void tap(LoginActivity login, int id) {
        login.findViewById(id).performClick();
    }

    /** Taps, then lets the request finish: until a toast shows, a dialog opens or the screen closes. */
    static void tapAndAwait(BaseActivity<?> screen, int id) throws InterruptedException {
        // Counts are taken before the click, so only a toast or fragment the tap caused ends the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        int fragments = screen.getSupportFragmentManager().getFragments().size();
        screen.findViewById(id).performClick();
        // Any one of the three conditions ends the wait, which is capped at 10 s.
        settleUntil(() -> ShadowToast.shownToastCount() > toasts || screen.isFinishing()
                || screen.getSupportFragmentManager().getFragments().size() > fragments, 10_000);
    }

    /** Signs in on the login screen with the SMS code the server issued. */
    public static LoginActivity signInByPhone(ReplacementServer server, String phone) throws Exception {
        // The controller is dropped here, so this helper never destroys the screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        tapAndAwait(login, R.id.tv_msg_code);
        type(login, R.id.et_msg_code, server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // The agreement box is ticked first, so submitting goes straight to the sign-in request
        // without the agreement dialog.
        tapAndAwait(login, R.id.tv_submit);
        // The returned screen is finishing after a successful sign-in, or still open with a dialog
        // or toast when the server refused it.
        return login;
    }

    @Test
    public void newUserSignsInWithTheServerIssuedCode() throws Exception {
        Events events = new Events();
        // Registered before any tap, so the events the sign-in posts are caught.
        EventBus.getDefault().register(events);
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            type(login, R.id.et_phone, "13812345678");
            tapAndAwait(login, R.id.tv_msg_code);
            assertEquals(login.getString(R.string.toast_note_send_ok), ShadowToast.getTextOfLatestToast());
            TextView sendCode = login.findViewById(R.id.tv_msg_code);
            // Once the code is sent, the button shows a countdown ending in " s" and stops
            // accepting taps.
            assertTrue(sendCode.getText().toString().endsWith(" s"));
            assertFalse(sendCode.isClickable());
            String code = server.lastSmsCode("13812345678");
            assertNotNull(code);

            // Agreement not ticked: the dialog asks first, and agreeing signs in.
            type(login, R.id.et_msg_code, code);
            // A plain tap. With the box unticked, idling the main looper is enough for the
            // agreement dialog's fragment to be added.
            tap(login, R.id.tv_submit);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment agree = (androidx.fragment.app.DialogFragment)
                    login.getSupportFragmentManager().findFragmentByTag("AgreeLoginFragmnet");
            agree.getDialog().findViewById(R.id.tv_agree).performClick();
            // Agreeing submits the sign-in, and the screen finishes when it succeeds.
            settleUntil(login::isFinishing, 10_000);

            assertTrue(login.isFinishing());
            String uid = server.uidOfPhone("13812345678");
            assertEquals(uid, prefs().getString("uid", ""));
            assertTrue(prefs().getString("user_info", "").contains("\"phone\":\"13812345678\""));
            assertTrue(prefs().getString("user_rich", "").contains("\"isvalidvip\":\"0\""));
            assertFalse(prefs().getString("did", "").isEmpty());
            // A new account gets two events: the registration report is posted before the user
            // info update.
            assertEquals(2, events.seen.size());
            assertTrue(events.seen.get(0) instanceof MarketReportRegEvent);
            assertTrue(events.seen.get(1) instanceof UpdateUserInfoEvent);

            // The countdown runs out after 60 s and the button can be used again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // Advancing the main looper 61 s runs past the 60 s countdown, which restores the
            // button's label.
            assertEquals(login.getString(R.string.verification_code), sendCode.getText().toString());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void wrongCodeShowsServerMessageThenTheImageCodeRow() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        type(login, R.id.et_phone, "13700001234");
        tapAndAwait(login, R.id.tv_msg_code);
        String good = server.lastSmsCode("13700001234");
        // Picks a code sure to differ from the issued one: "111111" if the issued code is
        // "000000", otherwise "000000".
        type(login, R.id.et_msg_code, good.equals("000000") ? "111111" : "000000");
        tapAndAwait(login, R.id.tv_submit);
        // The toast shows the message the stub server returned for the wrong code.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed sign-in stores no uid.
        assertEquals("", prefs().getString("uid", ""));

        // Once the countdown is over, asking for a new code first shows the image code row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A plain tap: the image code row appears asynchronously, so its visibility is polled
        // instead of waiting for a toast.
        tap(login, R.id.tv_msg_code);
        settleUntil(() -> login.findViewById(R.id.et_img_code).getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_img_code).getVisibility());
        // The stub server keeps the last image code it issued for each phone.
        String imgCode = server.lastImgCode("13700001234");
        assertNotNull(imgCode);

        // Without the image code the SMS is not requested; with it, a new code is sent.
        tap(login, R.id.tv_msg_code);
        // The missing image code is caught before any request, so a plain tap is enough and the
        // toast is already shown.
        assertEquals(login.getString(R.string.toast_input_img_code), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_img_code, imgCode);
        tapAndAwait(login, R.id.tv_msg_code);
        assertEquals(login.getString(R.string.toast_note_send_ok), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_msg_code, server.lastSmsCode("13700001234"));
        tapAndAwait(login, R.id.tv_submit);
        assertTrue(login.isFinishing());
        assertEquals(server.uidOfPhone("13700001234"), prefs().getString("uid", ""));
    }

    @Test
    public void closedAccountGetsTheCloseAccountDialog() throws Exception {
        // The next login request fails with code 1110 and that message, whatever code is entered.
        server.failNext("login", "1110", "账号已注销");
        LoginActivity login = signInByPhone(server, "13711112222");
        androidx.fragment.app.DialogFragment closed = (androidx.fragment.app.DialogFragment)
                login.getSupportFragmentManager().findFragmentByTag("CloseAccountFragment");
        assertTrue(closed.getDialog().isShowing());
        // No uid is stored for the closed account.
        assertEquals("", prefs().getString("uid", ""));
        // Confirming the dialog closes the login screen.
        closed.getDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyOrMalformedPhoneIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty phone gets its own message, different from the malformed one.
        tap(login, R.id.tv_msg_code);
        assertEquals(login.getString(R.string.toast_input_phone), ShadowToast.getTextOfLatestToast());
        // Each input differs from a valid number in one way: ten digits, a 12 prefix, a leading 2,
        // or a letter.
        for (String bad : new String[] {"1381234567", "12812345678", "23812345678", "1381234567a"}) {
            type(login, R.id.et_phone, bad);
            tap(login, R.id.tv_msg_code);
            // The input is passed as the assertion message, so a failure names the number that got
            // through.
            assertEquals(bad, login.getString(R.string.toast_input_phone_invalid), ShadowToast.getTextOfLatestToast());
            type(login, R.id.et_msg_code, "123456");
            // Submitting with a code is refused by the same phone check.
            tap(login, R.id.tv_submit);
            assertEquals(bad, login.getString(R.string.toast_input_phone_invalid), ShadowToast.getTextOfLatestToast());
            settle(200);
            // The server never issued a code for the number, so no send request reached it.
            assertNull(server.lastSmsCode(bad));
        }
        // The agreement dialog never opened even though the box is unticked, so the phone check
        // runs first.
        assertNull(login.getSupportFragmentManager().findFragmentByTag("AgreeLoginFragmnet"));
        assertEquals("", prefs().getString("uid", ""));
    }

    @Test
    public void bindingAPhoneToAnAccountWithoutOne() throws Exception {
        // Signs in through WeChat with an account that has no phone, as the server record below
        // confirms.
        WeChatLoginJobTest.deliver(WeChatLoginJobTest.weChatAuthReply(BaseResp.ErrCode.ERR_OK, "wx-no-phone"));
        String uid = prefs().getString("uid", "");
        assertEquals("", server.userInfoOf(uid).get("phone"));

        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = screen.get();
        TextView mobile = info.findViewById(R.id.tv_mobile);
        assertEquals(info.getString(R.string.unbound), mobile.getText().toString());
        // Tapping the unbound number starts LoginActivity; the intent is captured and launched by
        // hand.
        mobile.performClick();
        Intent bind = shadowOf(info).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), bind.getComponent().getClassName());
        // Pausing the info screen lets resume refresh the number later, as after returning from
        // the bind screen.
        screen.pause();

        // Built with the captured intent, so the screen gets the extras that show the bind title.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, bind).setup().get();
        assertEquals(login.getString(R.string.bind_wonderful), ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        type(login, R.id.et_phone, "13600006666");
        tapAndAwait(login, R.id.tv_msg_code);
        type(login, R.id.et_msg_code, server.lastSmsCode("13600006666"));
        tapAndAwait(login, R.id.tv_submit);

        assertTrue(login.isFinishing());
        // The phone now maps to the WeChat account's uid rather than to a new account, and the
        // stored uid is unchanged.
        assertEquals(uid, server.uidOfPhone("13600006666"));
        assertEquals(uid, prefs().getString("uid", ""));
        // Resuming the info screen shows the newly bound number.
        screen.resume();
        assertEquals("13600006666", mobile.getText().toString());
    }

    @Test
    public void renamingTheAccount() throws Exception {
        // Signed in before Events is registered, so only the rename's event is counted.
        signInByPhone(server, "13500005555");
        String uid = prefs().getString("uid", "");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            EditText name = info.findViewById(R.id.et_user_name);
            // The name field starts with the server's nickname.
            assertEquals(server.userInfoOf(uid).get("nickname"), name.getText().toString());
            name.setText("小影");
            // Saving through common_tv_right sends the new nickname and waits for the reply.
            tapAndAwait(info, R.id.common_tv_right);

            assertEquals(info.getString(R.string.info_update_succeed), ShadowToast.getTextOfLatestToast());
            assertTrue(info.isFinishing());
            assertEquals("小影", server.userInfoOf(uid).get("nickname"));
            // The rename posts exactly one event.
            assertEquals(1, events.seen.size());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void loggingOutFromAccountInfo() throws Exception {
        signInByPhone(server, "13522223333");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Opens a confirmation dialog instead of logging out at once.
        info.findViewById(R.id.tv_log_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.sure_logout), ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();
        assertTrue(info.isFinishing());
        // Logging out empties uid and user_info.
        assertEquals("", prefs().getString("uid", ""));
        assertEquals("", prefs().getString("user_info", ""));
    }
}
