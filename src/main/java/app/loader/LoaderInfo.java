/*
 * Binds one loader to an id, its arguments and an observer, and becomes that loader's only
 * listener when constructed. f starts the loader, hands back any cursor it already holds, and
 * schedules a fresh load when the content changed or nothing is loaded yet; g stops it and cancels
 * loading. destroy tears down the loader, the observer and the callbacks in a fixed order.
 * reattach passes the saved observer to super.i and then, with the saved owner, to d. f and g cast
 * the loader to CursorLoader, so the loader passed in must be one.
 */
package app.loader;

import observers.ObserverWrapper;

import android.database.Cursor;
import android.os.Bundle;

import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.x;

import loading.CursorLoader;
import loading.Loader;
import loading.LoadTask;
import loading.LoaderListener;

import util.DateFormatUtils;

public final class LoaderInfo extends w_2 implements LoaderListener {
    public final Bundle args;
    /**
     * Saved together with observer for reattach; i sets both to null.
     */
    public q_2 lifecycleOwner;
    public final int id;
    public ObserverWrapper observer;
    /**
     * The next j call resets this loader and then clears the field.
     */
    public Loader pendingLoader;
    public final Loader loader;

    /**
     * A loader that already has a listener is rejected before any of its fields change; otherwise
     * this becomes its listener and the id is copied into it.
     */
    public LoaderInfo(int id, Bundle args, Loader loader) {
        this.id = id;
        this.args = args;
        this.loader = loader;
        this.pendingLoader = null;
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        loader.listener = this;
        loader.id = id;
    }

    /**
     * Example: on a first start with no cursor and contentChanged false, nothing is delivered and
     * a load runs because cursor is null; on a later start with a cursor and no change, the cursor
     * is redelivered and no load runs.
     */
    @Override // androidx.lifecycle.w_2
    public final void f() {
        Loader loader = this.loader;
        loader.started = true;
        loader.wasReset = false;
        loader.abandoned = false;
        CursorLoader cursorLoader = (CursorLoader) loader;
        Cursor cursor = cursorLoader.cursor;
        if (cursor != null) {
            cursorLoader.deliverResult(cursor);
        }
        // Reload when the content changed or nothing has been loaded yet.
        boolean changed = cursorLoader.contentChanged;
        // contentChanged is consumed here, so one change causes one reload rather than one per
        // start; the |= never clears a processingChange that is already set.
        cursorLoader.contentChanged = false;
        cursorLoader.processingChange |= changed;
        if (changed || cursorLoader.cursor == null) {
            cursorLoader.cancelLoad();
            cursorLoader.task = new LoadTask(cursorLoader);
            cursorLoader.executePendingTask();
        }
    }

    /**
     * Only started is cleared and loading cancelled; this method does not touch the held cursor,
     * so the next f can redeliver it.
     */
    @Override // androidx.lifecycle.w_2
    public final void g() {
        Loader loader = this.loader;
        loader.started = false;
        ((CursorLoader) loader).cancelLoad();
    }

    /**
     * After the superclass step, the saved owner and observer are dropped, so reattach does
     * nothing until both are set again.
     */
    @Override // androidx.lifecycle.w_2
    public final void i(x removedObserver) {
        super.i(removedObserver);
        this.lifecycleOwner = null;
        this.observer = null;
    }

    /**
     * A waiting pendingLoader is reset only after the superclass has handled the value, and is
     * then cleared so it is reset at most once.
     */
    @Override // androidx.lifecycle.w_2
    public final void j(Object value) {
        super.j(value);
        Loader loader = this.pendingLoader;
        if (loader != null) {
            loader.reset();
            this.pendingLoader = null;
        }
    }

    public final void destroy() {
        this.loader.cancelLoad();
        this.loader.abandoned = true;
        // Copied to a local first because the i call below sets this.observer to null.
        ObserverWrapper observerWrapper = this.observer;
        if (observerWrapper != null) {
            i(observerWrapper);
            // cancel is called only when the wrapper has delivered set, and its callbacks object
            // must implement LoaderCallbacks or the cast fails.
            if (observerWrapper.delivered) {
                ((LoaderCallbacks) observerWrapper.callbacks).cancel();
            }
        }
        this.loader.unregisterListener(this);
        if (observerWrapper != null) {
            boolean delivered = observerWrapper.delivered;
        }
        // reset comes after unregistering, so this listener is already detached when the loader
        // resets.
        this.loader.reset();
    }

    public final void reattach() {
        q_2 lifecycleOwner = this.lifecycleOwner;
        ObserverWrapper observerWrapper = this.observer;
        if (lifecycleOwner == null || observerWrapper == null) {
            return;
        }
        // super.i is called rather than this.i, so the saved owner and observer survive for the d
        // call that follows.
        super.i(observerWrapper);
        d(lifecycleOwner, observerWrapper);
    }

    @Override
    public final String toString() {
        // Yields LoaderInfo{<hex identity hash> #<id> : <appendTag output>}}. For example, id 3
        // with identity hash 0x1f gives LoaderInfo{1f #3 : ...}}.
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(this.id);
        sb.append(" : ");
        DateFormatUtils.appendTag(this.loader, sb);
        sb.append("}}");
        return sb.toString();
    }
}
