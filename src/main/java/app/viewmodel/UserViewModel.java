/*
 * Sends user, device and account requests and exposes each reply through a MutableLiveData field.
 * Each request method builds a parameter map and gets an Observable of the raw body from
 * ApiClient's service. It maps that through a decoder, subscribes on the io scheduler, observes on
 * the main thread, binds the subscription to the given LifecycleOwner with AutoDispose, and
 * subscribes an ApiCallback whose type picks the field to post. The decoder argument and the
 * callback type are separate numbers, and each must match what the request returns. Failures from
 * every request arrive on the inherited errorLiveData rather than on per-request fields.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.SimpleResponseDecoder;
import app.device.PrefsStore;
import app.ui.BaseViewModel;
import app.util.RxUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.velvorix.ai.wssp.base.BaseApplication;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;
import com.velvorix.ai.wssp.mvvm.model.DeviceInfoResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.UserRichResponse;
import com.velvorix.ai.wssp.mvvm.model.VipPricesResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 *  用户相关请求网络类
 */
public final class UserViewModel extends BaseViewModel {

    /**
     * Written by ApiCallback type 4 with the whole response, whatever its rc.
     */
    public final MutableLiveData<BaseResponse<Object>> baseResult = new MutableLiveData<>();
    public final MutableLiveData<Object> writeConfigResult=new MutableLiveData<>();
    public final MutableLiveData<Object> commonParamsResult=new MutableLiveData<>();
    public final MutableLiveData<Object> seniorResult=new MutableLiveData<>();
    public final MutableLiveData<Object> vivoTokenResult=new MutableLiveData<>();

    //启动接口
    public final MutableLiveData<AppBootUpResponse> bootUpResult = new MutableLiveData<>();
    //登录接口
    public final MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();
    //修改用户信息接口
    public final MutableLiveData<Boolean> updateUserInfoResult = new MutableLiveData<>();
    //用户详情接口
    public final MutableLiveData<UserRichResponse> userRichResult = new MutableLiveData<>();
    //设备信息接口
    public final MutableLiveData<DeviceInfoResponse> deviceInfoResult = new MutableLiveData<>();
    //版本更新接口
    public final MutableLiveData<CheckVersionResponse> checkVersionResult = new MutableLiveData<>();

    //VIP 相关
    public final MutableLiveData<VipPricesResponse> vipPricesResult = new MutableLiveData<>();
    /**
     * bindResult, listResult and unbindResult are filled by ApiCallback types 1, 2 and 3;
     * listResult never receives null or an empty list from that path.
     */
    public final MutableLiveData<Boolean> bindResult = new MutableLiveData<>();
    public final MutableLiveData<List> listResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> unbindResult = new MutableLiveData<>();
    //获取服务器文件
    public final MutableLiveData<ResponseBody> fileResult = new MutableLiveData<>();
    public final MutableLiveData<Object> answersResult=new MutableLiveData<>();
    public final MutableLiveData<Object> writeChargeStatusResult=new MutableLiveData<>();
    //应用更新下载
    public final MutableLiveData<Boolean> downloadResult = new MutableLiveData<>();
    //注销账号
    public final MutableLiveData<Boolean> accountLiveData = new MutableLiveData<>();

    public UserViewModel() {
        // extra LiveData instances that are never stored
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }

    /**
     * Sends the device-info request and routes the reply through ApiCallback type 9 to
     * deviceInfoResult. The owner scopes the subscription, and AutoDispose disposes it at the
     * matching lifecycle end event.
     */
    public void loadDeviceInfo(LifecycleOwner owner, String mac, String net, String fcttype,
                               String fctno, String newver, String oaid, String adrdid, String v6ip){

        // hashMapOf seeds getdid and mac, and the rest are added one by one, with os fixed at "1"
        // and several identifiers sent as empty strings. Null arguments go into the map as null
        // values.
        HashMap map = RxUtil.hashMapOf("getdid","1","mac",mac);
        map.put("os","1");
        map.put("net",net);
        map.put("imsi","");
        map.put("ua","");
        map.put("fcttype",fcttype);
        map.put("fctno",fctno);
        map.put("newver",newver);
        map.put("gtid","");
        map.put("jgid","");
        map.put("vvid","");
        map.put("opid","");
        map.put("xmid","");
        map.put("hwid","");
        map.put("oaid",oaid);
        map.put("adrdid",adrdid);
        map.put("v6ip",v6ip);

        // The request is made only once the chain below is subscribed.
        Observable<ResponseBody> source=ApiClient.getService().getDeviceInfo(map);
        // The decoder output must be the BaseResponse<DeviceInfoResponse> that callback type 9
        // casts to, even though the decoder's number differs from the callback's.
        Observable<Object> single=source.map(new BaseResponseDecoder(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Binding disposal to the owner's lifecycle means a reply that arrives after the scope
        // ends is not delivered to the callback.
        AutoDisposeConverter<Object> provider= AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        ApiCallback callback=new ApiCallback(this,this,9);
        try {
            // A NullPointerException from subscribing propagates unchanged. Any other throwable is
            // rethrown through RxUtil.toNullPointerException.
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    //检查更新
    public void checkVersion(LifecycleOwner owner){

        // Sent with no parameters. Unlike the other requests it decodes through
        // SimpleResponseDecoder, whose output must still be the BaseResponse<CheckVersionResponse>
        // that type 10 casts to.
        HashMap<String, Object> map = new HashMap<>();
        Observable<ResponseBody> source=ApiClient.getService().checkVersion(map);
        Observable<Object> single=source.map(new SimpleResponseDecoder(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        AutoDisposeConverter<Object> provider= AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        // Type 10 routes the result to checkVersionResult. Errors go to errorLiveData.
        ApiCallback callback=new ApiCallback(this,this,10);
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * Reports the stored active flag through the login endpoint, so the reply is handled as a
     * login: callback type 6 posts its model to loginResult.
     */
    public void reportUserActive(LifecycleOwner owner){

        // Reads "user_active" from PrefsStore, passing "1" as the default argument.
        String active= PrefsStore.getString2(BaseApplication.appContext,"user_active","1");

        HashMap<String,Object> map=new HashMap<>();
        map.put("active",active);

        Observable<ResponseBody> source=ApiClient.getService().login(map);
        Observable<Object> single=source.map(new BaseResponseDecoder(7))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        AutoDisposeConverter<Object> provider= AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        ApiCallback callback=new ApiCallback(this,this,6);
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * Fetches user details with an empty map. Callback type 8 posts the model to userRichResult
     * and drops a successful reply that has no model.
     */
    public void loadUserRich(LifecycleOwner owner){

        HashMap<String,Object> map=new HashMap<>();

        Observable<ResponseBody> source=ApiClient.getService().getUserRich(map);
        Observable<Object> single=source.map(new BaseResponseDecoder(3))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        AutoDisposeConverter<Object> provider= AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        ApiCallback callback=new ApiCallback(this,this,8);
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    //注销账号
    public void closeAccount(LifecycleOwner owner){

        HashMap<String,Object> map=new HashMap<>();

        Observable<ResponseBody> source=ApiClient.getService().closeAccount(map);
        // The decoded value must be a BaseResponse, because the type 13 branch reads only its rc
        // and rd.
        Observable<Object> single=source.map(new BaseResponseDecoder(29))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        AutoDisposeConverter<Object> provider= AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
        // Type 13 posts true to accountLiveData when the server closed the account.
        ApiCallback callback=new ApiCallback(this,this,13);
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

}
