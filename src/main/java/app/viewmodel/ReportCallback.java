/*
 * Turns each decoded BaseResponse into a LiveData update on a ReportViewModel; the type fixed at
 * construction chooses the branch. An rc of "0" counts as success and posts that branch's value.
 * Any other rc, including null, posts an ErrorBean to errorLiveData instead.
 */
package app.viewmodel;

import app.base.BaseCallback;
import android.text.TextUtils;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;

import java.util.List;

/**
 * Type 0 posts the report list, type 1 a report submission, and every other type an uploaded
 * image URL.
 */
public final class ReportCallback extends BaseCallback {
    public final int type;
    public final ReportViewModel viewModel;

    /**
     * super receives the second view model, while the posts go to the first, so passing two
     * different objects splits them apart.
     */
    public ReportCallback(final ReportViewModel viewModel, final ReportViewModel reportViewModel, final int type) {
        super(reportViewModel);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(final Object result) {
        switch (this.type) {
            case 0: {
                final BaseResponse baseResponse = (BaseResponse) result;
                final String rc = baseResponse.getRc();
                // "0".equals keeps a null rc from throwing; a null rc goes to the error post.
                if ("0".equals(rc)) {
                    // The model is cast to a raw List without a null check.
                    this.viewModel.reportList.postValue((List) baseResponse.getModel());
                    return;
                }
                // The server's getRd() text becomes the error message, both here and in the
                // default branch.
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                return;
            }
            case 1: {
                // A submission never reads the model or getRd(). Failure uses the same fixed message
                // string as FeedbackCallback.
                final String rc2 = ((BaseResponse) result).getRc();
                if ("0".equals(rc2)) {
                    this.viewModel.reportSubmitted.postValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, "\u53cd\u9988\u5931\u8d25"));
                return;
            }
            // Every type other than 0 and 1, for example 2, takes this upload branch.
            default: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc3 = baseResponse2.getRc();
                if ("0".equals(rc3)) {
                    // A model that is not a String makes this cast throw ClassCastException.
                    final String model = (String) baseResponse2.getModel();
                    // A null or empty URL is skipped, so nothing is posted.
                    if (!TextUtils.isEmpty(model)) {
                        // Set, not posted: two uploads ending in one main-thread turn would
                        // otherwise keep only the last URL.
                        this.viewModel.uploadedImageUrl.setValue(model);
                    }
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc3, baseResponse2.getRd()));
            }
        }
    }
}
