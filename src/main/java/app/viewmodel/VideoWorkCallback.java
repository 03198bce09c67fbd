/*
 * Posts the VideoWorkResponse of a successful reply (rc "0") to VideoViewModel.workDetail, the
 * same field VideoPollCallback fills, and sends any other rc with rd to errorLiveData.
 */
package app.viewmodel;

import app.base.BaseCallback;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

public final class VideoWorkCallback extends BaseCallback {
    public final VideoViewModel viewModel;

    public VideoWorkCallback(final VideoViewModel viewModel, final VideoViewModel videoViewModel) {
        super(videoViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(final Object result) {
        final BaseResponse baseResponse = (BaseResponse) result;
        final String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            // There is no null check, so a success without a model posts null to workDetail.
            this.viewModel.workDetail.postValue(((VideoWorkBaseResponse.VideoWorkResponse)baseResponse.getModel()));
            return;
        }
        this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
