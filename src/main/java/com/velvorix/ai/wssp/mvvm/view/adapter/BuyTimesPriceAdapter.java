/*
 * Binds each BuyTimesPriceBean into a recycler_item_buy_times_price row that shows its csnum value
 * and its rmb price after a ￥ sign. The bean's selected flag is copied onto the container and both
 * count labels, so their selector-driven looks switch together. Selection lives in the beans, so
 * whoever changes it must refresh the adapter before convert runs again and redraws the rows.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.BuyTimesPriceBean;

/**
 * 购买的价格次数
 */
public class BuyTimesPriceAdapter extends BaseQuickAdapter<BuyTimesPriceBean, BaseViewHolder> {

    public BuyTimesPriceAdapter() {
        super(R.layout.recycler_item_buy_times_price);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BuyTimesPriceBean item) {
        ShapeConstraintLayout clParent = holder.getView(R.id.cl_parent);
        ShapeTextView tvTimes = holder.getView(R.id.tv_times);
        ShapeTextView shapeTextView = holder.getView(R.id.tv_times_text);
        TextView tvPrice = holder.getView(R.id.tv_price);
        tvTimes.setText(item.getCsnum());
        tvPrice.setText("￥" + item.getRmb());
        // Both branches set all three views, so a recycled row never keeps the selected look of an
        // earlier item.
        if (item.isSelected()) {
            clParent.setSelected(true);
            tvTimes.setSelected(true);
            shapeTextView.setSelected(true);
        } else {
            clParent.setSelected(false);
            tvTimes.setSelected(false);
            shapeTextView.setSelected(false);
        }
    }
}
