/*
 * Feeds the consumption-record screen from its LiveData. Case 0 loads a page of bills into
 * activity.recordAdapter, case 1 toasts an error, and any other id hides the loading indicator.
 * Paging state lives on the activity: currentPage decides whether a page replaces the list or is
 * added to it, and isNoMoreData takes the response's isLastPage flag.
 */
package app.callback;

import androidx.lifecycle.Observer;

import app.util.AppUtil;
import com.velvorix.ai.wssp.mvvm.model.BillCashResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.view.activity.ConsumeRecordActivity;

// Observers of ConsumeRecordActivity; caseId selects which one this is.
public final class ConsumeRecordCallback implements Observer {
    /**
     * Picks the branch in onChanged; the posted value must match the type that branch casts to.
     */
    public final int caseId;
    public final ConsumeRecordActivity activity;

    public ConsumeRecordCallback(ConsumeRecordActivity consumeRecordActivity, int i) {
        this.caseId = i;
        this.activity = consumeRecordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConsumeRecordActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                BillCashResponse billCashResponse = (BillCashResponse) obj;
                int i = ConsumeRecordActivity.DEFAULT_VALUE;
                // billCashResponse must be non-null. isNoMoreData is set before the list is
                // checked, so a page with no rows can still end paging.
                activity.isNoMoreData = billCashResponse.isLastPage();
                // A null or empty list leaves the adapter untouched, except that an empty first
                // page clears the earlier rows.
                if (billCashResponse.getList() != null && !billCashResponse.getList().isEmpty()) {
                    // Page 1 replaces every row and later pages are added at the end. groupByMonth
                    // gets false for the first page and true for later ones, so a later page is
                    // grouped differently from the first.
                    if (activity.currentPage == 1) {
                        activity.recordAdapter.setNewInstance(ConsumeRecordActivity.groupByMonth(billCashResponse.getList(), false));
                        return;
                    } else {
                        activity.recordAdapter.addData(ConsumeRecordActivity.groupByMonth(billCashResponse.getList(), true));
                        return;
                    }
                } else {
                    if (activity.currentPage == 1) {
                        activity.recordAdapter.setNewInstance(null);
                    }
                    return;
                }
            case 1:
                ErrorBean errorBean = (ErrorBean) obj;
                int i3 = ConsumeRecordActivity.DEFAULT_VALUE;
                // A null ErrorBean throws NullPointerException here.
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                return;
            default:
                Boolean bool = (Boolean) obj;
                int i4 = ConsumeRecordActivity.DEFAULT_VALUE;
                AppUtil.hideLoading();
                return;
        }
    }
}
