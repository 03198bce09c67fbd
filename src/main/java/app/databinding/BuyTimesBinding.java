package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_buy_times}, in the form Android's view binding generates.
 * BuyTimesActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class BuyTimesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAliPay;

    @NonNull
    public final ConstraintLayout clWeChat;

    @NonNull
    public final ImageView ivAliPaySelected;

    @NonNull
    public final ImageView ivWeChatSelected;

    @NonNull
    public final RecyclerView rvPrices;

    @NonNull
    public final ShapeTextView tvBuyTimes;

    @NonNull
    public final TextView tvRemainTimes;

    public BuyTimesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAliPay,
            @NonNull ConstraintLayout clWeChat, @NonNull ImageView ivAliPaySelected,
            @NonNull ImageView ivWeChatSelected, @NonNull RecyclerView rvPrices,
            @NonNull ShapeTextView tvBuyTimes, @NonNull TextView tvRemainTimes) {
        this.rootView = rootView;
        this.clAliPay = clAliPay;
        this.clWeChat = clWeChat;
        this.ivAliPaySelected = ivAliPaySelected;
        this.ivWeChatSelected = ivWeChatSelected;
        this.rvPrices = rvPrices;
        this.tvBuyTimes = tvBuyTimes;
        this.tvRemainTimes = tvRemainTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
