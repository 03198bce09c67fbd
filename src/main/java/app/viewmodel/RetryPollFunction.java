package app.viewmodel;

import java.util.concurrent.TimeUnit;

/**
 * The one-argument constructor builds type 0, and the two-argument one builds type 1 with the
 * given delay.
 */
public final class RetryPollFunction implements v6.a_2 {

    public final int type;

    public final VideoViewModel videoViewModel;

    public final int retryDelaySeconds;

    public RetryPollFunction(VideoViewModel videoViewModel) {
        this.type = 0;
        this.videoViewModel = videoViewModel;
        // Default wait between polls: 30 seconds.
        this.retryDelaySeconds = 30;
    }

    public RetryPollFunction(VideoViewModel videoViewModel, int i) {
        this.type = 1;
        this.videoViewModel = videoViewModel;
        this.retryDelaySeconds = i;
    }

    // Type 0 flat-maps each emission onto a type 1 function; type 1 ends polling with an error or waits retryDelaySeconds.
    @Override
    public Object apply(Object obj) {
        try {
            switch (type) {
                case 0: {
                    q6.c_2 source = (q6.c_2) obj;
                    // The inner function copies this retryDelaySeconds. A type 0 made by the
                    // one-argument constructor therefore always waits 30 seconds.
                    RetryPollFunction delayFunction = new RetryPollFunction(videoViewModel, retryDelaySeconds);
                    int bufferSize = q6.a_2.a;
                    x6.a_2.b(Integer.MAX_VALUE, "maxConcurrency");
                    x6.a_2.b(bufferSize, "bufferSize");
                    q6.c_2 mapped;
                    if (source instanceof y6.b_2) {
                        Object value = ((y6.b_2) source).call();
                        // A null value gives c7.i_2.a instead of invoking delayFunction.
                        mapped = value == null ? c7.i_2.a : new c7.w_2(value, delayFunction);
                    } else {
                        mapped = new c7.n_2(source, delayFunction, bufferSize);
                    }
                    return mapped;
                }
                default: {
                    q6.c_2 next;
                    // A true polling flag ends polling. The error message here must match the one
                    // VideoPollCallback.onError checks, or it surfaces as a normal error.
                    if (videoViewModel.polling) {
                        Throwable error = new Throwable("\u8f6e\u8be2\u7ed3\u675f");
                        s2.a_2 errorSupplier = new s2.a_2(1, error);
                        next = new c7.c_2(1, errorSupplier);
                    } else {
                        c7.p_2 start = new c7.p_2();
                        // polling false (the initial value) waits retryDelaySeconds before the
                        // next emission.
                        long delay = retryDelaySeconds;
                        TimeUnit unit = TimeUnit.SECONDS;
                        q6.g_2 scheduler = i7.f_2.a;
                        x6.a_2.a(unit, "unit is null");
                        x6.a_2.a(scheduler, "scheduler is null");
                        next = new c7.f_2(start, delay, unit, scheduler);
                    }
                    return next;
                }
            }
        } catch (Throwable t) {
            // rethrow never returns. The unchecked generic cast lets a checked Throwable leave
            // apply without being wrapped.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
