/*
 * Starts two cash-order requests and hands each reply to a CashOrderCallback. Each method builds a
 * parameter map, decodes the ResponseBody with BaseResponseDecoder, runs the request on the io
 * scheduler and delivers on the Android main thread. AutoDispose ties each subscription to the
 * caller's lifecycle, so it is disposed when that owner reaches the matching end event. Results
 * come back through the LiveData fields below and errorLiveData.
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

public final class CashViewModel extends BaseViewModel {

    /**
     * Fed by CashOrderCallback types 0 and 3; neither method in this class uses those types.
     */
    public final MutableLiveData cashOrder = new MutableLiveData();

    /**
     * Receives the OrderStatusResponse from loadCashOrder, through callback type 1.
     */
    public final MutableLiveData orderStatus = new MutableLiveData();

    public final MutableLiveData billCash = new MutableLiveData();

    /**
     * Set to TRUE when queryOrderStatus succeeds, through callback type 2.
     */
    public final MutableLiveData actionDone = new MutableLiveData();

    public final void loadCashOrder(LifecycleOwner owner, String orderId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("crgid", orderId);
        Observable<ResponseBody> request = ApiClient.api().loadCashOrder(hashMap);
        Observable<Object> observable = request.map(new BaseResponseDecoder(13)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        CashOrderCallback callback = new CashOrderCallback(this, this, 1);
        // A NullPointerException from subscribe is rethrown as is; any other Throwable goes
        // through RxUtil.toNullPointerException and the result is thrown, so only unchecked
        // exceptions leave the method.
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * Sends orderId under the key crgid together with status; a success carries no model and only
     * sets actionDone.
     */
    public final void queryOrderStatus(LifecycleOwner owner, String orderId, String status) {
        HashMap mapOf = RxUtil.hashMapOf("crgid", orderId, "status", status);
        Observable<ResponseBody> request = ApiClient.api().queryOrderStatus(mapOf);
        Observable<Object> observable = request.map(new BaseResponseDecoder(29)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        CashOrderCallback callback = new CashOrderCallback(this, this, 2);
        try {
            observable.as(converter).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }
}
