/*
 * Delivers text-examination replies to GenerateViewModel. Type 0 posts the decoded
 * TextExamineResponse to examineResult, and every other type posts TRUE to examineSuccess. An rc
 * of "0" is success; otherwise an ErrorBean with rc and rd goes to errorLiveData.
 */
package app.viewmodel;

import app.base.BaseCallback;
import app.ui.BaseViewModel;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.TextExamineResponse;

public final class TextExamineCallback extends BaseCallback {
    public final int type;
    public final GenerateViewModel viewModel;

    public TextExamineCallback(final GenerateViewModel viewModel, final BaseViewModel baseViewModel, final int type) {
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
                    // There is no null check, so a success without a model posts null to
                    // examineResult.
                    this.viewModel.examineResult.postValue((TextExamineResponse) baseResponse.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                return;
            }
            default: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc2 = baseResponse2.getRc();
                if ("0".equals(rc2)) {
                    // The reply's model is not read; only success is signalled.
                    this.viewModel.examineSuccess.postValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, baseResponse2.getRd()));
            }
        }
    }
}
