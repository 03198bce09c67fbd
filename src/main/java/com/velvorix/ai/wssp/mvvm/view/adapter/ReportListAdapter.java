/*
 * Binds each ReportResponse into a recycler_item_report_list row that shows only its btagname in
 * tv_report.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.ReportResponse;

public class ReportListAdapter extends BaseQuickAdapter<ReportResponse, BaseViewHolder> {
    public ReportListAdapter() {
        super(R.layout.recycler_item_report_list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ReportResponse item) {
        holder.setText(R.id.tv_report, item.getBtagname());
    }
}
