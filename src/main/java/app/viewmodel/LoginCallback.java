/*
 * Turns a decoded login-related reply into updates on LoginViewModel, with the branch fixed by the
 * constructor's type. An rc of "0" is success. Anything else, including a null rc, posts an
 * ErrorBean carrying rc and rd to errorLiveData.
 */
package app.viewmodel;

import app.base.BaseCallback;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;

/**
 * Type 1 only signals smsCodeSent. Every other type, including 0, reads a LoginResponse into
 * loginInfo.
 */
public final class LoginCallback extends BaseCallback {
    public final int type;
    public final LoginViewModel viewModel;

    /**
     * Both view model arguments are kept: viewModel receives the results, and baseViewModel is
     * passed to BaseCallback.
     */
    public LoginCallback(final LoginViewModel viewModel, final LoginViewModel baseViewModel, final int type) {
        super(baseViewModel);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(final Object result) {
        switch (this.type) {
            // Type 0 and the default branch run identical code, so any type other than 1 behaves
            // the same.
            case 0: {
                final BaseResponse baseResponse = (BaseResponse) result;
                final String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    final LoginResponse loginResponse = (LoginResponse) baseResponse.getModel();
                    if (loginResponse != null) {
                        this.viewModel.loginInfo.postValue(loginResponse);
                        return;
                    }
                    // A success with a null LoginResponse is still reported as a failure, with the
                    // fixed code "-999" and an empty message, so loginInfo never receives null
                    // from this path.
                    this.viewModel.errorLiveData.postValue(new ErrorBean("-999", ""));
                    return;
                }
                else {
                    this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                    return;
                }
            }
            case 1: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc2 = baseResponse2.getRc();
                if ("0".equals(rc2)) {
                    // No model is read on success; smsCodeSent only receives TRUE, and posting
                    // TRUE again after a later send still notifies observers.
                    this.viewModel.smsCodeSent.postValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, baseResponse2.getRd()));
                return;
            }
            default: {
                final BaseResponse baseResponse3 = (BaseResponse) result;
                final String rc3 = baseResponse3.getRc();
                if ("0".equals(rc3)) {
                    final LoginResponse loginResponse2 = (LoginResponse) baseResponse3.getModel();
                    if (loginResponse2 != null) {
                        this.viewModel.loginInfo.postValue(loginResponse2);
                        return;
                    }
                    // Same null-model guard as type 0.
                    this.viewModel.errorLiveData.postValue(new ErrorBean("-999", ""));
                    return;
                }
                else {
                    this.viewModel.errorLiveData.postValue(new ErrorBean(rc3, baseResponse3.getRd()));
                    return;
                }
            }
        }
    }
}
