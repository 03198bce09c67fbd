/*
 * Checks the purchase history screen against bills added on the stub server for a signed-in
 * account. The adapter's data mixes month title rows with bill rows, so indexes count the titles
 * too. The screen loads one page of bills on start, appends the next page when the list is pulled
 * up and reloads the first page when it is pulled down.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.BillCashResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRecordsJobTest extends PaymentTestSupport {

    /**
     * Reads a row's text from the laid-out RecyclerView; the position must already have a view
     * holder, which holds for the first rows on screen.
     */
    private static String shown(ConsumeRecordActivity records, int position, int viewId) {
        View row = records.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    @Test
    public void recordsAreGroupedByMonthAndPaged() throws Exception {
        String uid = signIn("13800000021");
        // Twelve bills in the later month, days 20 down to 9, newest first.
        for (int day = 20; day > 8; day--) {
            server.addBill(uid, "2026年11月" + day + "日 10:00:00", "29.9");
        }
        // Nine bills in the earlier month, days 28 down to 20, for 21 bills in all.
        for (int day = 28; day > 19; day--) {
            server.addBill(uid, "2026年10月" + day + "日 10:00:00", "9.9");
        }
        ConsumeRecordActivity records = Robolectric.buildActivity(ConsumeRecordActivity.class).setup().get();
        // Waits for the first page to load.
        settle(1500);

        // Page one: 20 of the 21 records, each month under its own title.
        List<BillCashResponse.BillCashBean> rows = records.recordAdapter.getData();
        // Twenty bills plus two month titles: a title at 0, the twelve later-month bills at 1 to
        // 12, the second title at 13 and eight earlier-month bills at 14 to 21.
        assertEquals(22, rows.size());
        assertTrue(rows.get(0).isTitle());
        assertEquals("2026年11月20日 10:00:00", rows.get(1).getCtime());
        assertTrue(rows.get(13).isTitle());
        assertTrue(rows.get(13).getCtime().startsWith("2026年10月"));
        assertFalse(rows.get(14).isTitle());
        assertEquals("2026年11月", shown(records, 0, R.id.tv_time));
        assertEquals("会员充值", shown(records, 1, R.id.tv_name));
        // The price is shown with a leading minus sign.
        assertEquals("-29.9", shown(records, 1, R.id.tv_price));

        // The list pulled up, then down.
        pull(records.binding.smartRefresh, false);
        // Pulling up appends the 21st bill, the earlier month's day 20, at index 22 with no new
        // title, because its month already has one.
        assertEquals(23, records.recordAdapter.getData().size());
        assertEquals("2026年10月20日 10:00:00", records.recordAdapter.getData().get(22).getCtime());
        assertFalse(records.recordAdapter.getData().get(22).isTitle());

        pull(records.binding.smartRefresh, true);
        // Pulling down reloads the first page, which brings the list back to 22 rows.
        assertEquals(22, records.recordAdapter.getData().size());
    }

    @Test
    public void aSingleRecordIsListedOnceUnderItsMonth() throws Exception {
        server.addBill(signIn("13800000022"), "2026年11月20日 10:00:00", "29.9");
        ConsumeRecordActivity records = Robolectric.buildActivity(ConsumeRecordActivity.class).setup().get();
        // Polls for up to 5 s until the adapter has rows.
        settleUntil(() -> !records.recordAdapter.getData().isEmpty(), 5000);

        List<BillCashResponse.BillCashBean> rows = records.recordAdapter.getData();
        // One title and one bill: the month title appears once, above the bill.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isTitle());
        assertFalse(rows.get(1).isTitle());
    }
}
