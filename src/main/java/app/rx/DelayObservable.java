/*
 * Shifts each upstream event later by a fixed time, using a worker from the given scheduler, by
 * subscribing upstream through a DelayObserver. delayError is always false with the only
 * constructor, so errors are not delayed and the downstream observer is always wrapped.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

import observers.SerializedObserver;

import reactive.Observable;
import reactive.Observer;
import reactive.Scheduler;
import reactive.Worker;

public final class DelayObservable extends UpstreamObservable {

    public final long delay;
    public final boolean delayError;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public DelayObservable(Observable source, long time, TimeUnit timeUnit, Scheduler worker) {
        super(source);
        this.delay = time;
        this.unit = timeUnit;
        this.scheduler = worker;
        this.delayError = false;
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        // The SerializedObserver wrapper is skipped only when delayError is true. With this
        // class's constructor delayError is false, so the downstream is always wrapped.
        Observer target = this.delayError ? observer : new SerializedObserver(observer);
        // Each subscription gets its own worker, which DelayObserver disposes on dispose or after
        // delivering an error.
        Worker worker = this.scheduler.createWorker();
        DelayObserver delayObserver = new DelayObserver(target, this.delay, this.unit, worker, this.delayError);
        this.source.subscribe(delayObserver);
    }
}
