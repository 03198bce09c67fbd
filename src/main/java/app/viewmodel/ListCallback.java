/*
 * Routes list replies to a VipViewModel: type 0 posts to codeResult, type 1 to statusResult, and
 * any other type to infoResult. Each posts only when rc is "0"; otherwise an ErrorBean made from
 * rc and rd goes to errorLiveData.
 */
package app.viewmodel;

import app.ui.BaseViewModel;
import app.base.BaseCallback;

import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;

import java.util.List;

public final class ListCallback extends BaseCallback {

    public final int type;
    public final VipViewModel owner;

    public ListCallback(VipViewModel owner, BaseViewModel model, int type) {

        super(model);
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {

        switch (type){

            case 0:
                // Unlike the list branch in ApiCallback, the model is posted with no null or empty
                // check, so observers may get null or an empty list.
                BaseResponse<List> response= (BaseResponse<List>) result;

                String rc= response.getRc();
                if ("0".equals(rc)){
                    List responseList = response.getModel();
                    owner.codeResult.postValue(responseList);
                }
                else{
                    owner.errorLiveData.postValue(new ErrorBean(rc,response.getRd()));
                }
                break;

            case 1:
                BaseResponse<List> state= (BaseResponse<List>) result;

                String state_rc= state.getRc();
                if ("0".equals(state_rc)){
                    List stateList = state.getModel();
                    owner.statusResult.postValue(stateList);
                }
                else{
                    owner.errorLiveData.postValue(new ErrorBean(state_rc,state.getRd()));
                }
                break;

            // Every type other than 0 and 1 lands here; for example, type 2 and type -1 both post
            // to infoResult.
            default:
                BaseResponse<List> info= (BaseResponse<List>) result;

                String info_rc= info.getRc();
                if ("0".equals(info_rc)){
                    List infoList = info.getModel();
                    owner.infoResult.postValue(infoList);
                }
                else{
                    owner.errorLiveData.postValue(new ErrorBean(info_rc,info.getRd()));
                }
                break;

        }
    }
}
