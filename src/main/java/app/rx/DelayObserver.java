/*
 * An observer that turns every upstream event into a task on a Worker. Items and completion are
 * delivered after the fixed delay. Errors wait the same delay only if delayError is set, and
 * otherwise run at once. DispatchRunnable kinds 0 and 1 perform the error and item deliveries.
 * dispose() cancels both the upstream and the worker, so pending events are dropped.
 */
package app.rx;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;

import disposal.DisposableHelper;

import reactive.Observer;
import reactive.Worker;

public final class DelayObserver implements Observer, Disposable {
    public final Observer downstream;
    public final long delay;
    public final boolean delayError;
    public final TimeUnit unit;
    public Disposable upstream;
    public final Worker scheduler;

    public DelayObserver(Observer observer, long time, TimeUnit timeUnit, Worker worker, boolean delayError) {
        this.downstream = observer;
        this.delay = time;
        this.unit = timeUnit;
        this.scheduler = worker;
        this.delayError = delayError;
    }

    @Override // reactive.Observer
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so upstream is assigned once and downstream gets
        // this object as its disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // reactive.Observer
    public void onNext(final Object object) {
        // Every item gets its own task. DispatchRunnable kind 1 hands the item to
        // downstream.onNext when the delay elapses.
        DispatchRunnable task = new DispatchRunnable(1, this, object);
        this.scheduler.schedule(task, this.delay, this.unit);
    }

    @Override // disposables.Disposable
    public void dispose() {
        this.upstream.dispose();
        this.scheduler.dispose();
    }

    @Override // reactive.Observer
    public void onComplete() {
        Runnable completeTask = new androidx.activity.i_2(9, this);
        Worker worker = this.scheduler;
        long time = this.delay;
        TimeUnit timeUnit = this.unit;
        worker.schedule(completeTask, time, timeUnit);
    }

    @Override // reactive.Observer
    public void onError(Throwable error) {
        DispatchRunnable task = new DispatchRunnable(0, this, error);
        // With a delay of 500 and delayError false, an error is scheduled with delay 0. It can
        // therefore overtake items still waiting. Kind 0 then disposes the worker, so those
        // waiting items are never delivered.
        long delay = this.delayError ? this.delay : 0;
        Worker worker = this.scheduler;
        TimeUnit timeUnit = this.unit;
        worker.schedule(task, delay, timeUnit);
    }
}
