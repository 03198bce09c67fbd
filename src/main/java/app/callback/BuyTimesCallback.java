/*
 * Handles BuyTimesActivity's LiveData and price-list clicks, with one instance per caseId that
 * reads and writes the activity's fields directly. Cases 0 to 2 show the remaining count, toast
 * errors and hide the loading indicator. Case 3 takes a created order, stores its crgid in
 * activity.orderId and passes the order data to PayHelper according to activity.payWay. Case 4
 * handles an order status result, scheduling another BackgroundTask poll on the activity's
 * single-thread executor while the status is "0". A click stores the chosen price and moves the
 * selected flag in activity.priceList to the clicked row.
 */
package app.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.BuyTimesBinding;
import app.device.PrefsStore;
import app.pay.PayHelper;
import app.util.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.AiPaintingRemainUseTimesBean;
import com.velvorix.ai.wssp.mvvm.model.BuyTimesPriceBean;
import com.velvorix.ai.wssp.mvvm.model.CashOrderResponse;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.OrderStatusResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.BuyTimesActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Observers and the price item click handler of BuyTimesActivity; caseId selects which one this is.
public final class BuyTimesCallback implements Observer, OnItemClickListener {
    /**
     * Fixed per instance and picks the branch in onChanged; the posted value must be of the type
     * that branch casts to, or a ClassCastException is thrown.
     */
    public final int caseId;
    public final BuyTimesActivity activity;

    public BuyTimesCallback(BuyTimesActivity buyTimesActivity, int i) {
        this.caseId = i;
        this.activity = buyTimesActivity;
    }

    @Override
    public void onChanged(Object obj) {
        BuyTimesActivity activity = this.activity;
        // Case 5 behaves like case 1, and any id outside 0 to 5 behaves like case 2.
        switch (this.caseId) {
            case 0:
                AiPaintingRemainUseTimesBean aiPaintingRemainUseTimesBean = (AiPaintingRemainUseTimesBean) obj;
                int i = BuyTimesActivity.DEFAULT_VALUE;
                // A null bean leaves the shown count unchanged.
                if (aiPaintingRemainUseTimesBean != null) {
                    // The count is kept in selectedIndex and shown through string concatenation,
                    // so 7 is displayed as "7".
                    activity.selectedIndex = aiPaintingRemainUseTimesBean.getCount();
                    ((BuyTimesBinding) activity.binding).tvRemainTimes.setText("" + activity.selectedIndex);
                    return;
                }
                return;
            case 1:
                ErrorBean errorBean = (ErrorBean) obj;
                int i2 = BuyTimesActivity.DEFAULT_VALUE;
                // errorBean is read without a null check, so a null value throws
                // NullPointerException.
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                int i3 = BuyTimesActivity.DEFAULT_VALUE;
                AppUtil.hideLoading();
                return;
            case 3:
                CashOrderResponse cashOrderResponse = (CashOrderResponse) obj;
                // payWay "1" sends the plain order string with TYPE_ALIPAY, and "2" sends the
                // params object's toString with TYPE_WECHAT; any other payWay, or a null response,
                // does nothing.
                if ("1".equals(activity.payWay)) {
                    if (cashOrderResponse != null) {
                        String orderstr4alipay = cashOrderResponse.getOrderstr4alipay();
                        activity.orderId = cashOrderResponse.getCrgid();
                        PayHelper.getInstance(activity.activity);
                        PayHelper.startPay(PayHelper.TYPE_ALIPAY, orderstr4alipay);
                        return;
                    }
                    return;
                } else if ("2".equals(activity.payWay) && cashOrderResponse != null) {
                    activity.orderId = cashOrderResponse.getCrgid();
                    // In this path getOrderparams4webchat must return non-null, because toString
                    // is called on it without a check.
                    CashOrderResponse.Orderparams4webchatBean orderparams4webchat = cashOrderResponse.getOrderparams4webchat();
                    orderparams4webchat.toString();
                    PayHelper.getInstance(activity.activity);
                    String orderParams = orderparams4webchat.toString();
                    PayHelper.startPay(PayHelper.TYPE_WECHAT, orderParams);
                    return;
                } else {
                    return;
                }
            case 4:
                OrderStatusResponse orderStatusResponse = (OrderStatusResponse) obj;
                int i4 = BuyTimesActivity.DEFAULT_VALUE;
                String status = orderStatusResponse.getStatus();
                // Status "0" means still pending and "1" means success; any other value, including
                // null, is reported as a payment failure.
                if ("0".equals(status)) {
                    // Order still pending: poll again, at most 10 times
                    int i5 = activity.queryCount;
                    // queryCount keeps its value across callbacks. With queryCount at 9, one more
                    // poll runs and the count becomes 10, so the next pending result shows the
                    // busy-server toast.
                    if (i5 < 10) {
                        activity.queryCount = i5 + 1;
                        BackgroundTask runnable = new BackgroundTask(activity, 0);
                        Thread thread = new Thread(runnable);
                        ExecutorService executorService = activity.executor;
                        // A missing or shut-down executor is replaced with a new single-thread
                        // one, so polls run one at a time off the main thread.
                        if (executorService == null || executorService.isShutdown()) {
                            activity.executor = Executors.newSingleThreadExecutor();
                        }
                        activity.executor.execute(thread);
                        return;
                    }
                    AppUtil.showToast(activity, activity.getString(R.string.failed_for_busy_server_tip));
                } else if ("1".equals(status)) {
                    AppUtil.showToast(activity, activity.getString(R.string.pay_succeed_tip));
                    // The remaining use count is reloaded only for a logged-in user.
                    if (PrefsStore.isLoggedIn(activity)) {
                        activity.videoViewModel.loadRemainUseTimes(activity);
                    }
                } else {
                    AppUtil.showToast(activity, activity.getString(R.string.pay_failed_tip));
                }
                return;
            case 5:
                ErrorBean errorBean2 = (ErrorBean) obj;
                int i6 = BuyTimesActivity.DEFAULT_VALUE;
                AppUtil.showToast(activity, errorBean2.getErrorMsg());
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i7 = BuyTimesActivity.DEFAULT_VALUE;
                AppUtil.hideLoading();
                return;
        }
    }

    /**
     * Stores the clicked row as selectedPrice and marks only the matching index as selected, then
     * redraws the list; a negative position or a null row changes nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = BuyTimesActivity.DEFAULT_VALUE;
        BuyTimesActivity activity = this.activity;
        if (i >= 0 && i <= baseQuickAdapter.getData().size()) {
            activity.selectedPrice = (BuyTimesPriceBean) baseQuickAdapter.getData().get(i);
            if (activity.selectedPrice != null) {
                // The loop index of priceList is compared with the adapter position, so priceList
                // and the adapter data must be in the same order.
                for (int i3 = 0; i3 < activity.priceList.size(); i3++) {
                    if (i3 == i) {
                        ((BuyTimesPriceBean) activity.priceList.get(i3)).setSelected(true);
                    } else {
                        ((BuyTimesPriceBean) activity.priceList.get(i3)).setSelected(false);
                    }
                }
                // Every row is redrawn because two rows change: the old selection and the new one.
                baseQuickAdapter.notifyDataSetChanged();
            }
        }
    }
}
