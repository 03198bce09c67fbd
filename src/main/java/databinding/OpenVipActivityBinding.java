/*
 * Gathers nineteen views of one screen behind a single object. They are a ConstraintLayout root, a
 * CheckBox, Alipay and WeChat option containers with their selected-state icons, and two
 * RecyclerViews. The rest are the ShapeTextView confirm and VIP buttons and the status, tip, renew
 * and user-id texts. Every field is final and set once, so all must come from the same inflated
 * layout.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_open_vip}, in the form Android's view binding generates.
 * OpenVipActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class OpenVipActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Each payment option is a whole ConstraintLayout container, so a click listener set on it
     * covers the entire row. Which option is selected is shown by the separate ivAliPaySelected
     * and ivWeChatSelected icons.
     */
    @NonNull
    public final ConstraintLayout clAliPay;

    @NonNull
    public final ConstraintLayout clWeChat;

    @NonNull
    public final ImageView ivAliPaySelected;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivVipIntro;

    @NonNull
    public final ImageView ivWeChatSelected;

    /**
     * rvCommon and rvCoupon are independent lists. Each needs its own adapter and layout manager
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView rvCommon;

    @NonNull
    public final RecyclerView rvCoupon;

    /**
     * tvConfirm and tvVipBtn are ShapeTextView, not plain TextView. Turning either into a TextView
     * also means changing the constructor's parameter types.
     */
    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvOpenStatus;

    @NonNull
    public final TextView tvRenew1;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTips3;

    @NonNull
    public final TextView tvTips6;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final ShapeTextView tvVipBtn;

    /**
     * Parameters are positional and many share a type. Swapping two ImageViews or TextViews still
     * compiles but binds the wrong view.
     */
    public OpenVipActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout clAliPay, @NonNull ConstraintLayout clWeChat,
            @NonNull ImageView ivAliPaySelected, @NonNull ImageView ivCopy,
            @NonNull ImageView ivHead, @NonNull ImageView ivVipIntro,
            @NonNull ImageView ivWeChatSelected, @NonNull RecyclerView rvCommon,
            @NonNull RecyclerView rvCoupon, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvOpenStatus, @NonNull TextView tvRenew1, @NonNull TextView tvTips2,
            @NonNull TextView tvTips3, @NonNull TextView tvTips6, @NonNull TextView tvUserId,
            @NonNull ShapeTextView tvVipBtn) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.clAliPay = clAliPay;
        this.clWeChat = clWeChat;
        this.ivAliPaySelected = ivAliPaySelected;
        this.ivCopy = ivCopy;
        this.ivHead = ivHead;
        this.ivVipIntro = ivVipIntro;
        this.ivWeChatSelected = ivWeChatSelected;
        this.rvCommon = rvCommon;
        this.rvCoupon = rvCoupon;
        this.tvConfirm = tvConfirm;
        this.tvOpenStatus = tvOpenStatus;
        this.tvRenew1 = tvRenew1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTips6 = tvTips6;
        this.tvUserId = tvUserId;
        this.tvVipBtn = tvVipBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
