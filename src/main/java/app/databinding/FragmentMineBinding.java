package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.velvorix.ai.wssp.widget.MarqueeText;
import com.velvorix.ai.wssp.widget.ReboundScrollView;

/**
 * View binding for the layout {@code fragment_mine}, in the form Android's view binding generates.
 * MineFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class FragmentMineBinding implements ViewBinding {

    @NonNull
    private final ReboundScrollView rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llExchangeVip;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llSettings;

    @NonNull
    public final MarqueeText marqueeText;

    @NonNull
    public final RelativeLayout rlNotice;

    @NonNull
    public final TextView tvOpenVip;

    @NonNull
    public final TextView tvRefreshInfo;

    @NonNull
    public final TextView tvUnLogin;

    @NonNull
    public final TextView tvUseTimes;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvVipTime;

    @NonNull
    public final ShapeView viewOpenVip;

    public FragmentMineBinding(@NonNull ReboundScrollView rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivCopy, @NonNull ImageView ivHead,
            @NonNull LinearLayout llExchangeVip, @NonNull LinearLayout llFeedback,
            @NonNull LinearLayout llRecord, @NonNull LinearLayout llReport,
            @NonNull LinearLayout llService, @NonNull LinearLayout llSettings,
            @NonNull MarqueeText marqueeText, @NonNull RelativeLayout rlNotice,
            @NonNull TextView tvOpenVip, @NonNull TextView tvRefreshInfo,
            @NonNull TextView tvUnLogin, @NonNull TextView tvUseTimes, @NonNull TextView tvUserId,
            @NonNull TextView tvVipTime, @NonNull ShapeView viewOpenVip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivCopy = ivCopy;
        this.ivHead = ivHead;
        this.llExchangeVip = llExchangeVip;
        this.llFeedback = llFeedback;
        this.llRecord = llRecord;
        this.llReport = llReport;
        this.llService = llService;
        this.llSettings = llSettings;
        this.marqueeText = marqueeText;
        this.rlNotice = rlNotice;
        this.tvOpenVip = tvOpenVip;
        this.tvRefreshInfo = tvRefreshInfo;
        this.tvUnLogin = tvUnLogin;
        this.tvUseTimes = tvUseTimes;
        this.tvUserId = tvUserId;
        this.tvVipTime = tvVipTime;
        this.viewOpenVip = viewOpenVip;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }
}
