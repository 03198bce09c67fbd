/*
 * Delivers the replies of several video-work requests to VideoViewModel, one LiveData field per
 * type number. Each branch treats an rc of "0" as success and otherwise posts an ErrorBean with rc
 * and rd to errorLiveData. VideoViewModel uses type 3 in loadRemainUseTimes and type 2 in
 * deleteWork.
 */
package app.viewmodel;

import app.base.BaseCallback;
import app.ui.BaseViewModel;
import com.velvorix.ai.wssp.mvvm.model.AiPaintingRemainUseTimesBean;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.TextToVideoTaskIdResponse;
import com.velvorix.ai.wssp.mvvm.model.UsageRecordResponse;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

/**
 * Type 0 posts to videoWork, 1 to taskId, 2 to deleteResult and 3 to remainUseTimes. Every other
 * type posts to usageRecords.
 */
public final class VideoTaskCallback extends BaseCallback {
    public final int type;
    public final VideoViewModel viewModel;

    /**
     * viewModel receives the values and baseViewModel is passed to BaseCallback; VideoViewModel
     * passes itself as both.
     */
    public VideoTaskCallback(final VideoViewModel viewModel, final BaseViewModel baseViewModel, final int type) {
        super(baseViewModel);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(final Object result) {
        switch (this.type) {
            case 0: {
                final BaseResponse baseResponse = (BaseResponse) result;
                final String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // The whole VideoWorkBaseResponse is posted, not the inner VideoWorkResponse
                    // that VideoWorkCallback and VideoPollCallback post to workDetail.
                    this.viewModel.videoWork.postValue((VideoWorkBaseResponse) baseResponse.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                return;
            }
            case 1: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc2 = baseResponse2.getRc();
                if ("0".equals(rc2)) {
                    // Only the asyncId of the TextToVideoTaskIdResponse is posted, so observers of
                    // taskId get that value rather than the response.
                    this.viewModel.taskId.postValue(((TextToVideoTaskIdResponse) baseResponse2.getModel()).getAsyncId());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, baseResponse2.getRd()));
                return;
            }
            case 2: {
                final BaseResponse baseResponse3 = (BaseResponse) result;
                final String rc3 = baseResponse3.getRc();
                if ("0".equals(rc3)) {
                    // The model is cast to Boolean and posted as is, so deleteResult can receive
                    // FALSE or null even when rc is "0".
                    this.viewModel.deleteResult.postValue((Boolean) baseResponse3.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc3, baseResponse3.getRd()));
                return;
            }
            case 3: {
                final BaseResponse baseResponse4 = (BaseResponse) result;
                final String rc4 = baseResponse4.getRc();
                if ("0".equals(rc4)) {
                    // As in the other branches, a null model is posted as null rather than turned
                    // into an error.
                    this.viewModel.remainUseTimes.postValue((AiPaintingRemainUseTimesBean) baseResponse4.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc4, baseResponse4.getRd()));
                return;
            }
            default: {
                final BaseResponse baseResponse5 = (BaseResponse) result;
                final String rc5 = baseResponse5.getRc();
                if ("0".equals(rc5)) {
                    // Reached for any type other than 0 to 3.
                    this.viewModel.usageRecords.postValue((UsageRecordResponse) baseResponse5.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc5, baseResponse5.getRd()));
            }
        }
    }
}
