/*
 * A Runnable that carries many unrelated deferred actions. kind picks a branch in run() and
 * decides how target and payload are cast. Kinds 0 and 1 deliver a DelayObserver's error or item,
 * and kind 2 subscribes a ConditionalObservable's upstream. The other kinds handle data reporting,
 * a payment-context check, ConditionVariable signalling, event-bus delivery, album selection,
 * activity recreation, coroutine resumption, swipe settling, font callbacks, value consumers and
 * thread-factory tasks. Whoever creates the runnable must pair kind with matching target and
 * payload types, or run() throws ClassCastException.
 */
package app.rx;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.ConditionVariable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import auth.PayHelper;
import auth.ResultCallback;

import callback.ValueConsumer;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.ui.MatisseActivity;

import config.DynamicConfig;

import context.BizContext;

import core.ViewSupport;

import coroutines.ResumableTask;

import drag.DragHelper;

import eventbus.EventBus;
import eventbus.PendingPost;

import executor.ExecutorThreadFactory;

import font.FontLoadCallback;

import holder.ValueHolder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

import model.ViewModels;

import recreation.ActivityRecreation;
import recreation.RecreationCallbacks;

import stats.EventLogger;

import util.DeleteConfirmListener;

import widget.AlbumSpinner;

public final class DispatchRunnable implements Runnable {
    /**
     * Kinds 0 to 14 have their own branches. Any other value, negative ones included, falls to the
     * thread-factory branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DelayObserver delayObserver = (DelayObserver) target;
                // The worker is disposed even if onError throws, which also cancels any delayed
                // items still queued on it.
                try {
                    delayObserver.downstream.onError((Throwable) payload);
                } finally {
                    delayObserver.scheduler.dispose();
                }
                return;
            case 1:
                ((DelayObserver) target).downstream.onNext(payload);
                return;
            case 2:
                ((ConditionalObservable) target).source.subscribe((DisposingObserver) payload);
                return;
            case 3:
                // The report outcome is stored in a static field on DeleteConfirmListener. On any
                // failure that field instead gets an unsuccessful result whose resultCode includes
                // the stack trace.
                try {
                    DeleteConfirmListener.reportResult = ((DataReportService) ((DeleteConfirmListener) target).delegate).reportData((DataReportRequest) payload);
                    return;
                } catch (Throwable th) {
                    DataReportResult dataReportResult = new DataReportResult();
                    DeleteConfirmListener.reportResult = dataReportResult;
                    dataReportResult.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter));
                    dataReportResult.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    th.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                    return;
                }
            case 4:
                PayHelper payHelper = (PayHelper) target;
                BizContext bizContext = payHelper.bizContext;
                // Only a BizContext that exists but whose activity was not created logs an error.
                // If fail-fast is enabled as well, the result is marked sent and a default result
                // goes to the ResultCallback.
                if (bizContext != null && !bizContext.activityCreated) {
                    EventLogger.logError(bizContext, "biz", "ErrActNotCreated", "");
                    if (DynamicConfig.getInstance().failFastEnabled) {
                        payHelper.bizContext.resultSent = true;
                        String result = ViewModels.defaultResult();
                        ((ResultCallback) payload).onResult(result);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ConditionVariable conditionVariable = (ConditionVariable) target;
                // open() sits in finally, so a thread waiting on the ConditionVariable is released
                // even when the task throws.
                try {
                    ((Runnable) payload).run();
                    return;
                } finally {
                    conditionVariable.open();
                }
            case 6:
                // Takes one queued post from the payload and delivers it to its subscriber. A run
                // with nothing queued throws IllegalStateException.
                PendingPost pendingPost = ((DeleteConfirmListener) payload).poll();
                if (pendingPost != null) {
                    ((EventBus) target).invokeSubscriber(pendingPost);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            case 7:
                MatisseActivity matisseActivity = (MatisseActivity) target;
                int position = matisseActivity.z.d;
                Cursor cursor = (Cursor) payload;
                // The cursor and the AlbumSpinner are both moved to the same stored position
                // before an Album is built from the cursor and passed to the activity.
                cursor.moveToPosition(position);
                AlbumSpinner albumSpinner = matisseActivity.C;
                int selection = matisseActivity.z.d;
                albumSpinner.popup.setSelection(selection);
                albumSpinner.select(matisseActivity, selection);
                Album album = Album.D(cursor);
                album.b();
                matisseActivity.J(album);
                return;
            case 8:
                ((RecreationCallbacks) payload).currentActivity = target;
                return;
            case 9:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) target);
                return;
            case 10:
                // Uses performStopWithReason when it is available, and otherwise falls back to
                // performStop, which takes no reason string.
                try {
                    Method method = ActivityRecreation.performStopWithReason;
                    if (method != null) {
                        method.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreation.performStop.invoke(payload, target, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are swallowed, and any other throwable is
                    // logged.
                    if (e.getClass() == RuntimeException.class) {
                        String message = e.getMessage();
                        if (message != null && message.startsWith("Unable to stop")) {
                            throw e;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
                    return;
                }
            case 11:
                com.bumptech.glide.d.d((ResumableTask) payload).resumeWith(com.bumptech.glide.d.b((Exception) target));
                return;
            case 12:
                DragHelper dragHelper = ((SwipeDismissBehavior) target).a;
                // While the drag helper is still settling, this runnable reposts itself for the
                // view's next animation frame. It repeats until settling ends or no helper is set.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) payload;
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    view.postOnAnimation(this);
                    return;
                }
                return;
            case 13:
                // The callback is read from the holder when the task runs, so a callback cleared
                // beforehand receives nothing.
                FontLoadCallback callback = (FontLoadCallback) ((ValueHolder) payload).value;
                if (callback != null) {
                    callback.onFontRetrieved((Typeface) target);
                    return;
                }
                return;
            case 14:
                ((ValueConsumer) payload).accept(target);
                return;
            default:
                ExecutorThreadFactory factory = (ExecutorThreadFactory) target;
                // When preventNetworkOperations is set, this thread gets a StrictMode policy whose
                // penalty ends the process on any network access.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                    return;
                } catch (Throwable th3) {
                    // Failures of the task go to the factory's throwableStrategy instead of
                    // propagating out of run().
                    factory.throwableStrategy.handle(th3);
                    return;
                }
        }
    }

    /**
     * Assigns the same three fields with the arguments in a different order; flag is ignored.
     */
    public DispatchRunnable(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a kind 6 event-bus delivery task whose pending-post queue is a new
     * DeleteConfirmListener.
     */
    public DispatchRunnable(EventBus eventBus) {
        this.kind = 6;
        this.target = eventBus;
        this.payload = new DeleteConfirmListener(27, false);
    }

    /**
     * Builds the kind 12 swipe-settle task with the view to repost on; flag is ignored.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.kind = 12;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }
}
