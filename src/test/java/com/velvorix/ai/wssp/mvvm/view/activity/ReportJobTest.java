/*
 * Drives a report from the reasons list through to the server under Robolectric. The list screen
 * loads its four reasons, and a tap on the second one starts the report form. The form is then
 * filled in, given a picked picture and submitted. Along the way the test checks three things: the
 * form refuses to submit before a tag is chosen, it counts the description against 200, and it
 * sends the reason and tag ids, phone, text, upload URL and report type. The shared row helper
 * lays the list out first, because a RecyclerView creates no view holders until it has been
 * measured and laid out.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvorix.ai.wssp.AppTestSupport;
import com.velvorix.ai.wssp.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportJobTest extends AppTestSupport {

    /**
     * Measures the list at exactly 1080 px wide and at most 1920 px tall, lays it out in that
     * frame, then returns the bound row. findViewHolderForAdapterPosition gives null for a
     * position that was not laid out, so asking for a row beyond what fits would throw here.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aReportWithAChosenSubTagAndAPictureReachesTheServer() throws Exception {
        // As the Mine tab opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReportListActivity.class)
                .putExtra("wkId", "111111").putExtra("reportType", "1");
        ReportListActivity reasons = Robolectric.buildActivity(ReportListActivity.class, open).setup().get();
        // The reasons arrive from the test server after the screen starts, so the test settles for
        // up to 5 s until all four are in the adapter.
        settleUntil(() -> reasons.adapter.getData().size() == 4, 5000);
        assertEquals(4, reasons.adapter.getData().size());
        View second = row(reasons.binding.recyclerView, 1);
        assertEquals("色情低俗", ((TextView) second.findViewById(R.id.tv_report)).getText().toString());
        second.performClick();
        Intent form = shadowOf(reasons).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), form.getComponent().getClassName());

        FeedbackJobTest.grantStorage();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, form).setup().get();
        assertEquals("举报理由 色情低俗", report.binding.tvReason.getText().toString());
        report.binding.etPhone.setText("13800000141");
        report.binding.tvSubmit.performClick();
        // Submitting with a phone but no tag must be refused with this toast. The check runs
        // before the tag tap below so that the refusal path is covered.
        assertEquals("请至少选择一条举报标签", ShadowToast.getTextOfLatestToast());

        View tag = row(report.binding.recyclerView, 1);
        assertEquals("低俗", ((TextView) tag.findViewById(R.id.tv_tag)).getText().toString());
        tag.performClick();
        report.binding.etDesc.setText("视频封面含有低俗内容");
        // The description is 10 characters long, so the counter reads 10 against the limit of 200.
        assertEquals("10/200", report.binding.tvNum.getText().toString());

        Intent pick = FeedbackJobTest.tapAddPicture(report, report.binding.mGridView);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Returns the picker's answer as if the user chose a 4000-byte picture served by
        // TestImageProvider. The grid's count then grows to 2.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(TestImageProvider.picture("shot.png", 4000)));
        assertEquals(2, report.binding.mGridView.getAdapter().getCount());

        report.binding.tvSubmit.performClick();
        // The screen finishing marks the end of the submit round trip. The server's upload and
        // report records are read only after that.
        settleUntil(report::isFinishing, 5000);
        assertEquals(1, server.uploads().size());
        Map<String, Object> sent = server.reports().get(0);
        assertEquals("111111", sent.get("wkid"));
        assertEquals("2", sent.get("btagid"));
        // With this server's data, the second reason row yields btagid 2 and the second tag row
        // yields stagids 22.
        assertEquals("22", sent.get("stagids"));
        assertEquals("13800000141", sent.get("phone"));
        assertEquals("视频封面含有低俗内容", sent.get("desp"));
        // tpurls must be exactly the URL the upload returned, which ties the picture to the
        // report.
        assertEquals(server.uploads().get(0).get("url"), sent.get("tpurls"));
        assertEquals("1", sent.get("reporttype"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}
