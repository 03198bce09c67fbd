/*
 * Starts three account requests and hands each decoded reply to a ListCallback. The type number
 * passed to it tells them apart: 2 for redeemCode, 1 for loadVipStatus and 0 for loadUserInfo.
 * Each request is decoded by BaseResponseDecoder on the io scheduler, delivered on the main thread
 * and disposed with the given lifecycle owner through AutoDispose. The three LiveData fields are
 * not written anywhere in this class.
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
import com.velvorix.ai.wssp.base.BaseActivity;
import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public final class VipViewModel extends BaseViewModel {

    public final MutableLiveData codeResult = new MutableLiveData();

    public final MutableLiveData statusResult = new MutableLiveData();

    public final MutableLiveData infoResult = new MutableLiveData();

    /**
     * The BaseActivity serves as the lifecycle owner; the code goes under the key yhqid, and
     * opertype is always "1".
     */
    public final void redeemCode(BaseActivity activity, String code) {
        HashMap mapOf = RxUtil.hashMapOf("yhqid", code, "opertype", "1");
        Observable<ResponseBody> request = ApiClient.api().redeemCode(mapOf);
        Observable<Object> observable = request.map(new BaseResponseDecoder(26)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity));
        ListCallback callback = new ListCallback(this, this, 2);
        try {
            // A NullPointerException from subscribe is rethrown; any other Throwable goes through
            // RxUtil.toNullPointerException, so only unchecked exceptions escape.
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * ctime and isVip are sent as strings under the keys ctime and isvip; the decoder number and
     * callback type differ from those in redeemCode.
     */
    public final void loadVipStatus(LifecycleOwner owner, String ctime, String isVip) {
        HashMap mapOf = RxUtil.hashMapOf("ctime", ctime, "isvip", isVip);
        Observable<ResponseBody> request = ApiClient.api().loadVipStatus(mapOf);
        Observable<Object> observable = request.map(new BaseResponseDecoder(9)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        ListCallback callback = new ListCallback(this, this, 1);
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * Sends an empty parameter map, so this method adds no fields of its own to the request.
     */
    public final void loadUserInfo(LifecycleOwner owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable<ResponseBody> request = ApiClient.api().loadUserInfo(hashMap);
        Observable<Object> observable = request.map(new BaseResponseDecoder(15)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        ListCallback callback = new ListCallback(this, this, 0);
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }
}
