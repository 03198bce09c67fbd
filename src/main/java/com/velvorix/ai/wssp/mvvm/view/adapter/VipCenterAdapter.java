/*
 * Binds VipPriceModel plans into price cards. When a selected coupon applies to a plan, the card
 * shows the plan price minus the coupon amount and a deduction label; otherwise it shows the raw
 * price and the per text. selectedCoupon is set from outside, and the caller must refresh the
 * adapter after changing it or a plan's selection for the cards to redraw. A selected card gets a
 * gradient background with a stroke and selected labels, and an unselected card gets flat grey.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * 会员中心/VIP充值
 */
public class VipCenterAdapter extends BaseQuickAdapter<VipPriceModel, BaseViewHolder> {
    /**
     * Chosen coupon, which counts only when it is non-null, flagged selected, and the plan price
     * is at least both its threshold rmbtj and its amount rmb.
     */
    public CouponResponse selectedCoupon;

    public VipCenterAdapter() {
        super(R.layout.recycler_item_vip_center);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, VipPriceModel item) {
        String viptype = item.getViptype();
        // time is parsed before it is needed, so a non-numeric value throws even on cards that
        // never use it.
        int vipTime = Integer.parseInt(item.getTime());

        String vipdesp = item.getVipdesp();
        // An empty vipdesp hides tv_percent and clears its text, so a recycled card never shows
        // old text.
        if (!TextUtils.isEmpty(vipdesp)) {
            holder.getView(R.id.tv_percent).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_percent, vipdesp);
        } else {
            holder.getView(R.id.tv_percent).setVisibility(View.GONE);
            holder.setText(R.id.tv_percent, "");
        }
        String vipname = item.getVipname();
        holder.setText(R.id.tv_vip_type, vipname);
        String rmb = item.getRmb();
        String percentStr = item.getPer();
        TextView tvDiscount = holder.getView(R.id.tv_discount);

        // For example, plan rmb "29.9" with coupon rmb "5" and rmbtj "20" gives a discount of
        // 24.9. Requiring the price to be at least the coupon amount keeps the result from going
        // below zero.
        if (selectedCoupon != null && selectedCoupon.isSelected()
                && Double.parseDouble(rmb) >= Double.parseDouble(selectedCoupon.getRmbtj())
                && Double.parseDouble(rmb) >= Double.parseDouble(selectedCoupon.getRmb())) {
            double couponDouble = Double.parseDouble(selectedCoupon.getRmb());
            double discount = Double.parseDouble(rmb) - Double.parseDouble(selectedCoupon.getRmb());
            // Only the plan with viptype "1" and time 7 keeps one decimal, so 24.9 shows "24.9".
            // Every other plan is cut to an integer, so 24.9 shows 24. If formatting throws, "0.0"
            // is shown.
            if ("1".equals(viptype) && (vipTime == 7)) {
                String discountStr = "" + discount;
                String formatted = "0.0";
                Format format = new DecimalFormat("0.0");
                try {
                    formatted = format.format(new BigDecimal(discountStr.replace(",", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.tv_price, formatted);
            } else {
                holder.setText(R.id.tv_price, (int) discount + "");
            }
            // The coupon amount is cut to an integer as well, so 5.5 shows 红包抵扣5元.
            tvDiscount.setText("红包抵扣" + (int) couponDouble + "元");
        } else {
            // Without an applicable coupon, the price string and per text are shown exactly as
            // received.
            holder.setText(R.id.tv_price, rmb);
            tvDiscount.setText(percentStr);
        }

        ShapeConstraintLayout clParent = holder.getView(R.id.cl_parent);
        // The shape builder keeps its settings between binds of the same view. That is why the
        // unselected branch clears the gradient colours before setting the flat colour.
        if (item.isSelected()) {
            clParent.setSelected(true);
            clParent.getShapeDrawableBuilder().setSolidGradientOrientation(270).setSolidGradientColors(Color.parseColor("#FFFFCA64"), Color.parseColor("#FFFFE3AF"))
                    .setStrokeSize(1).setStrokeColor(Color.parseColor("#FFFFA41B")).intoBackground();
            holder.getView(R.id.tv_vip_type).setSelected(true);
            holder.getView(R.id.tv_price_sign).setSelected(true);
            holder.getView(R.id.tv_price).setSelected(true);
            tvDiscount.setSelected(true);
        } else {
            clParent.setSelected(false);
            clParent.getShapeDrawableBuilder().clearSolidGradientColors();
            clParent.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF5F5F5")).setStrokeSize(1).setStrokeColor(Color.parseColor("#FFF5F5F5")).intoBackground();
            holder.getView(R.id.tv_vip_type).setSelected(false);
            holder.getView(R.id.tv_price_sign).setSelected(false);
            holder.getView(R.id.tv_price).setSelected(false);
            tvDiscount.setSelected(false);
        }

    }
}
