/*
 * An operator with two modes chosen by the constructor used. Kind 0 passes upstream items through
 * FunctionObserver with the default mapper from ScopeDefaults. Kind 1 runs the upstream
 * subscription as a task on a Scheduler. source2 holds the mapper or the scheduler, so its cast in
 * subscribeActual only works because kind is set together with it.
 */
package app.rx;

import disposal.DisposableHelper;

import functions.Mapper;

import pool.SizedPool;

import reactive.Observable;
import reactive.Observer;
import reactive.Scheduler;

import scope.ScopeDefaults;

public final class ConditionalObservable extends UpstreamObservable {
    public final int kind;
    public final Object source2;

    public ConditionalObservable(EventObservable upstream) {
        super(upstream);
        this.kind = 0;
        SizedPool supplier = ScopeDefaults.defaultMapper;
        this.source2 = supplier;
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                FunctionObserver functionObserver = new FunctionObserver(observer, (Mapper) this.source2, 0);
                this.source.subscribe(functionObserver);
                return;
            default:
                DisposingObserver disposingObserver = new DisposingObserver(observer);
                observer.onSubscribe(disposingObserver);
                // The observer receives onSubscribe before the task is scheduled. DispatchRunnable
                // kind 2 later subscribes upstream on the scheduler's thread.
                DispatchRunnable task = new DispatchRunnable(2, this, disposingObserver);
                // setOnce stores the scheduled task's disposable inside the observer, so disposing
                // it cancels a subscription that has not started yet.
                DisposableHelper.setOnce(disposingObserver, ((Scheduler) this.source2).scheduleDirect(task));
                return;
        }
    }

    public ConditionalObservable(Observable source, Scheduler mapper) {
        super(source);
        this.kind = 1;
        this.source2 = mapper;
    }
}
