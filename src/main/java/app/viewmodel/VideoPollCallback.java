/*
 * Reads each poll reply for a video work and records in VideoViewModel.polling whether
 * RetryPollFunction should stop, where true means stop. A work in process state "2" is posted to
 * workDetail, and states "0" and "3" keep polling going. State "1", a missing model and any rc
 * other than "0" stop polling and report an error.
 */
package app.viewmodel;

import app.base.BaseCallback;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;

public final class VideoPollCallback extends BaseCallback {

    public final VideoViewModel viewModel;

    public VideoPollCallback(final VideoViewModel viewModel, final VideoViewModel videoViewModel) {
        super(videoViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable th) {
        if (th.getMessage() == null || !th.getMessage().equals("\u8f6e\u8be2\u7ed3\u675f")) {
            super.onError(th);
        } else {
            th.getMessage();
        }
    }

    @Override
    public final void onResult(final Object result) {
        final BaseResponse baseResponse = (BaseResponse) result;
        final String rc = baseResponse.getRc();

        if ("0".equals(rc)) {
            VideoWorkBaseResponse.VideoWorkResponse videoWorkResponse = (VideoWorkBaseResponse.VideoWorkResponse) baseResponse.getModel();
            if (videoWorkResponse != null) {
                // An unknown state returns without posting or touching polling, so the previous
                // polling value decides the next round.
                switch (videoWorkResponse.getProcessState()) {
                    case "2":
                        this.viewModel.polling = true;
                        this.viewModel.workDetail.postValue(videoWorkResponse);
                        return;
                    case "3":
                    case "0":
                        this.viewModel.polling = false;
                        return;
                    case "1":
                        this.viewModel.polling = true;
                        // Fixed code "9527" with a fixed message; the same pair is posted below
                        // when the model is null.
                        this.viewModel.errorLiveData.postValue(new ErrorBean("9527", "\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"));
                        return;
                    default:
                        return;
                }
            }

            this.viewModel.polling = true;
            this.viewModel.errorLiveData.postValue(new ErrorBean("9527", "\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"));
            return;
        }
        this.viewModel.polling = true;
        this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
