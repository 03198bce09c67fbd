package app.viewmodel;

import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.api.SimpleResponseDecoder;
import app.device.PrefsStore;
import app.ui.BaseViewModel;
import app.util.RxUtil;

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

import okhttp3.ResponseBody;

/**
 *  用户相关请求网络类
 */
public final class UserViewModel extends BaseViewModel {

    public final w_2<BaseResponse<Object>> baseResult = new w_2<>();
    public final w_2<Object> spareResult1=new w_2<>();
    public final w_2<Object> spareResult2=new w_2<>();
    public final w_2<Object> spareResult3=new w_2<>();
    public final w_2<Object> spareResult4=new w_2<>();

    //启动接口
    public final w_2<AppBootUpResponse> bootUpResult = new w_2<>();
    //登录接口
    public final w_2<LoginResponse> loginResult = new w_2<>();
    //推送接口
    public final w_2<Boolean> pushResult = new w_2<>();
    //用户详情接口
    public final w_2<UserRichResponse> userRichResult = new w_2<>();
    //设备信息接口
    public final w_2<DeviceInfoResponse> deviceInfoResult = new w_2<>();
    //版本更新接口
    public final w_2<CheckVersionResponse> checkVersionResult = new w_2<>();

    //VIP 相关
    public final w_2<VipPricesResponse> vipPricesResult = new w_2<>();
    public final w_2<Boolean> bindResult = new w_2<>();
    public final w_2<List> listResult = new w_2<>();
    public final w_2<Boolean> unbindResult = new w_2<>();
    //获取服务器文件
    public final w_2<ResponseBody> fileResult = new w_2<>();
    public final w_2<Object> spareResult5=new w_2<>();
    public final w_2<Object> spareResult6=new w_2<>();
    //应用更新下载
    public final w_2<Boolean> downloadResult = new w_2<>();

    public UserViewModel() {
        // extra LiveData instances that are never stored
        new w_2();
        new w_2();
        new w_2();
        new w_2();
    }

    public void loadDeviceInfo(q_2 owner, String mac, String net, String fcttype,
                               String fctno, String newver, String oaid, String adrdid, String v6ip){

        HashMap map = RxUtil.hashMapOf("getdid","1","mac",mac);
        map.put("os","1");
        map.put("net",net);
        // Fields with no value are put as empty strings rather than left out of the map.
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

        q6.c_2<ResponseBody> source=ApiClient.getService().getDeviceInfo(map);
        q6.c_2 single=new c7.q_2(source,new BaseResponseDecoder(6),0)
                .i(i7.f_2.b)
                .a(s6.b_2.a());

        v1.a_2 provider= i1.a_2.J(owner);
        // Type 9 selects ApiCallback's device-info branch. It casts the decoded result to
        // BaseResponse<DeviceInfoResponse>, so the decoder must produce that type.
        ApiCallback callback=new ApiCallback(this,this,9);
        q6.b_2 scope=(q6.b_2) provider.a;
        try {
            // A NullPointerException from subscribing propagates unchanged. Any other throwable is
            // rethrown through RxUtil.wrapException.
            single.e(new y5.d(scope,callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    //检查更新
    public void checkVersion(q_2 owner){

        // The request is built with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        q6.c_2<ResponseBody> source=ApiClient.getService().checkVersion(map);
        q6.c_2 single=new c7.q_2(source,new SimpleResponseDecoder(1),0)
                .i(i7.f_2.b)
                .a(s6.b_2.a());

        v1.a_2 provider= i1.a_2.J(owner);
        // Type 10 routes the result to checkVersionResult. Errors go to loadingLiveData.
        ApiCallback callback=new ApiCallback(this,this,10);
        q6.b_2 scope=(q6.b_2) provider.a;
        try {
            single.e(new y5.d(scope,callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    public void reportUserActive(q_2 owner){

        // Falls back to "1" when no value has been stored under user_active.
        String active= PrefsStore.getString(BaseApplication.appContext,"user_active","1");

        HashMap<String,Object> map=new HashMap<>();
        map.put("active",active);

        // This uses the login endpoint and callback type 6, so the reply is posted to loginResult,
        // not to a separate field.
        q6.c_2<ResponseBody> source=ApiClient.getService().login(map);
        q6.c_2 single=new c7.q_2(source,new BaseResponseDecoder(7),0)
                .i(i7.f_2.b)
                .a(s6.b_2.a());

        v1.a_2 provider= i1.a_2.J(owner);
        ApiCallback callback=new ApiCallback(this,this,6);
        q6.b_2 scope=(q6.b_2) provider.a;
        try {
            single.e(new y5.d(scope,callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    public void loadUserRich(q_2 owner){

        // No parameters are added before the request is built.
        HashMap<String,Object> map=new HashMap<>();

        q6.c_2<ResponseBody> source=ApiClient.getService().getUserRich(map);
        q6.c_2 single=new c7.q_2(source,new BaseResponseDecoder(3),0)
                .i(i7.f_2.b)
                .a(s6.b_2.a());

        v1.a_2 provider= i1.a_2.J(owner);
        // Type 8 routes the result to userRichResult. A null model on success posts nothing.
        ApiCallback callback=new ApiCallback(this,this,8);
        q6.b_2 scope=(q6.b_2) provider.a;
        try {
            single.e(new y5.d(scope,callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

}
