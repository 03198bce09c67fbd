package app.viewmodel;

import app.base.BaseCallback;
import android.text.TextUtils;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;

import java.util.List;

/**
 * Type 0 posts the item list, type 1 a delete result, and every other type a message string.
 */
public final class HistoryCallback extends BaseCallback {
    public final int type;
    public final HistoryViewModel viewModel;

    public HistoryCallback(final HistoryViewModel viewModel, final HistoryViewModel historyViewModel, final int type) {
        super(historyViewModel);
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
                    // The model is cast to a raw List without a null check.
                    this.viewModel.items.postValue((List) baseResponse.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                return;
            }
            case 1: {
                // A delete never reads the model or getRd(). Failure uses the same fixed message
                // string as FeedbackCallback.
                final String rc2 = ((BaseResponse) result).getRc();
                if ("0".equals(rc2)) {
                    this.viewModel.deleteSuccess.postValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, "\u53cd\u9988\u5931\u8d25"));
                return;
            }
            default: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc3 = baseResponse2.getRc();
                if ("0".equals(rc3)) {
                    final String model = (String) baseResponse2.getModel();
                    // A null or empty message is skipped, so nothing is posted.
                    if (!TextUtils.isEmpty(model)) {
                        // Set, not posted: two uploads ending in one main-thread turn would
                        // otherwise keep only the last URL.
                        this.viewModel.message.setValue(model);
                    }
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc3, baseResponse2.getRd()));
            }
        }
    }
}
