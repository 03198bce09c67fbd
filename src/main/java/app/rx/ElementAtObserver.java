/*
 * An observer that watches for the item at position target and never forwards the item itself.
 * When that item arrives, or the source completes first, it marks the ScopeObserver parent's scope
 * disposable as DISPOSED. Errors are passed to the ScopeObserver. The done flag lets only the
 * first terminal path act, and sends later errors to ErrorPlugins.
 */
package app.rx;

import disposables.Disposable;

import disposal.DisposableHelper;

import plugins.ErrorPlugins;

import reactive.Observer;

import scope.PayObserver;
import scope.ScopeDisposableHelper;
import scope.ScopeObserver;

final public class ElementAtObserver implements Observer, Disposable {
    public final ScopeObserver observer;
    public final long target;
    public Disposable upstream;
    public long count;
    public boolean done;

    public ElementAtObserver(ScopeObserver observer, long index) {
        this.observer = observer;
        this.target = index;
    }

    @Override // disposables.Disposable
    public void dispose() {
        this.upstream.dispose();
    }

    @Override // reactive.Observer
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            PayObserver parent = this.observer.parent;
            parent.scopeDisposable.lazySet(ScopeDisposableHelper.DISPOSED);
        }
    }

    @Override // reactive.Observer
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.observer.onSubscribe(this);
        }
    }

    @Override // reactive.Observer
    public void onError(Throwable th) {
        if (this.done) {
            ErrorPlugins.onError(th);
            return;
        }
        this.done = true;
        this.observer.onError(th);
    }

    @Override // reactive.Observer
    public void onNext(Object obj) {
        if (this.done) {
            return;
        }
        long current = this.count;
        // With target 0 the first item matches at once. With target 2 the first two items only
        // raise count to 2, and the third item triggers.
        if (current != this.target) {
            this.count = 1 + current;
            return;
        }
        this.done = true;
        this.upstream.dispose();
        PayObserver parent = this.observer.parent;
        parent.scopeDisposable.lazySet(ScopeDisposableHelper.DISPOSED);
        // On reaching the item, the parent's main disposable is disposed as well. onComplete only
        // marks the scope disposable.
        ScopeDisposableHelper.dispose(parent.mainDisposable);
    }
}
