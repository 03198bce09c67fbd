/*
 * Binds each UsageRecordBean into a recycler_item_usage_record row showing its notes, its ctime
 * formatted with DateFormatUtils style 9, and its usage count.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.UsageRecordResponse.UsageRecordBean;

import util.DateFormatUtils;

/**
 * 使用记录
 */
public class UsageRecordAdapter extends BaseQuickAdapter<UsageRecordBean, BaseViewHolder> {
    public UsageRecordAdapter() {
        super(R.layout.recycler_item_usage_record);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, UsageRecordBean item) {
        // A null or empty notes value is shown as an empty string instead of being passed through.
        holder.setText(R.id.tv_title, TextUtils.isEmpty(item.getNotes()) ? "" : item.getNotes());
        holder.setText(R.id.tv_time, DateFormatUtils.formatTime(9, item.getCtime()));
        // The count is turned into text by concatenating it with an empty string.
        holder.setText(R.id.tv_use_times, item.getUsageCount() + "");
    }
}
