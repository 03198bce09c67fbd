/*
 * A source with three modes chosen by kind. Kind 0 completes at once, kind 1 fails with a
 * Throwable obtained from a Callable, and any other kind clones an HttpCall, executes it
 * synchronously and emits the response. Each mode gives the observer onSubscribe before any other
 * event. In modes 0 and 2 the disposable state is checked so no further event reaches an observer
 * that disposed.
 */
package app.rx;

import java.util.concurrent.Callable;

import adapter.CallDisposable;

import checks.NullChecks;

import core.ConstantSupplier;

import disposables.Disposable;

import disposal.DisposableHelper;
import disposal.EmptyDisposable;

import errors.ErrorUtils;

import exceptions.CompositeException;

import http.HttpCall;
import http.HttpResponse;

import plugins.ErrorPlugins;

import reactive.Observable;
import reactive.Observer;

public final class DeferredSource extends Observable {
    public final int kind;
    public final Object source;

    public DeferredSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // reactive.Observable
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0: {
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                DisposableRef ref = new DisposableRef(observer);
                Observer downstream = ref.downstream;
                observer.onSubscribe(ref);
                try {
                    ((ConstantSupplier) this.source).getClass();
                    // If the observer disposed inside onSubscribe, the slot already holds DISPOSED
                    // and onComplete is skipped.
                    if ((Disposable) ref.get() != disposed) {
                        try {
                            downstream.onComplete();
                        } finally {
                            // The ref is marked disposed after completion even if onComplete
                            // throws.
                            DisposableHelper.dispose(ref);
                        }
                    }
                } catch (Throwable th) {
                    ErrorUtils.throwIfFatal(th);
                    // After disposal an error can no longer go downstream, so it is reported to
                    // the global error plugin instead.
                    if ((Disposable) ref.get() == disposed) {
                        ErrorPlugins.onError(th);
                    } else {
                        try {
                            downstream.onError(th);
                        } finally {
                            DisposableHelper.dispose(ref);
                        }
                    }
                }
                return;
            }
            case 1:
                Throwable error = null;
                try {
                    Object call = ((Callable) this.source).call();
                    // If requireNonNull throws for a null result, the catch below takes that
                    // exception and sends it downstream as the error.
                    NullChecks.requireNonNull(call, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    error = (Throwable) call;
                } catch (Throwable callError) {
                    error = callError;
                    // Fatal errors are rethrown here and never reach the observer. Every other
                    // failure of the Callable becomes the emitted error.
                    ErrorUtils.throwIfFatal(callError);
                }
                EmptyDisposable.error(error, observer);
                return;
            default:
                // Each subscription executes its own clone, not the HttpCall held in source.
                HttpCall call = ((HttpCall) this.source).clone();
                CallDisposable callDisposable = new CallDisposable(call);
                observer.onSubscribe(callDisposable);
                if (callDisposable.disposed) {
                    return;
                }
                // completing records that onComplete has started. An exception thrown from
                // onComplete then goes to ErrorPlugins instead of producing a second terminal
                // event through onError.
                boolean completing = false;
                try {
                    HttpResponse response = call.execute();
                    // Disposal is checked again after the blocking execute and again after onNext,
                    // because the observer may dispose at either point.
                    if (!callDisposable.disposed) {
                        observer.onNext(response);
                    }
                    if (!callDisposable.disposed) {
                        completing = true;
                        observer.onComplete();
                        return;
                    }
                    return;
                } catch (Throwable failure) {
                    ErrorUtils.throwIfFatal(failure);
                    if (completing) {
                        ErrorPlugins.onError(failure);
                        return;
                    }
                    if (callDisposable.disposed) {
                        return;
                    }
                    try {
                        observer.onError(failure);
                        return;
                    } catch (Throwable inner) {
                        ErrorUtils.throwIfFatal(inner);
                        ErrorPlugins.onError(new CompositeException(failure, inner));
                        return;
                    }
                }
        }
    }
}
