/*
 * An atomic disposable slot paired with a downstream observer. DeferredSource passes it to
 * onSubscribe and compares its content with DISPOSED to tell whether the observer has disposed.
 * dispose() marks the slot disposed through DisposableHelper.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

import disposal.DisposableHelper;

import reactive.Observer;

public final class DisposableRef extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -3434801548987643227L;
    public final Observer downstream;

    public DisposableRef(Observer observer) {
        this.downstream = observer;
    }

    @Override // disposables.Disposable
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public String toString() {
        return DisposableRef.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
