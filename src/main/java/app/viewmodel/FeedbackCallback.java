package app.viewmodel;

import app.base.BaseCallback;
import android.text.TextUtils;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;

/**
 * Handles FeedbackViewModel responses. Type 0 handles the uploaded image URL, and every other type
 * handles a submission. An rc of "0" counts as success.
 */
public final class FeedbackCallback extends BaseCallback {
    public final int type;
    public final FeedbackViewModel viewModel;

    public FeedbackCallback(final FeedbackViewModel viewModel, final FeedbackViewModel baseViewModel, final int type) {
        super(baseViewModel);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(final Object result) {
        switch (this.type) {
            default: {
                final BaseResponse baseResponse = (BaseResponse) result;
                final String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    this.viewModel.submitted.postValue(Boolean.TRUE);
                    return;
                }
                // A failed submission reports the server code with a fixed message, not getRd().
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc, "\u53cd\u9988\u5931\u8d25"));
                return;
            }
            case 0: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc2 = baseResponse2.getRc();
                if ("0".equals(rc2)) {
                    final String model = (String) baseResponse2.getModel();
                    // A null or empty URL is dropped silently, so nothing is posted to
                    // uploadedImageUrl.
                    if (!TextUtils.isEmpty(model)) {
                        // Set, not posted: two uploads ending in one main-thread turn would
                        // otherwise keep only the last URL.
                        this.viewModel.uploadedImageUrl.setValue(model);
                    }
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, baseResponse2.getRd()));
            }
        }
    }
}
