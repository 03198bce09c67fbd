/*
 * Drives VideoGenerateActivity with several accounts. The subtitle shows the uses left, and
 * prompts under twenty characters are refused. An account with no uses is sent to OpenVipActivity
 * or BuyTimesActivity, and a blocked prompt opens SensitivesDialog and is reported. A paid
 * account's generation opens VideoGenerateDetailActivity, whose title and layout groups change as
 * nextPoll steps the status checks; the next visit shows one use fewer. The user-active report
 * sent on opening updates stored state, so several tests open the screen, wait on prefs, then open
 * it again.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velvorix.ai.wssp.R;

import app.api.ApiClient;
import app.dialog.CommonDialog;
import app.dialog.SensitivesDialog;
import app.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Generates a video from a prompt, through the uses gate and the text check, to its result. */
@RunWith(RobolectricTestRunner.class)
public class GenerateVideoJobTest extends VideoJobSupport {

    /**
     * 31 characters, above the 20-character minimum; the short prompt used below has 7.
     */
    static final String PROMPT = "清晨的海边，一只小狗追着浪花奔跑，阳光洒在沙滩上，镜头缓缓拉远";

    private VideoGenerateActivity openGenerate() throws InterruptedException {
        VideoGenerateActivity screen = start(VideoGenerateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoGenerateActivity.class));
        // 400 ms lets the server's first answers reach the screen before it is read.
        settle(400);
        return screen;
    }

    private static void generate(VideoGenerateActivity screen, String prompt) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.et_input)).setText(prompt);
        screen.findViewById(R.id.cl_start_create).performClick();
        // 600 ms lets the uses check and the text check answer before the test looks at dialogs,
        // toasts or started activities.
        settle(600);
    }

    private static String subtitle(VideoGenerateActivity screen) {
        return ((TextView) screen.findViewById(R.id.common_tv_right)).getText().toString();
    }

    @Test
    public void aNewAccountIsSentToOpenVipAndShortPromptsAreRefused() throws Exception {
        signIn("13800000001");
        VideoGenerateActivity screen = openGenerate();
        assertEquals("剩余次数：0", subtitle(screen));

        generate(screen, "一只小狗在海边");
        assertEquals("创作要求至少要20字", ShadowToast.getTextOfLatestToast());

        generate(screen, PROMPT);
        // A null here, and so a NullPointerException, means the dialog was never shown.
        DialogFragment openVip = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("OpenVipDialog");
        assertTrue(openVip.getDialog().isShowing());
        openVip.getDialog().findViewById(R.id.cl_open_confirm).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), next.getComponent().getClassName());
        // analytics_source must read 生成视频 when OpenVipActivity is reached from this screen.
        assertEquals("生成视频", next.getStringExtra("analytics_source"));
    }

    @Test
    public void textPastedBeforeTheEndIsCutToTheLimitAtTheCursor() throws Exception {
        VideoGenerateActivity screen = openGenerate();
        EditText input = screen.findViewById(R.id.et_input);
        // With a limit L, a text of L−5 characters and ten characters inserted at the cursor at
        // 10, only five fit. "01234" lands at positions 10 to 14, "56789" is dropped, and the text
        // ends at exactly L.
        input.setText("尾".repeat(screen.maxInputLength - 5));
        input.setSelection(10);
        input.getText().insert(10, "0123456789");

        assertEquals(screen.maxInputLength, input.length());
        assertEquals("01234", input.getText().subSequence(10, 15).toString());
        assertEquals(screen.maxInputLength + "/" + screen.maxInputLength,
                ((TextView) screen.findViewById(R.id.tv_words_num)).getText().toString());
    }

    @Test
    public void anUnknownAccountIsSignedOutByTheUserActiveReport() throws Exception {
        // uid 900001 is stored although the server does not know it, and no sign-in takes place.
        prefs().edit().putString("uid", "900001").putString("user_info", "{\"uid\":\"900001\"}").commit();
        openGenerate();
        // Up to 15 seconds, since a cold JVM can answer the report slowly.
        settleUntil(() -> !prefs().contains("uid"), 15_000);

        // The report reaches the server as a login request with the stored uid, and its answer
        // clears both uid and user_info.
        assertEquals("900001", server.lastRequest("login").get("uid"));
        assertNull(prefs().getString("uid", null));
        assertNull(prefs().getString("user_info", null));
    }

    @Test
    public void aVipWithNoUsesLeftIsOfferedTimesPackages() throws Exception {
        signIn("13800000004");
        // The card is redeemed through ApiClient directly rather than through a screen;
        // blockingFirst waits for the answer before any screen opens.
        server.addVipCard("VIP-30", "2", 30);
        ApiClient.getService().exchangeVip(new HashMap<>(Map.of("code", "VIP-30"))).blockingFirst();
        // A first visit's user-active report brings the VIP state home; the subtitle of the next
        // visit reads it (within one visit the two answers may arrive in either order).
        openGenerate();
        settleUntil(() -> prefs().getString("user_rich", "").contains("\"isvalidvip\":\"1\""), 10000);
        VideoGenerateActivity screen = openGenerate();
        // A VIP with no uses sees the member label and a count of 0.
        assertEquals("会员剩余次数：0", subtitle(screen));

        generate(screen, PROMPT);
        Dialog used = ShadowDialog.getLatestDialog();
        assertTrue(used instanceof CommonDialog && used.isShowing());
        assertEquals("本月使用次数已用尽，您可以购买次数包", ((CommonDialog) used).contentView.getText().toString());
        // Confirming the used-up dialog opens BuyTimesActivity.
        used.findViewById(R.id.tv_sure).performClick();
        assertEquals(BuyTimesActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidUpAccountGeneratesAVideoThatThePollsFollowToItsResult() throws Exception {
        signIn("13800000002");
        payVipOrder();
        openGenerate();
        settleUntil(() -> prefs().getString("user_rich", "").contains("\"isvalidvip\":\"1\""), 10000);
        VideoGenerateActivity screen = openGenerate();
        // After payVipOrder the member count is 30.
        assertEquals("会员剩余次数：30", subtitle(screen));

        // Landscape is chosen before generating and travels in the intent as ratio 0.
        screen.findViewById(R.id.ll_ratio_landscape).performClick();
        generate(screen, PROMPT);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoGenerateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PROMPT, next.getStringExtra("prompt"));
        assertEquals(0, next.getIntExtra("ratio", -1));

        // Robolectric only records the intent, so the detail screen is built from it here.
        VideoGenerateDetailActivity detail = start(VideoGenerateDetailActivity.class, next);
        settle(600);
        TextView title = detail.findViewById(R.id.common_title);
        assertEquals("生成中…", title.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.groupLayoutGeneratingTop.getVisibility());

        // Each nextPoll lets one status check run. After the first the job is still generating;
        // after the second it is complete, and the complete group replaces the generating one.
        nextPoll();
        assertEquals("生成中…", title.getText().toString());
        nextPoll();
        assertEquals("视频详情", title.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.groupLayoutCompleteTop.getVisibility());
        assertEquals(View.GONE, detail.binding.groupLayoutGeneratingTop.getVisibility());
        assertEquals(PROMPT, detail.binding.tvProcessText.getText().toString());
        // The result URL is the server's base URL plus files/sample.mp4.
        assertEquals(server.baseUrl() + "files/sample.mp4", detail.resultUrl);
        assertEquals("[1920,1080]", detail.videoWork.getAudiosize());

        // The generation spent one use.
        screen = openGenerate();
        // A fresh visit reads the new count: 30 became 29.
        assertEquals("会员剩余次数：29", subtitle(screen));

        detail.binding.tvBack.performClick();
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Back goes to MainActivity with position 0 and finishes the detail screen.
        assertEquals(0, home.getIntExtra("position", -1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aBlockedPromptShowsTheSensitivesDialogAndReportsItsKeywords() throws Exception {
        // One use is granted so that the uses gate passes and the text check is what stops the
        // prompt.
        server.grantUses(signIn("13800000003"), 1);
        VideoGenerateActivity screen = openGenerate();
        String blocked = "深夜街头发生暴力冲突，镜头跟随人群奔跑，画面紧张压抑";
        generate(screen, blocked);

        assertTrue(ShadowDialog.getLatestDialog() instanceof SensitivesDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No detail screen is started for a blocked prompt.
        assertNull(shadowOf(screen).getNextStartedActivity());
        List<Map<String, Object>> reports = server.sensitiveReports();
        assertEquals(1, reports.size());
        assertEquals(blocked, reports.get(0).get("beforetext"));
        // The report's list names the matched keyword, here 暴力 from the prompt.
        assertTrue(String.valueOf(reports.get(0).get("list")).contains("暴力"));
        // The stored count of blocked prompts rises to 1.
        assertEquals(1, prefs().getInt("sensitive_count", 0));
        AppUtil.hideLoading();
    }
}
