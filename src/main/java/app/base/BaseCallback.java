/*
 * Bridges RxJava requests to a view model's LiveData. onNext hands each decoded reply to the
 * subclass, and both terminal events post to the view model from whatever thread the stream ends
 * on, which postValue allows.
 */
package app.base;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;

import java.net.SocketTimeoutException;

import app.ui.BaseViewModel;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer every view-model request subscribes: each decoded reply goes to
 * {@link #onResult(Object)}. A failed request posts an ErrorBean on the view model's
 * errorLiveData; the end of a request, failed or not, posts true on requestDoneLiveData (the screens
 * hide their loading dialog on it).
 */
public abstract class BaseCallback implements Observer<Object> {

    public final BaseViewModel baseViewModel;

    public BaseCallback(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    /** Handles one decoded reply. */
    public abstract void onResult(Object result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        onResult(result);
    }

    /** Posts a network error ("-1" with the network or timeout message) and the end of the request. */
    @Override
    public void onError(Throwable th) {
        // Only a socket timeout gets its own message; every other failure, including HTTP error
        // statuses, shows the general network message.
        int message = th instanceof SocketTimeoutException ? R.string.toast_network_timeout : R.string.toast_network_break;
        baseViewModel.errorLiveData.postValue(new ErrorBean("-1", BaseApplication.appContext.getString(message)));
        baseViewModel.requestDoneLiveData.postValue(Boolean.TRUE);
    }

    @Override
    public void onComplete() {
        // RxJava ends a stream with either onError or onComplete, never both, so
        // requestDoneLiveData gets exactly one true per request.
        baseViewModel.requestDoneLiveData.postValue(Boolean.TRUE);
    }
}
