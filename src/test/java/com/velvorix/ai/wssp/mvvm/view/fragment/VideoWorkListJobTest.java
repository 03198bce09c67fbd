package com.velvorix.ai.wssp.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvorix.ai.wssp.mvvm.view.activity.MainActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoJobSupport;

import databinding.VideoWorkBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home list of the user's videos, paged by 20. */
@RunWith(RobolectricTestRunner.class)
public class VideoWorkListJobTest extends VideoJobSupport {

    private static VideoWorkFragment home(MainActivity main) {
        return (VideoWorkFragment) main.getSupportFragmentManager().findFragmentByTag(VideoWorkFragment.class.getName());
    }

    @Test
    public void aSignedOutUserSeesAnEmptyListAndTheHeaderOpensGenerate() throws Exception {
        MainActivity main = launch(MainActivity.class).get();
        settle(400);
        VideoWorkFragment home = home(main);
        assertEquals(0, home.workAdapter.getData().size());
        assertTrue(home.workAdapter.hasEmptyView());

        ((VideoWorkBinding) home.binding).llHomeTop.performClick();
        assertEquals(VideoGenerateActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theListPagesByTwentyWithLoadMoreAndPullToRefresh() throws Exception {
        server.grantUses(signIn("13800000011"), 21);
        List<String> made = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            made.add(0, generateWork("第" + i + "个作品：清晨的海边，一只小狗追着浪花奔跑"));
        }

        MainActivity main = launch(MainActivity.class).get();
        settle(600);
        VideoWorkFragment home = home(main);
        VideoWorkBinding binding = (VideoWorkBinding) home.binding;
        assertEquals(20, home.workAdapter.getData().size());
        assertEquals(made.get(0), home.workAdapter.getData().get(0).getAsyncId());
        assertFalse(home.lastPage);

        // The layout calls its listeners (the fragment) when the user pulls; the kernel has no footer
        // view to animate here, so the pulls are delivered as the layout delivers them.
        home.onLoadMore(binding.smartRefresh);
        settle(600);
        assertEquals(21, home.workAdapter.getData().size());
        assertEquals(made.get(20), home.workAdapter.getData().get(20).getAsyncId());
        assertTrue(home.lastPage);
        assertEquals(2, home.page);

        // Past the last page a load-more asks for nothing.
        home.onLoadMore(binding.smartRefresh);
        settle(300);
        assertEquals(2, home.page);
        assertEquals(21, home.workAdapter.getData().size());

        home.onRefresh(binding.smartRefresh);
        settle(600);
        assertEquals(1, home.page);
        assertEquals(20, home.workAdapter.getData().size());

        // A generating work shows the generating placeholder and opens its detail by asyncId.
        binding.rvWork.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.rvWork.layout(0, 0, 1080, 1920);
        View first = binding.rvWork.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, first.findViewById(com.velvorix.ai.wssp.R.id.cl_cover).getVisibility());
        assertEquals("--:--", ((android.widget.TextView) first.findViewById(com.velvorix.ai.wssp.R.id.tv_video_duration)).getText().toString());
        first.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoGenerateDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(made.get(0), open.getStringExtra("asyncId"));
    }
}
