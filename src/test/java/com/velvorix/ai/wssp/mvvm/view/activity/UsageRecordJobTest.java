/*
 * Checks paging of the usage-record list. 21 generations made through the app's client give a
 * first page of 20. Pulling up loads the 21st record, turns load-more off and adds a footer, and
 * pulling down returns to the first page. loadMoreOn reads the refresh layout's load-more flag by
 * reflection, because that flag is the state the test must see.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velvorix.ai.wssp.R;

import java.util.Map;

import app.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UsageRecordJobTest extends PaymentTestSupport {

    private static boolean loadMoreOn(UsageRecordActivity records) {
        // The field is read by its name, so a refresh layout whose field is named differently
        // breaks this helper.
        return ReflectionHelpers.getField(records.binding.smartRefresh, "mEnableLoadMore");
    }

    @Test
    public void recordsAreListedTwentyAPageAndLoadMoreAddsTheRest() throws Exception {
        String uid = signIn("13800000121");
        // 21 uses allow 21 generations, one more than a page of 20, so exactly one record spills
        // onto page 2.
        server.grantUses(uid, 21);
        for (int i = 0; i < 21; i++) {
            ApiClient.videoApi().generateVideo(Map.of("prompt", "海边日落 " + i, "size", "[1080,1920]")).blockingFirst();
        }

        UsageRecordActivity records = launch(UsageRecordActivity.class).get();
        settleUntil(() -> !records.recordAdapter.getData().isEmpty(), 5000);
        assertEquals(20, records.recordAdapter.getData().size());
        assertTrue(loadMoreOn(records));
        assertEquals(0, records.recordAdapter.getFooterLayoutCount());
        // A spec of 0 means unspecified size, which lets the list lay out its children so that
        // getChildAt(0) is the first record.
        records.binding.recyclerView.measure(0, 0);
        records.binding.recyclerView.layout(0, 0, 1080, 1920);
        TextView title = records.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_title);
        TextView count = records.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_use_times);
        TextView time = records.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_time);
        assertEquals("文生视频", title.getText().toString());
        // Each text-to-video generation is recorded as one use.
        assertEquals("1", count.getText().toString());
        assertFalse(time.getText().toString().isEmpty());

        // Pulled up past its end, then down from its top, twice each: every pull reaches the server.
        for (int i = 0; i < 2; i++) {
            Map<String, Object> before = server.lastRequest("getUsageRecords");
            // Pulling up fetches page 2, which holds the one remaining record. That makes 21 in
            // total, and the layout turns load-more off and adds a footer.
            pull(records.binding.smartRefresh, false);
            assertNotSame(before, server.lastRequest("getUsageRecords"));
            assertEquals(2, records.pageNum);
            assertEquals(21, records.recordAdapter.getData().size());
            assertFalse(loadMoreOn(records));
            assertEquals(1, records.recordAdapter.getFooterLayoutCount());

            before = server.lastRequest("getUsageRecords");
            // Pulling down resets to page 1, back to 20 records, and turns load-more on again.
            pull(records.binding.smartRefresh, true);
            assertNotSame(before, server.lastRequest("getUsageRecords"));
            assertEquals(1, records.pageNum);
            assertEquals(20, records.recordAdapter.getData().size());
            assertTrue(loadMoreOn(records));
        }
    }
}
