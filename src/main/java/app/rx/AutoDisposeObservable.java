/*
 * Wraps an AutoDispose lifecycle source and subscribes it with a CountingObserver for each
 * subscriber, using a count fixed at one by the constructor.
 */
package app.rx;

import reactive.Observer;

public final class AutoDisposeObservable extends UpstreamObservable {

    public final long count;

    public AutoDisposeObservable(com.uber.autodispose.android.lifecycle.a_2 source) {
        super(source);
        this.count = 1L;
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        CountingObserver countingObserver = new CountingObserver(observer, this.count);
        this.source.subscribe(countingObserver);
    }
}
