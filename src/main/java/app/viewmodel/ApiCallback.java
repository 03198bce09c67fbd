/*
 * Routes the result of one network request to the matching LiveData field of a UserViewModel,
 * picking the branch by the type fixed at construction. Most branches cast the result to a
 * BaseResponse and treat an rc of "0" as success, posting the model or true. Otherwise they post
 * an ErrorBean built from rc and rd, so each request's success and its errors travel on two
 * separate streams. Type 4 posts the whole response unchecked, type 11 expects a Boolean, and any
 * unlisted type takes the result as a raw ResponseBody.
 */
package app.viewmodel;

import app.ui.BaseViewModel;
import app.base.BaseCallback;

import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.CheckVersionResponse;
import com.velvorix.ai.wssp.mvvm.model.DeviceInfoResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.UserRichResponse;
import com.velvorix.ai.wssp.mvvm.model.VipPricesResponse;

import java.util.List;

import okhttp3.ResponseBody;

public final class ApiCallback extends BaseCallback {

    /**
     * Selects the branch in onResult. The caller must pass the type whose cast matches what the
     * request emits, or the cast throws ClassCastException.
     */
    public final int type;
    /**
     * Owner of the LiveData fields written here. It can be the same object as the model given to
     * the superclass, as UserViewModel passes itself for both.
     */
    public final UserViewModel viewModel;

    public ApiCallback(UserViewModel viewModel, BaseViewModel model, int type) {

        super(model);
        this.type=type;
        this.viewModel=viewModel;
    }

    @Override
    public void onResult(Object result) {

        switch (type){

            case 5:
                BaseResponse<AppBootUpResponse> appboot= (BaseResponse<AppBootUpResponse>) result;

                String boot_rc= appboot.getRc();
                // Writing the test as "0".equals(rc) sends a null rc into the error branch instead
                // of throwing.
                if ("0".equals(boot_rc)){
                    AppBootUpResponse model1 = appboot.getModel();

                    // A success with no model returns without posting anything, so neither the
                    // result observers nor the errorLiveData observers hear of it.
                    if (model1==null)
                        return;

                    // postValue hands the value to the main thread, so observers see it after this
                    // method returns, and quick repeats may collapse to the latest value.
                    viewModel.bootUpResult.postValue(model1);
                }
                else{
                    // Failures go to errorLiveData with the server's rc and rd, so one observer
                    // sees errors from every request type.
                    viewModel.errorLiveData.postValue(new ErrorBean(boot_rc,appboot.getRd()));
                }
                break;

            // Same pattern as type 5. reportUserActive uses this type, so its successful reply
            // lands in loginResult.
            case 6:
                BaseResponse<LoginResponse> login= (BaseResponse<LoginResponse>) result;

                String login_rc= login.getRc();
                if ("0".equals(login_rc)){
                    LoginResponse login_model = login.getModel();

                    if (login_model==null)
                        return;

                    viewModel.loginResult.postValue(login_model);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(login_rc,login.getRd()));
                }
                break;

            // The success branch checks no model and simply posts true to updateUserInfoResult.
            case 7:
                BaseResponse<Object> push= (BaseResponse<Object>) result;

                String push_rc= push.getRc();
                if ("0".equals(push_rc)){
                    viewModel.updateUserInfoResult.postValue(true);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(push_rc,push.getRd()));
                }
                break;

            // Type 8 serves loadUserRich; a null model is dropped as in type 5.
            case 8:
                BaseResponse<UserRichResponse> user= (BaseResponse<UserRichResponse>) result;

                String userRich_rc= user.getRc();
                if ("0".equals(userRich_rc)){
                    UserRichResponse userRich_model = user.getModel();

                    if (userRich_model==null)
                        return;

                    viewModel.userRichResult.postValue(userRich_model);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(userRich_rc,user.getRd()));
                }
                break;

            // Type 9 serves loadDeviceInfo, with the same null-model drop.
            case 9:
                BaseResponse<DeviceInfoResponse> info= (BaseResponse<DeviceInfoResponse>) result;

                String info_rc= info.getRc();
                if ("0".equals(info_rc)){
                    DeviceInfoResponse deviceResponse = info.getModel();

                    if (deviceResponse==null)
                        return;

                    viewModel.deviceInfoResult.postValue(deviceResponse);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(info_rc,info.getRd()));
                }
                break;

            case 10:
                BaseResponse<CheckVersionResponse> version= (BaseResponse<CheckVersionResponse>) result;

                String version_rc= version.getRc();
                if ("0".equals(version_rc)){
                    CheckVersionResponse checkVersionResponse = version.getModel();

                    if (checkVersionResponse==null)
                        return;

                    viewModel.checkVersionResult.postValue(checkVersionResponse);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(version_rc,version.getRd()));
                }
                break;

            // Types 0 to 3 fill bindResult, listResult, unbindResult and vipPricesResult. Type 0
            // drops a null price model like the other branches that carry a model.
            case 0:
                BaseResponse<VipPricesResponse> priceBean= (BaseResponse<VipPricesResponse>) result;

                String pice_rc= priceBean.getRc();
                if ("0".equals(pice_rc)){
                    VipPricesResponse vipPricesResponse = priceBean.getModel();

                    if (vipPricesResponse==null)
                        return;

                    viewModel.vipPricesResult.postValue(vipPricesResponse);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(pice_rc,priceBean.getRd()));
                }
                break;

            // Types 1 and 3 carry no model; only rc matters, and success posts true.
            case 1:
                BaseResponse<Object> baseResponse= (BaseResponse<Object>) result;

                String bind_rc= baseResponse.getRc();
                if ("0".equals(bind_rc)){
                    viewModel.bindResult.postValue(true);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(bind_rc,baseResponse.getRd()));
                }
                break;

            case 2:
                BaseResponse<List> listResponse= (BaseResponse<List>) result;

                String list_rc= listResponse.getRc();
                if ("0".equals(list_rc)){
                    List list_model = listResponse.getModel();

                    // An empty list is dropped like a null one. For example, a reply with rc "0"
                    // and an empty list returns here and posts nothing.
                    if (list_model==null || list_model.size()<=0)
                        return;

                    viewModel.listResult.postValue(list_model);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(list_rc,listResponse.getRd()));
                }
                break;

            case 3:
                BaseResponse<Object> unbindResponse= (BaseResponse<Object>) result;

                String unbind_rc= unbindResponse.getRc();
                if ("0".equals(unbind_rc)){
                    viewModel.unbindResult.postValue(true);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(unbind_rc,unbindResponse.getRd()));
                }
                break;

            // No rc check here: the whole response, success or not, goes to baseResult for the
            // observer to inspect.
            case 4:
                BaseResponse<Object> body= (BaseResponse<Object>) result;
                viewModel.baseResult.postValue(body);
                break;

            // Case order does not matter in a Java switch, so this default, though placed before
            // cases 13 and 11, still catches only types that match no case. Its result must be an
            // OkHttp ResponseBody.
            default:
                ResponseBody responseBody= (ResponseBody) result;
                viewModel.fileResult.postValue(responseBody);
                break;

            // Type 13 is the account-closing reply.
            case 13:
                // Only rc and rd are read, so any model in the reply is ignored.
                BaseResponse<Object> closeResponse= (BaseResponse<Object>) result;

                String close_rc= closeResponse.getRc();
                if ("0".equals(close_rc)){
                    // The account is closed; the settings screen signs out.
                    viewModel.accountLiveData.postValue(true);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean(close_rc,closeResponse.getRd()));
                }
                break;

            case 11:
                // The result here must be a Boolean. False posts an ErrorBean with the fixed rc
                // "-999" and a built-in message instead of a server code.
                Boolean wether= (Boolean) result;
                if (wether){
                    viewModel.downloadResult.postValue(true);
                }
                else{
                    viewModel.errorLiveData.postValue(new ErrorBean("-999", "下载文件失败"));
                }
                break;

        }
    }
}
