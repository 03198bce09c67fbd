/*
 * Sends a prompt for text examination and routes the reply into LiveData. generate builds the
 * parameter map, calls examineText and decodes the body with BaseResponseDecoder(22). It then
 * delivers the result on the main thread to a TextExamineCallback, which writes this view model's
 * fields. The subscription is tied to the given LifecycleOwner through AutoDispose, so it is
 * disposed as that owner's lifecycle winds down.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.ui.BaseViewModel;
import app.util.RxUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Text examination before a video is generated. examineResult (the TextExamineResponse) and
 * examineSuccess (after a sensitive-word report) are written by TextExamineCallback.
 */
public final class GenerateViewModel extends BaseViewModel {

    /**
     * generateResult is this same object, so a value set here reaches observers under either name.
     */
    public final MutableLiveData examineResult = new MutableLiveData();

    /** The same holder as examineResult, under the name the generate screen observes. */
    public final MutableLiveData generateResult = examineResult;

    public final MutableLiveData examineSuccess = new MutableLiveData();

    /** Observed by the splash screen; no request here posts to them. */
    public final MutableLiveData taskResult = new MutableLiveData();

    public final MutableLiveData taskFailure = new MutableLiveData();

    /**
     * Sends the prompt for examination with the two check flags ("1"/"0"): whether the sensitive
     * check is forced and whether the third-party check is open.
     */
    public final void generate(LifecycleOwner owner, String text, String sensitiveCheck, String openThirdCheck) {
        HashMap mapOf = RxUtil.hashMapOf("text", text, "issensitivecheck", sensitiveCheck);
        mapOf.put("isopenthirdcheck", openThirdCheck);
        Observable<ResponseBody> request = ApiClient.getService().examineText(mapOf);
        // subscribeOn(io) keeps the network call and the decoding off the main thread;
        // observeOn(main) makes the callback run on the main thread.
        Observable<Object> observable = request.map(new BaseResponseDecoder(22)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        // Type 0 posts the examination to examineResult.
        TextExamineCallback callback = new TextExamineCallback(this, this, 0);
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }
}
