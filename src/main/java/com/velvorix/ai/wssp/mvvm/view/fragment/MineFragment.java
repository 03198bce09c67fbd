/*
 * Shows the signed-in user's profile card (avatar, nickname, ID, VIP validity) or a logged-out
 * placeholder, and sends taps on its rows and buttons to other screens or to a card-code popup.
 * createBinding inflates and checks the layout, initView creates two view models and attaches
 * observers to their LiveData, initListeners points the clickable views at onClick, and initData
 * fires one network request. onResume and onHiddenChanged both go through refreshUserInfo, which
 * asks userViewModel to report activity when logged in, or redraws the card directly when not.
 * updateUserInfoView draws from data cached in PrefsStore rather than from any response, and the
 * userId it stores is what the copy button later reads.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.LoginResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.ConsumeRecordActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.FeedbackActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.LoginActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.OpenVipActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.ReportListActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.ServiceActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.SettingsActivity;
import com.velvorix.ai.wssp.widget.MarqueeText;
import com.velvorix.ai.wssp.widget.ReboundScrollView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.ui.BaseFragmentLegacy;
import app.databinding.FragmentMineBinding;
import app.databinding.PopExchangeVipBinding;
import app.viewmodel.ApiCallback;
import app.viewmodel.UserViewModel;
import app.viewmodel.VideoViewModel;
import app.api.ApiClient;
import app.api.BaseResponseDecoder;
import app.device.PrefsStore;
import app.util.AppUtil;
import app.util.RxUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * The fragment is its own click listener, so the fifteen views registered in initListeners all
 * reach one onClick that branches on the tapped view's id.
 */
public class MineFragment extends BaseFragmentLegacy<FragmentMineBinding> implements View.OnClickListener {
    /**
     * Created in initView; refreshUserInfo and onResume call it, so initView must run before
     * either.
     */
    public UserViewModel userViewModel;
    public VideoViewModel videoViewModel;
    /**
     * Null until updateUserInfoView runs while logged in with cached user info; the copy branch of
     * onClick treats null and empty alike and does nothing.
     */
    public String userId;

    @Override
    public final void onHiddenChanged(boolean state) {
        // Refreshes only when isVisible() returns true; the boolean argument is not read.
        if (isVisible()) {
            refreshUserInfo();
        }
    }

    /**
     * Redraws the card on every resume and, only when logged in, asks videoViewModel for the
     * remaining use times with this fragment as lifecycle owner.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshUserInfo();
        if (isLoggedIn()) videoViewModel.loadRemainUseTimes(this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated root itself is returned and can be cast to
        // ReboundScrollView below; the container only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        // id always holds the resource being looked up, so when a lookup returns null and breaks
        // out of the block, the message below names exactly that view.
        int id = R.id.iv_close;
        // every required child must exist, otherwise the missing id is reported below
        missing:
        {
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) break missing;
            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(root, id);
            if (ivCopy == null) break missing;
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(root, id);
            if (ivHead == null) break missing;
            id = R.id.iv_notice;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.ll_exchange_vip;
            LinearLayout llExchangeVip = ViewBindings.findChildViewById(root, id);
            if (llExchangeVip == null) break missing;
            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(root, id);
            if (llFeedback == null) break missing;
            id = R.id.ll_other;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.ll_record;
            LinearLayout llRecord = ViewBindings.findChildViewById(root, id);
            if (llRecord == null) break missing;
            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(root, id);
            if (llReport == null) break missing;
            id = R.id.ll_service;
            LinearLayout llService = ViewBindings.findChildViewById(root, id);
            if (llService == null) break missing;
            id = R.id.ll_settings;
            LinearLayout llSettings = ViewBindings.findChildViewById(root, id);
            if (llSettings == null) break missing;
            id = R.id.marquee_text;
            MarqueeText marqueeText = ViewBindings.findChildViewById(root, id);
            if (marqueeText == null) break missing;
            id = R.id.rl_notice;
            RelativeLayout rlNotice = ViewBindings.findChildViewById(root, id);
            if (rlNotice == null) break missing;
            id = R.id.tv_open_vip;
            TextView tvOpenVip = ViewBindings.findChildViewById(root, id);
            if (tvOpenVip == null) break missing;
            id = R.id.tv_refresh_info;
            TextView tvRefreshInfo = ViewBindings.findChildViewById(root, id);
            if (tvRefreshInfo == null) break missing;
            id = R.id.tv_un_login;
            TextView tvUnLogin = ViewBindings.findChildViewById(root, id);
            if (tvUnLogin == null) break missing;
            id = R.id.tv_use_times;
            TextView tvUseTimes = ViewBindings.findChildViewById(root, id);
            if (tvUseTimes == null) break missing;
            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(root, id);
            if (tvUserId == null) break missing;
            id = R.id.tv_vip_status;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.tv_vip_time;
            TextView tvVipTime = ViewBindings.findChildViewById(root, id);
            if (tvVipTime == null) break missing;
            id = R.id.view_open_vip;
            ShapeView viewOpenVip = ViewBindings.findChildViewById(root, id);
            if (viewOpenVip == null) break missing;
            // Reached only when every lookup above found its view; the binding takes the root and
            // eighteen of the checked children.
            return new FragmentMineBinding((ReboundScrollView) root, ivClose, ivCopy, ivHead, llExchangeVip,
                    llFeedback, llRecord, llReport, llService, llSettings, marqueeText, rlNotice, tvOpenVip,
                    tvRefreshInfo, tvUnLogin, tvUseTimes, tvUserId, tvVipTime, viewOpenVip);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the exception says which view the layout lacks.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // The map stays empty, so the request carries no fields.
        HashMap<String, Object> params = new HashMap<>();
        Observable<ResponseBody> request = ApiClient.getService().fetchMineInfo(params);
        BaseResponseDecoder decoder = new BaseResponseDecoder(5);
        // subscribeOn moves the call and the decoding in map onto the io scheduler, while
        // observeOn hands the decoded result to the callback on the main thread where views and
        // LiveData may be touched.
        Observable<Object> observable = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ApiCallback callback = new ApiCallback(userViewModel, userViewModel, 2);
        // subscribe; unexpected failures are rethrown wrapped in a NullPointerException
        try {
            // AutoDispose ties the subscription to the fragment lifecycle, disposing it on the
            // event matching the one it was made in, so a response arriving after the fragment
            // goes away is dropped.
            observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(callback);
        } catch (NullPointerException e) {
            // A NullPointerException passes through unchanged; any other throwable is converted by
            // RxUtil below, so only a NullPointerException leaves this method.
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void initListeners() {
        binding.tvOpenVip.setOnClickListener(this);
        binding.ivHead.setOnClickListener(this);
        binding.tvRefreshInfo.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvUserId.setOnClickListener(this);
        binding.tvUseTimes.setOnClickListener(this);
        binding.tvUnLogin.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.ivCopy.setOnClickListener(this);
        binding.llExchangeVip.setOnClickListener(this);
        binding.viewOpenVip.setOnClickListener(this);
        binding.llSettings.setOnClickListener(this);
        binding.llRecord.setOnClickListener(this);
        binding.llReport.setOnClickListener(this);
        binding.llService.setOnClickListener(this);
    }

    @Override
    public final void initView() {
        // With the fragment as owner, the instance lives in this fragment's ViewModelStore and
        // NewInstanceFactory builds it through its no-argument constructor.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UserViewModel.class);
        videoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VideoViewModel.class);
        // Each stream gets its own MineObserver with a distinct index, 0 to 5 for userViewModel
        // and 6 to 8 for videoViewModel; keep indexes unique when adding one.
        userViewModel.loginResult.observe(this, new MineObserver(this, 0));
        userViewModel.listResult.observe(this, new MineObserver(this, 1));
        userViewModel.baseResult.observe(this, new MineObserver(this, 2));
        userViewModel.unbindResult.observe(this, new MineObserver(this, 3));
        userViewModel.errorLiveData.observe(this, new MineObserver(this, 4));
        userViewModel.requestDoneLiveData.observe(this, new MineObserver(this, 5));
        videoViewModel.remainUseTimes.observe(this, new MineObserver(this, 6));
        videoViewModel.errorLiveData.observe(this, new MineObserver(this, 7));
        videoViewModel.requestDoneLiveData.observe(this, new MineObserver(this, 8));
    }

    /**
     * Only the logged-out path redraws here; the logged-in path just issues reportUserActive with
     * this fragment as lifecycle owner.
     */
    public final void refreshUserInfo() {
        if (isLoggedIn()) {
            userViewModel.reportUserActive(this);
        } else {
            updateUserInfoView();
        }
    }

    /**
     * Both branches write the same set of views, so each call fully replaces what the other state
     * left on screen.
     */
    public final void updateUserInfoView() {
        if (isLoggedIn()) {
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUseTimes.setVisibility(View.GONE);
            binding.ivCopy.setVisibility(View.VISIBLE);
            // The two cached beans are read independently; a null one leaves the views it would
            // set as they were.
            LoginResponse.UserInfoBean userInfoBean = PrefsStore.getUserInfo(getContext());
            LoginResponse.UserRichBean userRichBean = PrefsStore.getUserRich(getContext());
            if (userInfoBean != null) {
                String headImage = userInfoBean.getAvatar();
                // The same drawable serves as placeholder during loading and as the error image
                // when the avatar URL fails to load.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(headImage)
                        .placeholder(R.mipmap.ic_unlogin_head).error(R.mipmap.ic_unlogin_head);
                // CircleCrop trims the loaded bitmap to a circle before it reaches ivHead.
                CircleCrop transformation = new CircleCrop();
                requestBuilder.apply(RequestOptions.bitmapTransform(transformation)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivHead);
                String nickname = userInfoBean.getNickname();
                binding.tvUnLogin.setText(nickname);
                // For a numeric id of 123 this yields "123", shown as "ID：123" and later copied by
                // the copy button.
                userId = String.valueOf(userInfoBean.getId());
                binding.tvUserId.setText("ID：" + userId);
            }
            if (userRichBean != null) {
                // VIP status comes from PrefsStore.isVip, not from a field of userRichBean; the
                // bean only supplies type and expiry.
                if (PrefsStore.isVip(getContext())) {
                    String vipType = userRichBean.getViptype();
                    String vipTime = userRichBean.getViptime();
                    // Keeps the first ten characters, so a 19-character value loses its last nine;
                    // values of ten or fewer characters pass unchanged.
                    if (vipTime.length() > 10) {
                        vipTime = vipTime.substring(0, 10);
                    }
                    // Written first for every VIP; type "4" then overwrites it just below.
                    binding.tvVipTime.setText(String.format(getResources().getString(R.string.validity), vipTime));
                    // Type "4" shows the lifelong_validity string and hides the open button; any
                    // other type keeps the trimmed expiry and relabels the button with the renew
                    // string.
                    if ("4".equals(vipType)) {
                        binding.tvVipTime.setText(getResources().getString(R.string.lifelong_validity));
                        binding.tvOpenVip.setVisibility(View.GONE);
                    } else {
                        binding.tvOpenVip.setText(getResources().getString(R.string.renew));
                    }
                } else {
                    // Made visible again because a previous draw for type "4" may have hidden it.
                    binding.tvOpenVip.setVisibility(View.VISIBLE);
                    binding.tvOpenVip.setText(getResources().getString(R.string.confirm_open));
                    binding.tvVipTime.setText("开通会员，功能无限使用~");
                    String use_times = userRichBean.getJb();
                    if (!TextUtils.isEmpty(use_times)) {
                        double use_times_int = Double.parseDouble(use_times);
                    }
                }
            }
        } else {
            // Logged-out reset: hides the ID, use-count and copy views, restores the default
            // avatar and the not_login label, and shows the open button with its default label.
            binding.tvUserId.setVisibility(View.GONE);
            binding.tvUseTimes.setVisibility(View.GONE);
            binding.ivCopy.setVisibility(View.GONE);
            binding.tvOpenVip.setVisibility(View.VISIBLE);
            binding.ivHead.setImageResource(R.mipmap.ic_unlogin_head);
            binding.tvUnLogin.setText(getResources().getString(R.string.not_login));
            binding.tvOpenVip.setText(getResources().getString(R.string.confirm_open));
            binding.tvVipTime.setText("开通会员，功能无限使用~");
            // The remaining-count string is filled with "0" while tvUseTimes itself stays hidden.
            binding.tvUseTimes.setText(getResources().getString(R.string.remain_use_times_non_vip, "0"));
        }
    }

    @Override
    public final void onClick(View view) {
        // Dispatches with an if-else chain on the id; any id not matched below is ignored.
        int id = view.getId();
        // These four views only lead to login; when already logged in a tap on them does nothing.
        if (id == R.id.tv_un_login || id == R.id.iv_head || id == R.id.tv_user_id || id == R.id.tv_use_times) {
            if (!isLoggedIn()) {
                navigateTo(LoginActivity.class);
            }
        } else if (id == R.id.iv_copy) {
            // With no ID recorded the tap does nothing; otherwise the message depends on the
            // boolean AppUtil.copyText returns.
            if (!TextUtils.isEmpty(userId)) {
                if (AppUtil.copyText(activity, userId)) {
                    showMessage("复制ID成功");
                } else {
                    showMessage("复制ID失败");
                }
            }
        } else if (id == R.id.tv_refresh_info) {
            refreshUserInfo();
        } else if (id == R.id.tv_open_vip || id == R.id.view_open_vip) {
            // Both views open the same screen with the same analytics_source extra.
            Bundle bundle = new Bundle();
            bundle.putString("analytics_source", "开通会员卡片");
            startActivity(new Intent(getActivity(), OpenVipActivity.class).putExtras(bundle));
        } else if (id == R.id.iv_close) {
            // Only hides the notice row on this view; nothing here records it, so a new view shows
            // the row again.
            binding.rlNotice.setVisibility(View.GONE);
        } else if (id == R.id.ll_record) {
            // Consumption records require login; logged-out users go to LoginActivity instead.
            if (!isLoggedIn()) {
                navigateTo(LoginActivity.class);
            } else {
                navigateTo(ConsumeRecordActivity.class);
            }
        } else if (id == R.id.ll_service) {
            navigateTo(ServiceActivity.class);
        } else if (id == R.id.ll_feedback) {
            navigateTo(FeedbackActivity.class);
        } else if (id == R.id.ll_exchange_vip) {
            // The exchange popup also requires login; otherwise its layout is inflated with no
            // parent and bound with the same missing-view check as createBinding.
            if (!isLoggedIn()) navigateTo(LoginActivity.class);
            else {
                View popupView = getLayoutInflater().inflate(R.layout.pop_exchange_vip, null, false);
                // Tracks the id being looked up so the exception below names the missing popup
                // view.
                int popupId = R.id.et_card_psd;
                // every required child of the popup must exist, otherwise the missing id is reported below
                bindPopup:
                {
                    ShapeEditText etCardPsd = ViewBindings.findChildViewById(popupView, popupId);
                    if (etCardPsd == null) break bindPopup;
                    popupId = R.id.tv_cancel;
                    ShapeTextView tvCancel = ViewBindings.findChildViewById(popupView, popupId);
                    if (tvCancel == null) break bindPopup;
                    popupId = R.id.tv_exchange;
                    ShapeTextView tvExchange = ViewBindings.findChildViewById(popupView, popupId);
                    if (tvExchange == null) break bindPopup;
                    popupId = R.id.tv_rule_1;
                    if ((TextView) ViewBindings.findChildViewById(popupView, popupId) == null) break bindPopup;
                    popupId = R.id.tv_rule_2;
                    if ((TextView) ViewBindings.findChildViewById(popupView, popupId) == null) break bindPopup;
                    popupId = R.id.tv_rule_3;
                    if ((TextView) ViewBindings.findChildViewById(popupView, popupId) == null) break bindPopup;
                    popupId = R.id.tv_rules;
                    if ((TextView) ViewBindings.findChildViewById(popupView, popupId) == null) break bindPopup;
                    popupId = R.id.tv_title;
                    if ((TextView) ViewBindings.findChildViewById(popupView, popupId) == null) break bindPopup;
                    // Besides the root, the binding takes only the code field and the two buttons;
                    // the other text views are checked for presence only.
                    PopExchangeVipBinding popupBinding = new PopExchangeVipBinding((ConstraintLayout) popupView,
                            etCardPsd, tvCancel, tvExchange);
                    BasePopupWindow exchangePopWindow = new ExchangeVipPopup(activity, popupBinding);
                    // Cancel always closes the popup; exchange goes through exchangeVip, which
                    // leaves it open when the code is empty.
                    tvCancel.setOnClickListener(v -> exchangePopWindow.dismiss());
                    tvExchange.setOnClickListener(v -> exchangeVip(popupBinding, exchangePopWindow));
                    exchangePopWindow.setPopupGravity(Gravity.CENTER);
                    exchangePopWindow.showPopupWindow();
                    // Returns so that the exception after the block is thrown only when a lookup
                    // broke out.
                    return;
                }
                String resourceName = popupView.getResources().getResourceName(popupId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (id == R.id.ll_report) {
            // The report list is always opened with these two fixed string extras.
            Bundle bundle = new Bundle();
            bundle.putString("wkId", "111111");
            bundle.putString("reportType", "1");
            startActivity(new Intent(getActivity(), ReportListActivity.class).putExtras(bundle));
        } else if (id == R.id.ll_settings) {
            navigateTo(SettingsActivity.class);
        }
    }

    /**
     * Sends the card code typed in the exchange popup and closes it; the result reaches
     * MineObserver 3 (success) or 4 (error). An empty code is not sent.
     */
    public final void exchangeVip(PopExchangeVipBinding popupBinding, BasePopupWindow exchangePopWindow) {
        // Trimming means a code of only spaces counts as empty, so the popup stays open and
        // nothing is sent.
        String code = popupBinding.etCardPsd.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // Dismissed before the request goes out, so the popup closes whatever the outcome.
        exchangePopWindow.dismiss();
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The code is sent under the "code" key; decoding runs on the io scheduler and the result
        // is delivered on the main thread, as in initData.
        Observable<Object> observable = ApiClient.getService().exchangeVip(params).map(new BaseResponseDecoder(29))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Bound to the fragment lifecycle, so a response arriving after the fragment goes away is
        // dropped.
        observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new ApiCallback(userViewModel, userViewModel, 3));
    }
}
