/*
 * Lets video tests create works through the app's own API client and drive the detail screen's
 * polling on a virtual clock. Before each test the RxJava computation scheduler is swapped for
 * pollClock, and after it the default comes back. nextPoll can therefore jump 30 s and then settle
 * while the query reaches the server. generateWork starts a generation and returns its async id,
 * and queryUntilDone queries that id three times. openDetail and start build activities from
 * intents, as the system would.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.TextToVideoTaskIdResponse;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.util.RxUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up of the video jobs' tests: works made through the app's own client, and a clock
 * for the detail screen's 30 s polls.
 */
public abstract class VideoJobSupport extends PaymentTestSupport {

    /** Stands in for the computation scheduler RetryPollFunction waits on. */
    protected final TestScheduler pollClock = new TestScheduler();

    @Before
    public void pollOnTestClock() {
        // Every lookup of the computation scheduler now returns the same TestScheduler, so delays
        // on it pass only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> pollClock);
    }

    @After
    public void restoreClock() {
        // A null handler restores RxJava's default scheduler, so later tests do not run on a
        // frozen clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Lets 30 s of polling pass, then lets the query reach the server and come back. */
    protected void nextPoll() throws InterruptedException {
        // Advancing the clock runs the tasks now due on the calling thread; settle(400) then lets
        // the request's reply arrive and be handled.
        pollClock.advanceTimeBy(30, TimeUnit.SECONDS);
        settle(400);
    }

    /** Places a monthly VIP order through the app's client; the test's own call marks it paid. */
    protected void payVipOrder() throws Exception {
        // Reads the order's crgid from the model object of the raw JSON answer and asks the server
        // to mark it paid. The test fails if the server does not know the order.
        String answer = ApiClient.getApiService().createVipOrder(new HashMap<>(java.util.Map.of("viptype", "2", "time", "30"))).blockingFirst().string();
        assertTrue(server.markOrderPaid(com.google.gson.JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("model").get("crgid").getAsString()));
    }

    /** Starts one generation for the signed-in user (it uses one of the user's uses). */
    @SuppressWarnings("unchecked")
    protected String generateWork(String prompt) {
        // The reply is decoded with a BaseResponseDecoder built with 14 and cast to the task-id
        // response. Any rc other than 0 fails the test.
        BaseResponse<TextToVideoTaskIdResponse> answer = (BaseResponse<TextToVideoTaskIdResponse>) new BaseResponseDecoder(14)
                .apply(ApiClient.videoApi().generateVideo(RxUtil.hashMapOf("prompt", prompt, "size", "[1080,1920]")).blockingFirst());
        assertEquals("0", answer.getRc());
        return answer.getModel().getAsyncId();
    }

    /** Queries the task until the server reports it done (the server finishes on the third query). */
    protected void queryUntilDone(String asyncId) {
        // Three queries are made because the server finishes the task on the third; each reply is
        // decoded but not inspected.
        for (int i = 0; i < 3; i++) {
            new BaseResponseDecoder(8).apply(ApiClient.imageApi()
                    .queryAsync(new HashMap<>(java.util.Map.of("asyncId", asyncId))).blockingFirst());
        }
    }

    /** Opens the detail screen on an existing work, as a home-list item does. */
    protected static VideoGenerateDetailActivity openDetail(String asyncId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGenerateDetailActivity.class)
                .putExtra("asyncId", asyncId);
        VideoGenerateDetailActivity detail = Robolectric.buildActivity(VideoGenerateDetailActivity.class, intent).setup().get();
        // Gives the new screen 400 ms to send its first query and show the answer before returning
        // it.
        settle(400);
        return detail;
    }

    /** Starts the activity an Intent names, as the system would. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
