/*
 * An inner observer of an AuthorizationListener parent, one per source, identified by index. It
 * either emits items straight to the parent's downstream or queues them for the parent's drain
 * loop. The parent's atomic integer is a work-in-progress counter that lets only one emitter run
 * at a time across all inner observers. The parent's errors container collects every failure.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

import disposal.DisposableHelper;

import fuseable.FusedQueue;
import fuseable.ItemQueue;

import plugins.ErrorPlugins;

import queue.LinkedArrayQueue;

import reactive.Observer;

public final class DrainObserver extends AtomicReference<Disposable> implements Observer {
    private static final long serialVersionUID = -4606175640614850599L;
    public final long index;
    public final AuthorizationListener parent;
    public volatile boolean done;
    public volatile ItemQueue queue;
    /**
     * Holds the fusion mode accepted in onSubscribe; 0 means no fusion was established.
     */
    public int wip;

    public DrainObserver(AuthorizationListener authorizationListener, long index) {
        this.index = index;
        this.parent = authorizationListener;
    }

    @Override // reactive.Observer
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            if (disposable instanceof FusedQueue) {
                FusedQueue fusedQueue = (FusedQueue) disposable;
                int mode = fusedQueue.fusionMode();
                // Mode 1: the source is marked done immediately and the parent drains the fused
                // queue right away.
                if (mode == 1) {
                    this.wip = mode;
                    this.queue = fusedQueue;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (mode == 2) {
                    this.wip = mode;
                    this.queue = fusedQueue;
                    return;
                }
            }
        }
    }

    @Override // reactive.Observer
    public void onNext(Object obj) {
        // When fused, the item argument is ignored and the call only triggers a drain.
        if (this.wip != 0) {
            this.parent.drain();
            return;
        }
        AuthorizationListener listener = this.parent;
        // Fast path: if no emission is in progress, claim the counter by moving it from 0 to 1 and
        // emit directly. If other work arrived meanwhile, the decrement leaves a nonzero value and
        // drainLoop handles it.
        if (listener.get() == 0 && listener.compareAndSet(0, 1)) {
            listener.downstream.onNext(obj);
            if (listener.decrementAndGet() == 0) {
                return;
            }
        } else {
            // Slow path: the item is queued in a queue created lazily with the parent's
            // bufferSize. drainLoop runs here only if this call raised the counter from 0.
            ItemQueue current = this.queue;
            if (current == null) {
                ItemQueue created = new LinkedArrayQueue(listener.bufferSize);
                this.queue = created;
                current = created;
            }
            current.offer(obj);
            if (listener.getAndIncrement() != 0) {
                return;
            }
        }
        listener.drainLoop();
    }

    @Override // reactive.Observer
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override // reactive.Observer
    public void onError(Throwable th) {
        // If the error cannot be added, it goes to ErrorPlugins. Otherwise, unless errors are
        // delayed, every other source is disposed at once before this one is marked done.
        if (this.parent.errors.addThrowable(th)) {
            AuthorizationListener listener = this.parent;
            if (!listener.delayErrors) {
                listener.disposeAll();
            }
            this.done = true;
            this.parent.drain();
            return;
        }
        ErrorPlugins.onError(th);
    }
}
