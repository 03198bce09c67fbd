/*
 * Holds the state for video works and starts two of their requests. Each method sends a parameter
 * map, decodes the body with BaseResponseDecoder on the io scheduler and delivers on the main
 * thread. AutoDispose binds each subscription to the owner's lifecycle, and a VideoTaskCallback
 * posts the result. Other LiveData fields are filled by VideoTaskCallback, VideoWorkCallback and
 * VideoPollCallback, and polling is shared with RetryPollFunction.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import app.ui.BaseViewModel;
import app.util.RxUtil;
import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public final class VideoViewModel extends BaseViewModel {

    public static final int UNSET = 0;

    public final MutableLiveData videoWork = new MutableLiveData();

    public final MutableLiveData taskId = new MutableLiveData();

    /**
     * Written by VideoWorkCallback, and by VideoPollCallback when a work reaches process state
     * "2".
     */
    public final MutableLiveData workDetail = new MutableLiveData();

    /**
     * VideoPollCallback sets this and RetryPollFunction reads it: true ends the poll loop with an
     * error, and false schedules another wait.
     */
    public boolean polling = false;

    public final MutableLiveData deleteResult = new MutableLiveData();

    public final MutableLiveData remainUseTimes = new MutableLiveData();

    public final MutableLiveData usageRecords = new MutableLiveData();

    public final void loadRemainUseTimes(LifecycleOwner owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sent with an empty map through aiApi(), unlike deleteWork, which uses api(); the reply
        // goes to remainUseTimes through callback type 3.
        Observable<ResponseBody> request = ApiClient.aiApi().loadRemainUseTimes(hashMap);
        Observable<Object> observable = request.map(new BaseResponseDecoder(1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        VideoTaskCallback callback = new VideoTaskCallback(this, this, 3);
        // Only unchecked exceptions leave: a NullPointerException is rethrown, and any other
        // Throwable is converted by RxUtil.toNullPointerException before it is thrown.
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /** Deletes the work with this asyncId; the server's Boolean goes to deleteResult. */
    public final void deleteWork(LifecycleOwner owner, String asyncId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("asyncId", asyncId);
        Observable<ResponseBody> request = ApiClient.api().deleteWork(hashMap);
        Observable<Object> observable = request.map(new BaseResponseDecoder(24)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        // Type 2 posts the Boolean model to deleteResult.
        VideoTaskCallback callback = new VideoTaskCallback(this, this, 2);
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }
}
