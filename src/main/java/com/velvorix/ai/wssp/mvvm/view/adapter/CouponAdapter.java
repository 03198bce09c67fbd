/*
 * Binds CouponResponse rows with a title, a whole-yuan amount and a usage threshold, and runs a
 * live countdown in each bound row until the coupon expires. Expiry is measured from createTime,
 * which the caller sets, plus the item's mint value in seconds. Running timers are kept in
 * countDownTimers, keyed by the row's tv_day view, so binding that view again cancels its old
 * timer first. cancelAllCountDowns stops every stored timer. At expiry, either at bind time or
 * when a timer finishes, a CouponStatusEvent carrying "timeout" is posted on the default EventBus.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import com.velvorix.ai.wssp.mvvm.model.event.CouponStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.device.CountdownTextTimer;

/**
 * 优惠券
 */
public class CouponAdapter extends BaseQuickAdapter<CouponResponse, BaseViewHolder> {
    /**
     * Epoch millis from which each coupon's mint countdown starts. If it is left at 0, elapsed
     * time is counted from the epoch, so any realistic mint makes the coupon look expired.
     */
    public long createTime;

    public CouponAdapter() {
        super(R.layout.recycler_item_coupon);
        // Taps on the selection icon reach the adapter's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.iv_selected);
    }

    /**
     * Raw map from a row's tv_day view to the CountDownTimer driving it. Because it is keyed by
     * view, each row view holds at most one timer.
     */
    public final HashMap countDownTimers = new HashMap();

    @Override
    public final void convert(@NonNull BaseViewHolder holder, CouponResponse item) {
        holder.setText(R.id.tv_coupon_title, item.getDesp());
        // Amounts are decimal strings cut down to whole yuan, so "20.9" shows as 20, and a
        // threshold of 0 or less shows 全场可用. A null or non-numeric string throws here.
        double rmb = Double.parseDouble(item.getRmb());
        holder.setText(R.id.tv_coupon_price, String.valueOf((int) rmb));
        double rmbtj = Double.parseDouble(item.getRmbtj());
        if (rmbtj > 0) {
            holder.setText(R.id.tv_condition, "(满" + (int) rmbtj + "可用)");
        } else {
            holder.setText(R.id.tv_condition, "(全场可用)");
        }

        TextView tvDays = holder.getView(R.id.tv_day);
        TextView tvHour = holder.getView(R.id.tv_hour);
        TextView tvMinute = holder.getView(R.id.tv_minute);
        TextView tvSecond = holder.getView(R.id.tv_second);

        // a recycled item view may still be driven by the timer of its previous binding
        CountDownTimer previousTimer = (CountDownTimer) countDownTimers.remove(tvDays);
        if (previousTimer != null) {
            previousTimer.cancel();
        }

        // Remaining time is mint seconds minus the time since createTime. For example, mint "600"
        // with 100 s elapsed leaves 500000 ms. A result of zero or less posts "timeout" at once,
        // and this happens again on every rebind of an expired coupon.
        long millisLeft = Long.parseLong(item.getMint()) * 1000 - (System.currentTimeMillis() - createTime);
        if (millisLeft > 0) {
            getContext();
            CountdownTextTimer countdownTextTimer = new CountdownTextTimer(tvDays, tvHour, tvMinute, tvSecond, millisLeft);
            countdownTextTimer.setOnTimerFinishListener(() -> EventBus.getDefault().post(new CouponStatusEvent("timeout")));
            countdownTextTimer.start();
            countDownTimers.put(tvDays, countdownTextTimer);
        } else {
            EventBus.getDefault().post(new CouponStatusEvent("timeout"));
        }

        // Both branches set the icon's state, so a recycled row never keeps an earlier selection.
        if (item.isSelected()) {
            holder.getView(R.id.iv_selected).setSelected(true);
        } else {
            holder.getView(R.id.iv_selected).setSelected(false);
        }
    }

    /**
     * Cancels every stored timer but leaves the map entries in place. A later bind of the same
     * view still removes its entry and cancels it before starting a new one.
     */
    public final void cancelAllCountDowns() {
        if (countDownTimers == null) return;
        for (Object value : (countDownTimers.entrySet())) {
            Map.Entry entry = (Map.Entry) value;
            Objects.toString(entry.getKey());
            Objects.toString(entry.getValue());
            ((CountDownTimer) entry.getValue()).cancel();
        }
    }
}
