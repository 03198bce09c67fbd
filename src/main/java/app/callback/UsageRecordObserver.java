/*
 * Applies paged usage-record results to the list screen according to mode. Mode 0 replaces the
 * adapter's rows on page 1 or appends them on later pages, then toggles load-more and a footer
 * from the last-page flag. Mode 1 toasts the server's error message. Any other mode hides loading
 * and ends whichever refresh or load-more animation is running. The pageNum and isLastPage fields
 * on the activity are the state shared with the screen.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.UsageRecordResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.UsageRecordActivity;

import app.util.AppUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class UsageRecordObserver implements Observer {
    public final int mode;
    public final UsageRecordActivity activity;

    public UsageRecordObserver(UsageRecordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        UsageRecordActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    UsageRecordResponse usageRecordResponse = (UsageRecordResponse) response;
                    if (usageRecordResponse != null) {
                        // isLastPage is updated even when the list is empty, so an empty final
                        // page still turns load-more off.
                        activity.isLastPage = usageRecordResponse.isLastPage();
                        if (usageRecordResponse.getList() != null && !usageRecordResponse.getList().isEmpty()) {
                            // For example, pageNum 1 replaces all rows with setNewInstance, and
                            // pageNum 3 appends with addData. A null or empty list leaves the
                            // existing rows untouched on any page.
                            if (activity.pageNum == 1) {
                                activity.recordAdapter.setNewInstance(usageRecordResponse.getList());
                            } else {
                                activity.recordAdapter.addData(usageRecordResponse.getList());
                            }
                        }
                        // The footer appears only on the last page. It is removed otherwise, so it
                        // never sits in the middle of a list that can still grow.
                        if (activity.isLastPage) {
                            activity.binding.smartRefresh.setEnableLoadMore(false);
                            activity.recordAdapter.setFooterView(activity.footerView);
                        } else {
                            activity.binding.smartRefresh.setEnableLoadMore(true);
                            activity.recordAdapter.removeFooterView(activity.footerView);
                        }
                    }
                    break;
                }

            case 1:
                {
                    ErrorBean errorBean = (ErrorBean) response;
                    AppUtil.showToast(activity, errorBean.getErrorMsg());
                    break;
                }

            default:
                {
                    // Loading is hidden on every call of this mode, whatever the refresh state is.
                    AppUtil.hideLoading();

                    // Only the animation currently running is finished. In any other state, such
                    // as idle, neither finish call is made.
                    if (RefreshState.Refreshing == activity.binding.smartRefresh.getState()) {
                        activity.binding.smartRefresh.finishRefresh();
                    } else if (RefreshState.Loading == activity.binding.smartRefresh.getState()) {
                        activity.binding.smartRefresh.finishLoadMore();
                    }
                    break;
                }
        }
    }
}
