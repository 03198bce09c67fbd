package app.databinding;


import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code pop_exchange_vip}, in the form Android's view binding generates.
 * MineFragment looks the views up in the inflated layout and passes them to the constructor.
 * The exchange-VIP popup takes its content view from the public {@link #root} field.
 */
public final class PopExchangeVipBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeEditText etCardPsd;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvExchange;

    public PopExchangeVipBinding(@NonNull ConstraintLayout root, @NonNull ShapeEditText etCardPsd,
            @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvExchange) {
        this.root = root;
        this.etCardPsd = etCardPsd;
        this.tvCancel = tvCancel;
        this.tvExchange = tvExchange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
