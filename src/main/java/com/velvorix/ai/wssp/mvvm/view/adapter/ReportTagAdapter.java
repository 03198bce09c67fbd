/*
 * Binds ReportTagBean tags into recycler_item_report_tag chips that show stagname. The text colour
 * and stroke background switch with the bean's selected flag. Selection is stored on the beans, so
 * a change appears only after the caller refreshes the adapter.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.ReportTagBean;

public class ReportTagAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {
    public ReportTagAdapter() {
        super(R.layout.recycler_item_report_tag);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ReportTagBean item) {
        holder.setText(R.id.tv_tag, item.getStagname());
        // Each branch sets both colour and background, so a recycled chip never keeps the previous
        // tag's highlight.
        if (item.isSelected()) {
            holder.setTextColor(R.id.tv_tag, getContext().getResources().getColor(R.color.color_theme));
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_theme_stroke_8);
        } else {
            holder.setTextColor(R.id.tv_tag, getContext().getResources().getColor(R.color.txt_c2));
            holder.setBackgroundResource(R.id.tv_tag, R.drawable.shape_ebedf0_stroke_8);
        }
    }
}
