/*
 * Builds the waiting step of a polling loop over Observables, driven by VideoViewModel.polling. A
 * type 0 instance turns a source stream into one where each emission is replaced by the Observable
 * that a type 1 instance returns. That Observable either emits 0L after retryDelaySeconds on the
 * computation scheduler or fails with a fixed message string, which VideoPollCallback.onError
 * recognises and swallows.
 */
package app.viewmodel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class RetryPollFunction implements Function {

    public final int type;

    public final VideoViewModel videoViewModel;

    /**
     * Defaults to 30 seconds for type 0 and is copied into the type 1 instance that type 0
     * creates.
     */
    public final int retryDelaySeconds;

    public RetryPollFunction(VideoViewModel videoViewModel) {
        this.type = 0;
        this.videoViewModel = videoViewModel;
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
                    Observable source = (Observable) obj;
                    RetryPollFunction delayFunction = new RetryPollFunction(videoViewModel, retryDelaySeconds);
                    Observable mapped = source.flatMap(delayFunction);
                    return mapped;
                }
                default: {
                    Observable next;
                    // True means stop: VideoPollCallback sets it true on process state "1" or "2"
                    // and on any failed reply, and false on states "0" and "3".
                    if (videoViewModel.polling) {
                        Throwable error = new Throwable("\u8f6e\u8be2\u7ed3\u675f");
                        next = Observable.error(error);
                    } else {
                        Observable start = Observable.just(0L);
                        long delay = retryDelaySeconds;
                        TimeUnit unit = TimeUnit.SECONDS;
                        Scheduler scheduler = Schedulers.computation();
                        next = start.delay(delay, unit, scheduler);
                    }
                    return next;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, checked ones included, because apply declares no
     * exceptions; the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
