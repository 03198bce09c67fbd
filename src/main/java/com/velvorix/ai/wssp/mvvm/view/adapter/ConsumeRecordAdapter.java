/*
 * Renders a mixed list of BillCashBean rows in two shapes, chosen by getItemType. Title rows show
 * a year and month heading cut from ctime, with the 年 and 月 characters made smaller. Content rows
 * show a recharge entry with its time and its amount after a minus sign. Both layouts must be
 * registered through registerItemType before the list binds, because the base multi-item adapter
 * picks each row's layout by item type.
 */
package com.velvorix.ai.wssp.mvvm.view.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.BillCashResponse.BillCashBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ConsumeRecordAdapter extends BaseMultiItemQuickAdapter<BillCashBean, BaseViewHolder> {
    public ConsumeRecordAdapter(List<BillCashBean> data) {
        super(data);
    }

    /** Lets ConsumeRecordActivity register the title and record layouts (addItemType is protected). */
    public final void registerItemType(int type, int layoutResId) {
        addItemType(type, layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, BillCashBean item) {
        switch (item.getItemType()) {
            case BillCashBean.TYPE_TITLE:
                String timeStr = item.getCtime();
                // When ctime contains 月, everything after the last 月 is cut off, so a value shaped
                // like AAAA年BB月CC日 becomes AAAA年BB月. Otherwise the whole string is kept.
                if (!TextUtils.isEmpty(item.getCtime()) && item.getCtime().contains("月")) {
                    try {
                        timeStr = item.getCtime().substring(0, item.getCtime().lastIndexOf("月") + 1);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder(timeStr);
                try {
                    // A character that is missing gives an index of -1, and setSpan then throws on
                    // the negative start. The catch skips any span not yet applied and still shows
                    // the plain heading text, so a heading without 年 gets no smaller characters at
                    // all.
                    int startyear = timeStr.indexOf("年");
                    int endyear = startyear + 1;
                    int startmonth = timeStr.indexOf("月");
                    int endmonth = startmonth + 1;
                    ssb.setSpan(CharacterStyle.wrap(new AbsoluteSizeSpan(AutoSizeUtils.sp2px(getContext(), 10))), startyear, endyear, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(CharacterStyle.wrap(new AbsoluteSizeSpan(AutoSizeUtils.sp2px(getContext(), 10))), startmonth, endmonth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception ex) {
                    ex.getMessage();
                }
                holder.setText(R.id.tv_time, ssb);
                break;
            case BillCashBean.TYPE_CONTENT:
                item.getRctype();
                // Every content row shows the fixed label 会员充值 and puts a minus sign before the
                // amount, whatever rctype holds, because the getRctype result is not used.
                String rmbStr = item.getRmb();
                timeStr = item.getCtime();
                holder.setText(R.id.tv_name, "会员充值");
                holder.setText(R.id.tv_time, timeStr);
                holder.setText(R.id.tv_price, "-" + rmbStr);
                break;
        }
    }
}
