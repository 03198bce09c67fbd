package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code dialog_fragment_new_coupon}, in the form Android's view binding generates.
 * NewCouponDialog looks the views up in the inflated layout and passes them to the constructor.
 */
public final class NewCouponBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCouponMoney;

    public NewCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvCondition, @NonNull TextView tvConfirm,
            @NonNull TextView tvCouponMoney) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCondition = tvCondition;
        this.tvConfirm = tvConfirm;
        this.tvCouponMoney = tvCouponMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
