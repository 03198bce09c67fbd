/*
 * One class acts as the click handler and as each LiveData observer of the report reason list,
 * with mode choosing the role at construction. A click passes the tapped reason to ReportActivity
 * as JSON, together with the list screen's wkId and reportType. onChanged routes reason lists to
 * the adapter, hides the loading dialog, or toasts the error message.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.ReportResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportListActivity;

import java.util.List;

import app.util.AppUtil;

/**
 * Item click handler and observers of ReportListActivity: mode 0 opens ReportActivity for the
 * clicked reason, 1 takes the reason list, 2 the request-finished flag and 3 a server error.
 */
public final class ReportListListener implements Observer, OnItemClickListener {
    public final ReportListActivity activity;
    public final int mode;

    public ReportListListener(ReportListActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportResponse report = (ReportResponse) adapter.getData().get(position);
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("wkId", activity.wkId);
        intent.putExtra("reportType", activity.reportType);
        // Gson turns the reason into a string extra, so ReportActivity must parse reportStr back
        // into a ReportResponse.
        intent.putExtra("reportStr", new Gson().toJson(report));
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Object value) {
        ReportListActivity activity = this.activity;
        switch (mode) {
            case 1:
                // setNewInstance replaces the adapter's list with the posted one, so each reply
                // redraws the whole list.
                activity.adapter.setNewInstance((List<ReportResponse>) value);
                return;
            case 2:
                AppUtil.hideLoading();
                return;
            // Any mode other than 1 and 2, including 0 and 3, lands here and treats value as an
            // ErrorBean.
            default:
                ErrorBean errorBean = (ErrorBean) value;
                AppUtil.showToast(activity, errorBean.getErrorMsg());
                return;
        }
    }
}
