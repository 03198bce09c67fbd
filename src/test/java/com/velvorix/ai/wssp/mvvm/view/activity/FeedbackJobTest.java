/*
 * Exercises FeedbackActivity: choosing a type tab, picking up to three pictures, the checks that
 * refuse a submit before any request, and a submit the server refuses once. Picking is simulated
 * by answering the recorded picker intent with receiveResult. The answer carries ClipData for
 * several pictures or a single data URI for one. The retry test shows that every submit uploads
 * its pictures again, and that the feedback sent carries the URLs of the second upload.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest extends PaymentTestSupport {

    /** Taps the grid's last cell, the "add picture" one, the way the user does. */
    static Intent tapAddPicture(Activity activity, GridView grid) {
        // Relies on the grid having laid-out children. The add cell is the last child, and its
        // index is passed as both position and id.
        int last = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, last);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Both storage permissions are granted up front in the tests that open the picker.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static int fill(TextView tab) {
        // Reads the solid fill of the tab's current background state. It assumes that state is a
        // GradientDrawable with a single colour; otherwise it throws ClassCastException or
        // NullPointerException.
        return ((GradientDrawable) tab.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void feedbackWithTwoPicturesIsSentAgainAfterARefusal() throws Exception {
        grantStorage();
        FeedbackActivity feedback = launch(FeedbackActivity.class).get();
        feedback.binding.tvException.performClick();
        assertTrue(feedback.binding.tvException.isSelected());
        assertFalse(feedback.binding.tvAdvise.isSelected());
        // The chosen tab's fill differs from the others, while two unchosen tabs share one fill.
        assertNotEquals(fill(feedback.binding.tvAdvise), fill(feedback.binding.tvException));
        assertEquals(fill(feedback.binding.tvAdvise), fill(feedback.binding.tvOther));

        Intent pick = tapAddPicture(feedback, feedback.binding.mGridView);
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());
        assertEquals(3, pick.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        // The sizes 3000 and 5000 are what later tell the two uploads apart on the server.
        ClipData picked = new ClipData("images", new String[] {ClipDescription.MIMETYPE_TEXT_URILIST},
                new ClipData.Item(TestImageProvider.picture("one.png", 3000)));
        picked.addItem(new ClipData.Item(TestImageProvider.picture("two.png", 5000)));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, result);
        // Two pictures plus the add cell make three; the single-pick test below gets two.
        assertEquals(3, feedback.binding.mGridView.getAdapter().getCount());

        feedback.binding.etFeedbackContent.setText("生成的视频偶尔没有声音");
        feedback.binding.etContactWay.setText("13800000131");
        // The server refuses the first submit; the screen stays and a second submit is sent.
        server.failNext("submitFeedback", "1801", "服务繁忙");
        feedback.binding.tvSubmit.performClick();
        settleUntil(() -> "反馈失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.binding.tvSubmit.performClick();
        settleUntil(feedback::isFinishing, 5000);

        // The first submit uploaded both pictures as uploads 0 and 1, and the retry uploaded them
        // again as 2 and 3. subList runs before the size check, so fewer than four uploads throws
        // here instead of failing the assertion.
        List<Map<String, Object>> uploads = server.uploads().subList(2, 4);
        assertEquals(4, server.uploads().size());
        // Sorted because the two pictures may upload in either order.
        assertEquals(List.of(3000, 5000), List.of(((Number) uploads.get(0).get("size")).intValue(),
                ((Number) uploads.get(1).get("size")).intValue()).stream().sorted().toList());
        // Entry 0 must carry the retry's picture URLs, those of uploads 2 and 3.
        Map<String, Object> sent = server.feedbacks().get(0);
        // The exception tab chosen above is sent as stype "2".
        assertEquals("2", sent.get("stype"));
        assertEquals("生成的视频偶尔没有声音", sent.get("content"));
        assertEquals("13800000131", sent.get("connect"));
        assertEquals(List.of(uploads.get(0).get("url"), uploads.get(1).get("url")).stream().sorted().toList(),
                List.of(sent.get("tpurl1"), sent.get("tpurl2")).stream().sorted().toList());
        // The unused third slot is sent as an empty string, not left out.
        assertEquals("", sent.get("tpurl3"));
        assertEquals(feedback.getString(R.string.toast_feedback_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void onePicturePickedInTheMultiplePickerIsShown() throws Exception {
        grantStorage();
        FeedbackActivity feedback = launch(FeedbackActivity.class).get();
        Intent pick = tapAddPicture(feedback, feedback.binding.mGridView);
        assertEquals(3, pick.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        // A single pick arrives as the intent's data, with no ClipData.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(TestImageProvider.picture("one.png", 3000)));
        assertEquals(2, feedback.binding.mGridView.getAdapter().getCount());
    }

    @Test
    public void missingContentOrBadPhoneIsRefusedBeforeAnyRequest() throws Exception {
        FeedbackActivity feedback = launch(FeedbackActivity.class).get();
        // Content is checked first: a valid phone on its own still gets the content toast.
        feedback.binding.etContactWay.setText("13800000132");
        feedback.binding.tvSubmit.performClick();
        assertEquals(feedback.getString(R.string.toast_input_feedback), ShadowToast.getTextOfLatestToast());

        feedback.binding.etFeedbackContent.setText("希望增加横屏尺寸");
        feedback.binding.etContactWay.setText("");
        feedback.binding.tvSubmit.performClick();
        assertEquals(feedback.getString(R.string.toast_input_phone), ShadowToast.getTextOfLatestToast());

        // A non-empty number starting with 12 is refused as invalid rather than as missing.
        feedback.binding.etContactWay.setText("12800000132");
        feedback.binding.tvSubmit.performClick();
        assertEquals(feedback.getString(R.string.toast_input_phone_invalid), ShadowToast.getTextOfLatestToast());
        // Settling lets any request the taps might have started reach the server before it is
        // checked.
        settle(500);
        assertTrue(server.feedbacks().isEmpty());
        assertEquals(null, server.lastRequest("submitFeedback"));
        assertFalse(feedback.isFinishing());
    }
}
