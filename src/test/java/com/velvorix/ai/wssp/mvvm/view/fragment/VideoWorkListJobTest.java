/*
 * Checks VideoWorkFragment, the home list inside MainActivity: the empty list and clickable header
 * when signed out, paging with pull-to-refresh and load-more, the placeholder for a work still
 * generating, and the cover reset when a row is rebound. The fragment is found by its class-name
 * tag, and the tests read its workAdapter, page and lastPage fields directly. server.lastRequest
 * returns the map of the latest list request; the tests compare those maps by identity to tell
 * whether a pull sent a new request.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoJobSupport;

import databinding.VideoWorkBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home list of the user's videos, paged by 20. */
@RunWith(RobolectricTestRunner.class)
public class VideoWorkListJobTest extends VideoJobSupport {

    private static VideoWorkFragment home(MainActivity main) {
        // The fragment is added under its class name as the tag, which is how it is found here.
        return (VideoWorkFragment) main.getSupportFragmentManager().findFragmentByTag(VideoWorkFragment.class.getName());
    }

    @Test
    public void aSignedOutUserSeesAnEmptyListAndTheHeaderOpensGenerate() throws Exception {
        MainActivity main = launch(MainActivity.class).get();
        settle(400);
        VideoWorkFragment home = home(main);
        // A signed-out user gets no rows, and the adapter shows its empty view.
        assertEquals(0, home.workAdapter.getData().size());
        assertTrue(home.workAdapter.hasEmptyView());

        ((VideoWorkBinding) home.binding).llHomeTop.performClick();
        assertEquals(VideoGenerateActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullsRefreshAndLoadPagesOfTwentyUntilTheLastPage() throws Exception {
        // Thirty uses are granted, one for each generation in the loop.
        server.grantUses(signIn("13800000011"), 30);
        List<String> made = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // Each new asyncId is inserted at the front, so made runs newest first, the order the
            // list shows: made[0] is the work created last.
            made.add(0, generateWork("第" + i + "个作品：清晨的海边，一只小狗追着浪花奔跑"));
        }

        MainActivity main = launch(MainActivity.class).get();
        settle(600);
        VideoWorkFragment home = home(main);
        VideoWorkBinding binding = (VideoWorkBinding) home.binding;
        // The first page holds 20 of the 30 works, so lastPage is still false.
        assertEquals(20, home.workAdapter.getData().size());
        assertEquals(made.get(0), home.workAdapter.getData().get(0).getAsyncId());
        assertFalse(home.lastPage);

        for (int i = 0; i < 2; i++) {
            // A different map after the pull proves the refresh sent a new request.
            Map<String, Object> before = server.lastRequest("getVideoWorkList");
            pull(binding.smartRefresh, true);
            assertNotSame(before, server.lastRequest("getVideoWorkList"));
            // A refresh resets page to 1 and replaces the rows, so the count stays 20 on both
            // rounds instead of growing.
            assertEquals(1, home.page);
            assertEquals(20, home.workAdapter.getData().size());
        }

        // The pull-up asks for page 2, which holds the other 30 − 20 = 10 works; that brings the
        // list to 30, ends with made[29], the oldest, and sets lastPage.
        pull(binding.smartRefresh, false);
        assertEquals("2", String.valueOf(server.lastRequest("getVideoWorkList").get("page")));
        assertEquals(30, home.workAdapter.getData().size());
        assertEquals(made.get(29), home.workAdapter.getData().get(29).getAsyncId());
        assertTrue(home.lastPage);

        // Past the last page a pull-up asks for nothing and ends as no more data.
        Map<String, Object> last = server.lastRequest("getVideoWorkList");
        pull(binding.smartRefresh, false);
        // The same map shows that no request was sent, and page and row count are unchanged.
        assertSame(last, server.lastRequest("getVideoWorkList"));
        assertEquals(2, home.page);
        assertEquals(30, home.workAdapter.getData().size());

        // A generating work shows the generating placeholder and opens its detail by asyncId.
        binding.rvWork.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measuring and laying out by hand at 1080x1920 makes the RecyclerView create and bind its
        // visible rows so their views can be inspected.
        binding.rvWork.layout(0, 0, 1080, 1920);
        View first = binding.rvWork.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, first.findViewById(com.velvorix.ai.wssp.R.id.cl_cover).getVisibility());
        // None of these works was polled to completion, so the newest row shows cl_cover and the
        // --:-- duration.
        assertEquals("--:--", ((android.widget.TextView) first.findViewById(com.velvorix.ai.wssp.R.id.tv_video_duration)).getText().toString());
        first.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoGenerateDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is opened with the row's asyncId as the asyncId extra.
        assertEquals(made.get(0), open.getStringExtra("asyncId"));
    }

    @Test
    public void aRowRecycledForAWorkWithoutCoverDropsTheEarlierCover() throws Exception {
        server.grantUses(signIn("13800000012"), 1);
        // This single work is polled until done, so its row gets a real cover.
        queryUntilDone(generateWork("清晨的海边，一只小狗追着浪花奔跑，阳光洒在沙滩上"));
        VideoWorkFragment home = home(launch(MainActivity.class).get());
        // The test waits up to 5000 for the list to load the one work before laying it out.
        settleUntil(() -> home.workAdapter.getData().size() == 1, 5000);
        VideoWorkBinding binding = (VideoWorkBinding) home.binding;
        binding.rvWork.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.rvWork.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = binding.rvWork.findViewHolderForAdapterPosition(0);
        ImageView cover = row.itemView.findViewById(com.velvorix.ai.wssp.R.id.iv_cover_succeed);
        // plain is the intrinsic height of the ic_cover mipmap; a different height on the
        // ImageView means another drawable was loaded.
        int plain = cover.getContext().getDrawable(com.velvorix.ai.wssp.R.mipmap.ic_cover).getIntrinsicHeight();
        // The work's cover arrives cropped to the row, unlike the plain cover the row starts with.
        settleUntil(() -> cover.getDrawable().getIntrinsicHeight() != plain, 5000);
        assertNotEquals(plain, cover.getDrawable().getIntrinsicHeight());

        // Blanking originUrl and rebinding the same holder at position 0 reuses the row for a work
        // without a cover; the row has to return to ic_cover instead of keeping the earlier image.
        home.workAdapter.getData().get(0).setOriginUrl("");
        home.workAdapter.onBindViewHolder((BaseViewHolder) row, 0);
        settleUntil(() -> cover.getDrawable().getIntrinsicHeight() == plain, 5000);
        assertEquals(plain, cover.getDrawable().getIntrinsicHeight());
    }
}
