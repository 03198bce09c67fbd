/*
 * Routes a decoded server reply to one of CashViewModel's LiveData fields, with the branch fixed
 * by the type number given at construction. Each branch casts the result to BaseResponse and
 * treats an rc equal to "0" as success. A null or any other rc posts an ErrorBean built from rc
 * and rd to errorLiveData. CashViewModel creates it with type 1 in loadCashOrder and type 2 in
 * queryOrderStatus.
 */
package app.viewmodel;

import app.base.BaseCallback;
import app.ui.BaseViewModel;
import com.velvorix.ai.wssp.mvvm.model.BaseResponse;
import com.velvorix.ai.wssp.mvvm.model.BillCashResponse;
import com.velvorix.ai.wssp.mvvm.model.CashOrderResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.OrderStatusResponse;

public final class CashOrderCallback extends BaseCallback {
    /**
     * Selects the branch in onResult: 0 and 3 post to cashOrder, 1 to orderStatus, 2 to
     * actionDone, and any other value to billCash.
     */
    public final int type;
    public final CashViewModel viewModel;

    /**
     * viewModel receives the posted values and baseViewModel is passed to BaseCallback;
     * CashViewModel passes itself as both.
     */
    public CashOrderCallback(final CashViewModel viewModel, final BaseViewModel baseViewModel, final int type) {
        super(baseViewModel);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(final Object result) {
        switch (this.type) {
            case 0: {
                // Types 0 and 3 run identical code: the model is cast to CashOrderResponse and
                // posted even when it is null.
                final BaseResponse baseResponse = (BaseResponse) result;
                final String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    this.viewModel.cashOrder.postValue((CashOrderResponse) baseResponse.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                return;
            }
            case 2: {
                final BaseResponse baseResponse2 = (BaseResponse) result;
                final String rc2 = baseResponse2.getRc();
                if ("0".equals(rc2)) {
                    // Only success is signalled; the reply's model, if any, is not read.
                    this.viewModel.actionDone.postValue(Boolean.TRUE);
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc2, baseResponse2.getRd()));
                return;
            }
            case 3: {
                final BaseResponse baseResponse3 = (BaseResponse) result;
                final String rc3 = baseResponse3.getRc();
                if ("0".equals(rc3)) {
                    this.viewModel.cashOrder.postValue((CashOrderResponse) baseResponse3.getModel());
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc3, baseResponse3.getRd()));
                return;
            }
            case 1: {
                final BaseResponse baseResponse4 = (BaseResponse) result;
                final String rc4 = baseResponse4.getRc();
                if ("0".equals(rc4)) {
                    // Unlike types 0 and 3, a null model on success is dropped without posting
                    // anything, not even an error.
                    final OrderStatusResponse orderStatusResponse = (OrderStatusResponse) baseResponse4.getModel();
                    if (orderStatusResponse != null) {
                        this.viewModel.orderStatus.postValue(orderStatusResponse);
                    }
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc4, baseResponse4.getRd()));
                return;
            }
            default: {
                final BaseResponse baseResponse5 = (BaseResponse) result;
                final String rc5 = baseResponse5.getRc();
                if ("0".equals(rc5)) {
                    // Reached for every type outside 0 to 3, such as 4; a null BillCashResponse is
                    // likewise skipped silently.
                    final BillCashResponse billCashResponse = (BillCashResponse) baseResponse5.getModel();
                    if (billCashResponse != null) {
                        this.viewModel.billCash.postValue(billCashResponse);
                    }
                    return;
                }
                this.viewModel.errorLiveData.postValue(new ErrorBean(rc5, baseResponse5.getRd()));
            }
        }
    }
}
