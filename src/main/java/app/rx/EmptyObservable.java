/*
 * A shared observable that gives each observer the empty disposable and then completes, with no
 * items. As a ScalarCallable, its call() returns null, marking it as empty.
 */
package app.rx;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.fuseable.ScalarCallable;

import io.reactivex.Observable;
import io.reactivex.Observer;

final public class EmptyObservable extends Observable implements ScalarCallable {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
