/*
 * Runs a VIP purchase screen: it reads a plan list and a promo image URL from JSON cached in
 * PrefsStore, shows plans and coupons in two RecyclerViews, and lets a logged-in user pick a pay
 * channel and place an order through ApiClient. initData needs the view models that initViews
 * creates, and initListeners needs the adapters that initData creates. Results from the three view
 * models come back through VipCenterCallback observers. Pay outcomes arrive through the
 * PayCallback methods, which look up the order by the shared orderId field. Leaving the screen
 * goes through handleExit; on the first exit attempt by a logged-in non-VIP user, it requests a
 * status from the coupon view model instead of finishing.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;

import app.callback.VipActionClickListener;
import app.callback.VipCenterCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.AppBootUpResponse;
import com.velvorix.ai.wssp.mvvm.model.CouponResponse;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.model.VipEquityImgBean;
import com.velvorix.ai.wssp.mvvm.model.VipPriceModel;
import com.velvorix.ai.wssp.mvvm.model.event.CouponStatusEvent;
import com.velvorix.ai.wssp.mvvm.model.event.MarketReportPayEvent;
import com.velvorix.ai.wssp.mvvm.model.event.UpdateUserInfoEvent;
import com.velvorix.ai.wssp.mvvm.view.adapter.CouponAdapter;
import com.velvorix.ai.wssp.mvvm.view.adapter.VipCenterAdapter;

import databinding.OpenVipActivityBinding;

import decoration.SpacingItemDecoration;

import app.device.PrefsStore;

import app.dialog.AgreeAutoDialog;

import app.util.RxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pay.PayCallback;
import pay.PayCallbackRegistry;


import app.util.AppUtil;

import app.viewmodel.ApiCallback;
import app.viewmodel.CashOrderCallback;
import app.viewmodel.CashViewModel;
import app.viewmodel.UserViewModel;
import app.viewmodel.VipViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Implements PayCallback so that PayCallbackRegistry can deliver pay results to it. It is also the
 * single OnClickListener for every button, and onClick dispatches on the view id.
 */
public class OpenVipActivity extends BaseActivity<OpenVipActivityBinding>
        implements PayCallback, View.OnClickListener {

    public CashViewModel payViewModel;
    public UserViewModel vipInfoViewModel;
    public VipCenterAdapter vipCenterAdapter;
    public String orderId;
    /**
     * loadVipPrices sets these three fields from the first plan in the list, and createOrder sends
     * the first two as viptype and time; they stay unset until a non-empty plan list has loaded.
     */
    public String selectedVipType;
    public String selectedTime;
    public double selectedPrice;
    /**
     * initData overwrites this value with the intent extra, which is null when the extra is
     * absent.
     */
    public String analyticsSource = "我的卡片";
    /**
     * "1" marks Alipay and "2" marks WeChat, as updatePayTypeSelection and the two channel clicks
     * show; createOrder sends the value as paytype.
     */
    public String payType = "1";
    public String vipType;
    public String vipImgUrl = "";
    public List<VipPriceModel> vipPriceList = new java.util.ArrayList<>();
    public VipViewModel couponViewModel;
    public CouponAdapter couponAdapter;
    public java.util.ArrayList<CouponResponse> extraList = new java.util.ArrayList<>();

    public double originalPrice;       // 原价
    public double discountPrice;       // 折扣价
    public CouponResponse selectedCoupon; // 选中的折扣卡
    public boolean loginPrompted = false;
    /**
     * Raised on every handleExit call, so only the first call can take the status-request path;
     * later calls finish directly.
     */
    public int callCount = 0;
    /**
     * Holds the needFinish argument of the handleExit call that was deferred into a status
     * request, since that call did not finish the screen.
     */
    public boolean pendingFinish = false;
    /** Read by AgreeAutoClickListener; like the other screens' DEFAULT_VALUE it is 0. */
    public static final int defaultValue = 0;
    public String userId;

    @Override
    public final OpenVipActivityBinding createBinding() {
        // Inflated without a parent, so the detached root view becomes the binding's content root.
        View rootView = getLayoutInflater().inflate(R.layout.activity_open_vip, null, false);
        int id;
        // 逐个查找必需的子 View，缺失时抛出异常
        missingId:
        {
            // Each step stores the view's id in id before the lookup, so a break leaves id holding
            // the first missing view; the code after the block names that view in the exception.
            // Some views are only checked for presence and are not passed to the binding.
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.cl_ali_pay;
            ConstraintLayout clAliPay = ViewBindings.findChildViewById(rootView, id);
            if (clAliPay == null) {
                break missingId;
            }
            id = R.id.cl_pay_way;
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cl_userinfo;
            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.cl_we_chat;
            ConstraintLayout clWeChat = ViewBindings.findChildViewById(rootView, id);
            if (clWeChat == null) {
                break missingId;
            }
            id = R.id.iv_ali_pay;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_ali_pay_selected;
            ImageView ivAliPaySelected = ViewBindings.findChildViewById(rootView, id);
            if (ivAliPaySelected == null) {
                break missingId;
            }
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.iv_vip_intro;
            ImageView ivVipIntro = ViewBindings.findChildViewById(rootView, id);
            if (ivVipIntro == null) {
                break missingId;
            }
            id = R.id.iv_we_chat;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_we_chat_selected;
            ImageView ivWeChatSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivWeChatSelected == null) {
                break missingId;
            }
            id = R.id.ll_open_tips;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rv_common;
            RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
            if (rvCommon == null) {
                break missingId;
            }
            id = R.id.rv_coupon;
            RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupon == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_ali_pay;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_buy_vip;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_open_status;
            TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenStatus == null) {
                break missingId;
            }
            id = R.id.tv_renew1;
            TextView tvRenew1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRenew1 == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_tips_1;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_tips_2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }
            id = R.id.tv_tips_3;
            TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips3 == null) {
                break missingId;
            }
            id = R.id.tv_tips_4;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_tips_5;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_tips_6;
            TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips6 == null) {
                break missingId;
            }
            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            id = R.id.tv_vip_btn;
            ShapeTextView tvVipBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvVipBtn == null) {
                break missingId;
            }
            id = R.id.tv_vip_intro;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_we_chat;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new OpenVipActivityBinding((ConstraintLayout) rootView, checkBox,
                    clAliPay, clWeChat, ivAliPaySelected, ivCopy, ivHead,
                    ivVipIntro, ivWeChatSelected, rvCommon, rvCoupon, tvConfirm,
                    tvOpenStatus, tvRenew1, tvTips2, tvTips3, tvTips6,
                    tvUserId, tvVipBtn);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the message says which layout view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        initToolbar(getResources().getString(R.string.vip_center));

        // If no "analytics_source" extra was passed, the initial label is replaced by null.
        analyticsSource = getIntent().getStringExtra("analytics_source");
        if (!"首页-智能写作（1次）".equals(analyticsSource)
                && !"首页-智能写作（2次）".equals(analyticsSource)
                && !"首页-文章改写（1次）".equals(analyticsSource)
                && !"首页-文章改写（2次）".equals(analyticsSource)
                && !"首页-文章润色（1次）".equals(analyticsSource)
                && !"首页-文章润色（2次）".equals(analyticsSource)
                && !"首页-文章续写（1次）".equals(analyticsSource)
                && !"首页-文章续写（2次）".equals(analyticsSource)
                && !"首页-文字转语音（1次）".equals(analyticsSource)
                && !"首页-文字转语音（2次）".equals(analyticsSource)
                && !TextUtils.isEmpty(analyticsSource)) {
            analyticsSource.startsWith("助手模板");
        }
        // Plan cards scroll horizontally; the decoration gets 7dp, converted to pixels by
        // AutoSizeUtils for the current screen.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(OpenVipActivity.this);
        horizontalLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCommon.setLayoutManager(horizontalLayoutManager);
        binding.rvCommon.setHasFixedSize(true);
        binding.rvCommon.addItemDecoration(new SpacingItemDecoration(AutoSizeUtils.dp2px(this, 7), 0));
        vipCenterAdapter = new VipCenterAdapter();
        binding.rvCommon.setAdapter(vipCenterAdapter);

        // Coupons are laid out vertically with a 6dp gap. Their countdowns are cancelled in
        // onDestroy and again before coupon data is reloaded.
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCoupon.setHasFixedSize(true);
        binding.rvCoupon.addItemDecoration(new SpacingItemDecoration(0, AutoSizeUtils.dp2px(this, 6)));
        couponAdapter = new CouponAdapter();
        binding.rvCoupon.setAdapter(couponAdapter);

        // Cached equity-image JSON. When it is absent or parses to null, vipImgUrl keeps its
        // initial value, and a failed Glide load shows the bundled bg_vip_priviledge_v2 image.
        String jsonImgVal = PrefsStore.getString2(activity, "vip_equity_img", "");
        if (!TextUtils.isEmpty(jsonImgVal)) {
            VipEquityImgBean imgBean = new Gson().fromJson(jsonImgVal, new TypeToken<VipEquityImgBean>() {
            }.getType());
            if (imgBean != null) {
                vipImgUrl = imgBean.getSingleVipImg();
            }
        }

        Glide.with(activity)
                .load(vipImgUrl)
                .error(R.mipmap.bg_vip_priviledge_v2)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivVipIntro);
        // payType starts as "1", so Alipay is shown as selected on first display.
        updatePayTypeSelection(payType);

        // loadVipPrices may finish the screen when the cached config is missing. The requests
        // below are still issued in that case, because finishing does not return from this method.
        loadVipPrices();
        loadVipInfo();
        if (PrefsStore.isLoggedIn(this)) {
            // The rich user profile is only requested for a logged-in user.
            vipInfoViewModel.loadUserRich(this);
        }
    }

    @Override
    public final void initViews() {
        // Scoping to this activity keeps the same view-model instances across configuration
        // changes; NewInstanceFactory builds each one with its no-argument constructor.
        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CashViewModel.class);
        vipInfoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VipViewModel.class);

        // Each LiveData is observed with this activity as lifecycle owner, so values arrive only
        // while it is active and observation ends on destroy. Each VipCenterCallback gets this
        // activity and a distinct integer.
        payViewModel.cashOrder.observe(this, new VipCenterCallback(this, 9));
        payViewModel.orderStatus.observe(this, new VipCenterCallback(this, 13));
        payViewModel.errorLiveData.observe(this, new VipCenterCallback(this, 14));
        payViewModel.requestDoneLiveData.observe(this, new VipCenterCallback(this, 15));
        vipInfoViewModel.userRichResult.observe(this, new VipCenterCallback(this, 16));
        vipInfoViewModel.vipPricesResult.observe(this, new VipCenterCallback(this, 0));
        vipInfoViewModel.errorLiveData.observe(this, new VipCenterCallback(this, 2));
        vipInfoViewModel.requestDoneLiveData.observe(this, new VipCenterCallback(this, 3));
        couponViewModel.codeResult.observe(this, new VipCenterCallback(this, 4));
        couponViewModel.statusResult.observe(this, new VipCenterCallback(this, 5));
        couponViewModel.infoResult.observe(this, new VipCenterCallback(this, 10));
        couponViewModel.errorLiveData.observe(this, new VipCenterCallback(this, 11));
        couponViewModel.requestDoneLiveData.observe(this, new VipCenterCallback(this, 12));
    }

    @Override
    public final void initListeners() {
        // 注册支付回调接口的监听
        PayCallbackRegistry.getInstance();
        // Shared static list. The contains check stops a repeated initListeners call from adding
        // this activity twice, which would deliver each pay result twice.
        ArrayList callbacks = PayCallbackRegistry.callbacks;
        if (!callbacks.contains(this)) {
            callbacks.add(this);
        }
        binding.ivCopy.setOnClickListener(this);
        binding.tvUserId.setOnClickListener(this);
        binding.clWeChat.setOnClickListener(this);
        binding.clAliPay.setOnClickListener(this);
        binding.tvRenew1.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvVipBtn.setOnClickListener(this);

        // The link spans one character before and one after the eight-character phrase. For
        // example, if the phrase starts at 20, the span is [19, 29). The string must contain the
        // phrase, or the negative start makes setSpan throw.
        final String text2 = getResources().getString(R.string.vip_tips_2);
        SpannableStringBuilder span2 = new SpannableStringBuilder(text2);
        span2.setSpan(new VipActionClickListener(this, 0),
                text2.indexOf("消费者权益保护法") - 1,
                text2.indexOf("消费者权益保护法") + 9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips2.setText(span2);

        String text3 = getResources().getString(R.string.vip_tips_3);
        // Two channels get the Alipay wording of the agreement text; every variant must contain
        // both agreement titles for the spans below.
        if (PrefsStore.isChannel131919(activity) || PrefsStore.isChannel131986(activity)) {
            text3 = getResources().getString(R.string.vip_tips_3_ali);
        }
        SpannableStringBuilder span3 = new SpannableStringBuilder();
        span3.append(text3);
        VipActionClickListener listener10 = new VipActionClickListener(this, 1);
        VipActionClickListener listener11 = new VipActionClickListener(this, 2);
        // The span covers exactly the six characters of the title. For example, a title at index
        // 10 gives [10, 16).
        span3.setSpan(listener10,
                text3.indexOf("《用户协议》"),
                text3.indexOf("《用户协议》") + 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Runs from the service-agreement title to the last character, exclusive, so only the
        // final character stays unlinked. For example, length 40 with the title at 30 gives [30,
        // 39).
        span3.setSpan(listener11,
                text3.indexOf("《会员服务协议》"),
                text3.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips3.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips3.setText(span3);

        String text6 = getResources().getString(R.string.vip_tips_6);
        SpannableStringBuilder span6 = new SpannableStringBuilder();
        span6.append(text6);
        VipActionClickListener listener6 = new VipActionClickListener(this, 3);
        // Fixed offsets link characters 9 through 18 whatever the wording, so vip_tips_6 must be
        // at least 19 characters long, or setSpan throws.
        span6.setSpan(listener6,
                9,
                9 + 10,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTips6.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTips6.setText(span6);

        // Plan item clicks and coupon child-view clicks are routed through further
        // VipCenterCallback instances bound to this activity.
        vipCenterAdapter.setOnItemClickListener(new VipCenterCallback(this, 6));
        couponAdapter.setOnItemChildClickListener(new VipCenterCallback(this, 7));
    }

    // 销毁时取消注册支付回调
    @Override
    public final void onDestroy() {
        // Removes this activity from the static registry; otherwise the list would keep
        // referencing the destroyed activity and keep sending it pay results.
        PayCallbackRegistry.getInstance();
        ArrayList callbacks = PayCallbackRegistry.callbacks;
        if (callbacks.contains(this)) {
            callbacks.remove(this);
        }
        // 取消所有倒计时
        if (couponAdapter != null) {
            // Coupon countdowns are stopped before super.onDestroy so that no timer outlives the
            // screen.
            couponAdapter.cancelAllCountDowns();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackClick() {
        // The toolbar back button goes through the same exit logic as the hardware back key, and
        // finishing is allowed.
        handleExit(true);
    }

    @Override
    public final boolean registersEventBus() {
        // Opts in to EventBus; the two @Subscribe handlers below only run for a registered
        // subscriber.
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the default back handling from finishing the screen before
        // handleExit decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleExit(true);  // true表示需要finish
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPaySuccess() {
        // 支付成功回调

        if (!TextUtils.isEmpty(orderId)) {
            // The order is only reloaded when an orderId is known. The MarketReportPayEvent below
            // is posted in every case and carries orderId as it is, possibly null.
            payViewModel.loadCashOrder(this, orderId);
        }
        EventBus.getDefault().post(new MarketReportPayEvent(orderId, true));
    }

    @Override
    public final void onPayFail() {
        // A failure only shows a toast; the screen stays open so the user can retry.
        AppUtil.showToast(this, "支付失败");
    }

    @Override
    public final void onPayCancel() {
        // 支付取消回调
        AppUtil.showToast(this, "支付取消");
        // 服务器主动查询支付状态
        if (!TextUtils.isEmpty(orderId)) {
            // After a cancel, the server is asked for the order status. handleExit(false) then
            // runs the retention path without ever finishing the screen.
            payViewModel.queryOrderStatus(this, orderId, "20");
        }
        handleExit(false);
    }

    public final void handleExit(boolean needFinish) {
        // Example: a logged-in non-VIP user presses back once, so callCount becomes 1 and a status
        // request is sent. A second press makes it 2, and the screen finishes.
        callCount++;

        // Users who are logged out, or already VIP, skip the status request and exit at once.
        if (PrefsStore.isLoggedIn(this) && !PrefsStore.isVip(activity)) {
            if (!loginPrompted && callCount <= 1) {
                pendingFinish = needFinish;
                String viptype = "0";
                if (PrefsStore.isVip(activity)) {
                    LoginResponse.UserRichBean userRich = PrefsStore.getUserRich(activity);
                    if (userRich != null) {
                        viptype = userRich.getViptype();
                    }
                }
                // Without a stored ctime, no request is sent and nothing else happens on this
                // first call, so the screen stays open until the next exit attempt.
                String ctime = PrefsStore.getUserCtime(activity);
                if (!TextUtils.isEmpty(ctime)) {
                    couponViewModel.loadVipStatus(this, ctime, viptype);
                }

            } else {
                // Taken once the first attempt is used up or loginPrompted is set; it only
                // finishes when the caller allowed it.
                if (needFinish) {
                    finishAndRemoveFromStack();
                }
            }
        } else {
            // 正常退出
            if (needFinish) {
                finishAndRemoveFromStack();
            }
        }
    }

    public final void loadVipPrices() {
        // The plan list is nested as a JSON string inside the cached "app_config" JSON, so it is
        // parsed in two steps.
        String jsonVal = PrefsStore.getString2(activity, "app_config", "");
        AppBootUpResponse appConfigResponse = null;
        if (!TextUtils.isEmpty(jsonVal)) {
            appConfigResponse = new Gson().fromJson(jsonVal, AppBootUpResponse.class);
        }
        if (appConfigResponse != null) {
            String jbviplist = appConfigResponse.getJbviplist();
            if (!TextUtils.isEmpty(jbviplist)) {
                // Replaces the whole list on every call. Because the first plan is flagged again
                // each time, a reload resets the user's plan choice.
                vipPriceList = new Gson().fromJson(jbviplist, new TypeToken<List<VipPriceModel>>() {
                }.getType());
                if (vipPriceList != null) {
                    if (vipPriceList.size() > 0) {
                        VipPriceModel vipPriceModel = vipPriceList.get(0);
                        vipPriceModel.setSelected(true);
                        selectedTime = vipPriceModel.getTime();
                        selectedVipType = vipPriceModel.getViptype();
                        // The rmb text must be numeric: a null value or non-number makes
                        // parseDouble throw.
                        selectedPrice = Double.parseDouble(vipPriceModel.getRmb());
                        vipPriceModel.getRmb();
                        // The adapter is only updated when the list has entries; an empty list
                        // leaves the previous selection and adapter content in place.
                        vipCenterAdapter.setNewInstance(vipPriceList);
                    }
                }
            } else {
                // The config exists but has no plan list; with nothing to sell, the screen closes
                // after the toast.
                AppUtil.showToast(this, "未获取到VIP活动数据");
                finishAndRemoveFromStack();
            }
        } else {
            AppUtil.showToast(this, "未获取到VIP活动数据");
            finishAndRemoveFromStack();
        }
    }

    public final void createOrder(String viptype, String time) {
        // The loading indicator appears before the request; this method does not hide it.
        showLoading();
        String payExtdata = "";
        // A coupon is only attached when one is chosen, still flagged as selected, and has a
        // non-empty yhqid; in that case extdata becomes {"yhqid":"…"}, otherwise it stays empty.
        if (selectedCoupon != null) {
            if (selectedCoupon.isSelected()) {
                String yhqid = selectedCoupon.getYhqid();
                if (!TextUtils.isEmpty(yhqid)) {
                    JSONObject jsonParams = new JSONObject();
                    try {
                        jsonParams.put("yhqid", yhqid);
                        payExtdata = jsonParams.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        CashViewModel viewModel = payViewModel;
        // The request carries viptype, an empty sviptype, paytype, time and extdata.
        HashMap params = RxUtil.hashMapOf("viptype", viptype, "sviptype", "");
        params.put("paytype", payType);
        params.put("time", time);
        params.put("extdata", payExtdata);
        Observable<ResponseBody> request = ApiClient.getApiService().createVipOrder(params);
        BaseResponseDecoder decoder = new BaseResponseDecoder(11);
        // The network call and decoding run on the io scheduler; results are delivered on the main
        // thread, where the view model's LiveData is updated.
        Observable<Object> observable = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ends the subscription at the lifecycle event paired with the current one, so
        // a response arriving after that point is dropped.
        AutoDisposeConverter<Object> scopeProvider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        CashOrderCallback callback = new CashOrderCallback(viewModel, viewModel, 3);
        try {
            // A NullPointerException from subscribe is rethrown unchanged. Any other Throwable
            // passes through RxUtil.toNullPointerException before being thrown.
            observable.as(scopeProvider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * Sends the stored ctime and the cached user's viptype; viptype falls back to "0" when no user
     * profile is cached.
     */
    public final void loadVipInfo() {
        // 获取用户参数
        String ctime = PrefsStore.getUserCtime(activity);
        String viptype = "0";
        LoginResponse.UserRichBean userRich = PrefsStore.getUserRich(activity);
        if (userRich != null) {
            viptype = userRich.getViptype();
        }
        UserViewModel viewModel = vipInfoViewModel;
        HashMap params = RxUtil.hashMapOf("ctime", ctime, "viptype", viptype);
        Observable<ResponseBody> request = ApiClient.getApiService().getVipInfo(params);
        BaseResponseDecoder decoder = new BaseResponseDecoder(21);
        Observable<Object> observable = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> scopeProvider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        ApiCallback callback = new ApiCallback(viewModel, viewModel, 0);
        try {
            observable.as(scopeProvider).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }


    public final void updatePayTypeSelection(String payType) {
        // Any value other than "1" or "2" leaves both channel markers unselected.
        binding.ivWeChatSelected.setSelected("2".equals(payType));
        binding.ivAliPaySelected.setSelected("1".equals(payType));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_copy) {
            // 一键复制id
            if (TextUtils.isEmpty(userId)) return;
            if (AppUtil.copyText(activity, userId)) {
                AppUtil.showToast(this, "复制ID成功");
            } else {
                AppUtil.showToast(this, "复制ID失败");
            }
        } else if (id == R.id.tv_user_id) {
            // Tapping the user id only does something while logged out, when it opens login.
            if (!PrefsStore.isLoggedIn(this)) {
                startLoginActivity();
            }
        } else if (id == R.id.cl_we_chat) {
            payType = "2";
            updatePayTypeSelection(payType);
        } else if (id == R.id.cl_ali_pay) {
            payType = "1";
            updatePayTypeSelection(payType);
        } else if (id == R.id.tv_renew1) {
            String url = getResources().getString(R.string.vip_service_url);
            // The same two channels that got the Alipay wording in tips 3 get the Alipay agreement
            // URL.
            if (PrefsStore.isChannel131919(activity) || PrefsStore.isChannel131986(activity)) {
                url = getResources().getString(R.string.vip_service_url_ali);
            }
            WebViewActivity.start(activity, url, "会员服务协议");
        } else if (id == R.id.tv_confirm) {
            if (!PrefsStore.isLoggedIn(this)) {
                startLoginActivity();
                return;
            }

            // The agreement box must be ticked before ordering; otherwise the agreement dialog
            // opens instead.
            if (!binding.checkBox.isChecked()) {
                showAgreementDialog();
            } else {
                // 处理购买逻辑
                createOrder(selectedVipType, selectedTime);
            }
        } else if (id == R.id.tv_vip_btn) {
            if (!PrefsStore.isLoggedIn(this)) {
                startLoginActivity();
                return;
            }

            // The second purchase button follows the same login, agreement and order steps as
            // tv_confirm.
            if (!binding.checkBox.isChecked()) {
                showAgreementDialog();
            } else {
                // 处理购买逻辑
                createOrder(selectedVipType, selectedTime);
            }
        }
    }

    /**
     * Lets code outside this class change the purchase button label.
     */
    public final void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent updateUserInfoEvent) {
        // After a user-info change, runs the same reloads as the end of initData; this also resets
        // the plan selection to the first entry.
        loadVipPrices();
        loadVipInfo();
        if (PrefsStore.isLoggedIn(this)) {
            vipInfoViewModel.loadUserRich(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CouponStatusEvent couponStatusEvent) {
        if (couponAdapter != null) {
            // Old countdowns are stopped before coupon data is reloaded, so timers for replaced
            // items do not keep running.
            couponAdapter.cancelAllCountDowns();
        }
        if (PrefsStore.isLoggedIn(this)) {
            couponViewModel.loadUserInfo(this);
        }
    }

    public final void showAgreementDialog() {
        // The dialog gets an empty arguments Bundle and is shown under the tag
        // "AgreeAutoFragment"; its agree click is handled by a VipCenterCallback bound to this
        // activity.
        AgreeAutoDialog agreeAutoDialog = new AgreeAutoDialog();
        agreeAutoDialog.setArguments(new Bundle());
        agreeAutoDialog.setOnAgreeClickListener(new VipCenterCallback(this, 1));
        agreeAutoDialog.show(getSupportFragmentManager(), "AgreeAutoFragment");
    }
}
