/*
 * An Emitter that subscribes its source with an ElementAtObserver for index 0, so the
 * ScopeObserver reacts to the source's first item.
 */
package app.rx;

import reactive.Emitter;
import reactive.Observable;

import scope.ScopeObserver;

public final class ElementAtSingle extends Emitter {

    public final long index;
    public final Observable source;

    public ElementAtSingle(EventObservable source) {
        this.source = source;
        this.index = 0L;
    }

    @Override // reactive.Emitter
    public final void subscribeActual(ScopeObserver observer) {
        ElementAtObserver maybeObserver = new ElementAtObserver(observer, this.index);
        this.source.subscribe(maybeObserver);
    }

}
