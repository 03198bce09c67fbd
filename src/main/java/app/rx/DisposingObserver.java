/*
 * A pass-through observer that holds two disposables. upstream is set once from onSubscribe. Its
 * own atomic value is filled by ConditionalObservable with the scheduled subscribe task. dispose()
 * clears both, so disposing before the task runs cancels the subscription, and disposing
 * afterwards cancels the upstream.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

import disposal.DisposableHelper;

import reactive.Observer;

public final class DisposingObserver extends AtomicReference<Disposable> implements Observer, Disposable {
    private static final long serialVersionUID = 8094547886072529208L;
    public final Observer downstream;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public DisposingObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override // reactive.Observer
    public void onSubscribe(Disposable disposable) {
        // Nothing is forwarded to downstream here, because ConditionalObservable already called
        // downstream.onSubscribe with this object.
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override // reactive.Observer
    public void onNext(Object object) {
        this.downstream.onNext(object);
    }

    @Override // disposables.Disposable
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override // reactive.Observer
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override // reactive.Observer
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }
}
