/*
 * Base for operators that wrap exactly one upstream Observable, kept in source for subclasses to
 * subscribe to.
 */
package app.rx;

import io.reactivex.Observable;

public abstract class UpstreamObservable extends Observable {
    public final Observable source;

    public UpstreamObservable(Observable source) {
        this.source = source;
    }
}
