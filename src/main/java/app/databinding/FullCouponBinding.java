package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_full_coupon}, in the form Android's view binding generates.
 * FullCouponDialog looks the views up in the inflated layout and passes them to the constructor.
 */
public final class FullCouponBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCouponMoney;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    public FullCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvCouponMoney, @NonNull TextView tvDay, @NonNull TextView tvGet,
            @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCouponMoney = tvCouponMoney;
        this.tvDay = tvDay;
        this.tvGet = tvGet;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
