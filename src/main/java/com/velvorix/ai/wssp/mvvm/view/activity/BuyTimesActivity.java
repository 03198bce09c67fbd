/*
 * Runs the screen for buying usage-count packages. initViews creates the two view models and
 * routes each of their LiveData streams to a BuyTimesCallback tagged with its own index. initData
 * lays out the package grid from PrefsStore, preselects the first package, marks the current pay
 * way and fetches the remaining count for logged-in users. initListeners registers this activity
 * in the shared PayCallbackRegistry list and wires the clicks; payment outcomes then arrive
 * through the PayCallback methods, which act on orderId, and onDestroy undoes the registration.
 * initData needs the view models from initViews and initListeners needs the adapter from initData,
 * so the three must run in that order.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import androidx.viewbinding.ViewBindings;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.BuyTimesPriceBean;
import com.velvorix.ai.wssp.mvvm.view.adapter.BuyTimesPriceAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.databinding.BuyTimesBinding;
import app.callback.BuyTimesClickListener;
import app.callback.BuyTimesCallback;
import pay.PayCallback;
import pay.PayCallbackRegistry;
import app.device.PrefsStore;
import handlers.WeakScreenHandler;
import decoration.SpacingItemDecoration;
import app.viewmodel.CashViewModel;
import app.viewmodel.VideoViewModel;
import app.util.AppUtil;

public class BuyTimesActivity extends BaseActivity<BuyTimesBinding> implements PayCallback {

    public static final int DEFAULT_VALUE = 0;

    public VideoViewModel videoViewModel;
    public CashViewModel billViewModel;
    public BuyTimesPriceAdapter priceAdapter;
    public final ArrayList<BuyTimesPriceBean> priceList = new ArrayList<>();
    /**
     * Stays null when PrefsStore returns no packages; otherwise initData points it at the first
     * package.
     */
    public BuyTimesPriceBean selectedPrice;
    public int selectedIndex;
    /**
     * Pay-way code passed to updatePayWay. It starts as "1", and updatePayWay recognises only "1"
     * and "2".
     */
    public String payWay = "1";
    /**
     * Not assigned in this class; each PayCallback method skips the order request while it is null
     * or empty.
     */
    public String orderId;
    /**
     * Set back to 0 on every successful payment, before the order is reloaded.
     */
    public int queryCount = 0;
    /**
     * Null unless set from outside this class; onDestroy shuts it down only when present.
     */
    public ExecutorService executor;
    /**
     * Final and built in the constructor, so onDestroy can always clear it without a null check.
     */
    public final WeakScreenHandler handler;

    /**
     * The handler's screenRef field gets only a WeakReference to this activity, so that field alone never
     * keeps a destroyed activity reachable.
     */
    public BuyTimesActivity() {
        WeakScreenHandler weakHandler = new WeakScreenHandler(1);
        weakHandler.screenRef = new WeakReference<>(this);
        handler = weakHandler;
    }

    /**
     * Same lookup chain as the About screen: id tracks the view being resolved, and the first null
     * ends the chain with a NullPointerException naming it. The local payWay below is the pay-way
     * layout view and shadows the String field of the same name. The root must be a
     * ConstraintLayout for the cast at the return to succeed.
     */
    @Override
    public final BuyTimesBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_buy_times, null, false);
        int id = R.id.cl_ali_pay;
        ConstraintLayout aliPay = ViewBindings.findChildViewById(root, id);
        if (aliPay != null) {
            id = R.id.cl_pay_way;
            ShapeConstraintLayout payWay = ViewBindings.findChildViewById(root, id);
            if (payWay != null) {
                id = R.id.cl_we_chat;
                ConstraintLayout weChat = ViewBindings.findChildViewById(root, id);
                if (weChat != null) {
                    id = R.id.iv_ali_pay;
                    ImageView aliPayIcon = ViewBindings.findChildViewById(root, id);
                    if (aliPayIcon != null) {
                        id = R.id.iv_ali_pay_selected;
                        ImageView aliPaySelected = ViewBindings.findChildViewById(root, id);
                        if (aliPaySelected != null) {
                            id = R.id.iv_we_chat;
                            ImageView weChatIcon = ViewBindings.findChildViewById(root, id);
                            if (weChatIcon != null) {
                                id = R.id.iv_we_chat_selected;
                                ImageView weChatSelected = ViewBindings.findChildViewById(root, id);
                                if (weChatSelected != null) {
                                    id = R.id.ll_bottom;
                                    LinearLayout bottom = ViewBindings.findChildViewById(root, id);
                                    if (bottom != null) {
                                        id = R.id.rv_prices;
                                        RecyclerView prices = ViewBindings.findChildViewById(root, id);
                                        if (prices != null) {
                                            id = R.id.scroll_view;
                                            ScrollView scrollView = ViewBindings.findChildViewById(root, id);
                                            if (scrollView != null) {
                                                id = R.id.status_bar;
                                                View statusBar = ViewBindings.findChildViewById(root, id);
                                                if (statusBar != null) {
                                                    id = R.id.tv_2;
                                                    TextView tv2 = ViewBindings.findChildViewById(root, id);
                                                    if (tv2 != null) {
                                                        id = R.id.tv_3;
                                                        TextView tv3 = ViewBindings.findChildViewById(root, id);
                                                        if (tv3 != null) {
                                                            id = R.id.tv_4;
                                                            TextView tv4 = ViewBindings.findChildViewById(root, id);
                                                            if (tv4 != null) {
                                                                id = R.id.tv_ali_pay;
                                                                TextView tvAliPay = ViewBindings.findChildViewById(root, id);
                                                                if (tvAliPay != null) {
                                                                    id = R.id.tv_buy_times;
                                                                    ShapeTextView buyTimes = ViewBindings.findChildViewById(root, id);
                                                                    if (buyTimes != null) {
                                                                        id = R.id.tv_remain_times;
                                                                        TextView remainTimes = ViewBindings.findChildViewById(root, id);
                                                                        if (remainTimes != null) {
                                                                            id = R.id.tv_we_chat;
                                                                            TextView tvWeChat = ViewBindings.findChildViewById(root, id);
                                                                            if (tvWeChat != null) {
                                                                                return new BuyTimesBinding((ConstraintLayout) root, aliPay, weChat, aliPaySelected, weChatSelected, prices, buyTimes, remainTimes);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * NewInstanceFactory builds each view model with its no-argument constructor, and scoping the
     * provider to this activity means repeated get calls return the same instance. Every observer
     * is a BuyTimesCallback holding this activity. The index from 0 to 6 tells it which of the
     * seven streams it is attached to, so these numbers must stay in step with that class.
     */
    @Override
    public final void initViews() {
        videoViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VideoViewModel.class);
        billViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CashViewModel.class);
        videoViewModel.remainUseTimes.observe(this, new BuyTimesCallback(this, 0));
        videoViewModel.errorLiveData.observe(this, new BuyTimesCallback(this, 1));
        videoViewModel.requestDoneLiveData.observe(this, new BuyTimesCallback(this, 2));
        billViewModel.cashOrder.observe(this, new BuyTimesCallback(this, 3));
        billViewModel.orderStatus.observe(this, new BuyTimesCallback(this, 4));
        billViewModel.errorLiveData.observe(this, new BuyTimesCallback(this, 5));
        billViewModel.requestDoneLiveData.observe(this, new BuyTimesCallback(this, 6));
    }

    @Override
    public final void initData() {
        initToolbar("次数包", "使用记录");
        // 使用 3 列展示次数包；垂直、水平间隔 6dp。
        binding.rvPrices.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPrices.addItemDecoration(new SpacingItemDecoration(
                me.jessyan.autosize.utils.AutoSizeUtils.dp2px(activity, 6), me.jessyan.autosize.utils.AutoSizeUtils.dp2px(activity, 6)));
        priceAdapter = new BuyTimesPriceAdapter();
        binding.rvPrices.setAdapter(priceAdapter);
        // The adapter is handed priceList itself while the list is still empty. The later addAll
        // reaches the adapter only through that shared list, which is why notifyDataSetChanged is
        // called after it.
        priceAdapter.setNewInstance(priceList);
        priceList.addAll(PrefsStore.getBuyTimesPackages(activity));
        // With no packages nothing is selected and selectedPrice stays null. Otherwise the first
        // package, at index DEFAULT_VALUE (0), is flagged selected before the grid is refreshed,
        // so it renders as chosen.
        if (!priceList.isEmpty()) {
            selectedPrice = priceList.get(DEFAULT_VALUE);
            selectedPrice.setSelected(true);
        }
        priceAdapter.notifyDataSetChanged();
        // Brings the two check icons in line with payWay, which is "1" on first entry.
        updatePayWay(payWay);
        // Remaining uses are fetched only for a logged-in user; the reply arrives through the
        // remainUseTimes observer registered in initViews.
        if (PrefsStore.isLoggedIn(this)) {
            videoViewModel.loadRemainUseTimes(this);
        }
    }

    @Override
    public final void initListeners() {
        // getInstance is called first and its result is dropped; the list itself is read from the
        // static callbacks field. The contains check keeps this activity from being added twice if
        // initListeners runs again, and onDestroy removes it.
        PayCallbackRegistry.getInstance();
        ArrayList callbacks = PayCallbackRegistry.callbacks;
        if (!callbacks.contains(this)) {
            callbacks.add(this);
        }
        // priceAdapter is created in initData, so this line depends on initData having run first.
        // The indices 0 to 2 below likewise tell the shared BuyTimesClickListener which view was
        // tapped.
        priceAdapter.setOnItemClickListener(new BuyTimesCallback(this, 7));
        binding.tvBuyTimes.setOnClickListener(new BuyTimesClickListener(this, 2));
        binding.clAliPay.setOnClickListener(new BuyTimesClickListener(this, 0));
        binding.clWeChat.setOnClickListener(new BuyTimesClickListener(this, 1));
    }

    @Override
    public final void onToolbarRightClick() {
        // Users who are not logged in are sent to login instead of the usage-record screen.
        if (PrefsStore.isLoggedIn(this)) {
            startActivity(UsageRecordActivity.class);
        } else {
            startLoginActivity();
        }
    }

    @Override
    public final void onPayFail() {
        // The toast always shows, but the follow-up status query with code "2" is sent only when
        // an order id is known. TextUtils.isEmpty treats null and "" alike, so both skip the
        // query.
        AppUtil.showToast(this, getString(R.string.pay_failed_tip));
        if (!TextUtils.isEmpty(orderId)) {
            billViewModel.queryOrderStatus(this, orderId, "2");
        }
    }

    @Override
    public final void onPayCancel() {
        // Same shape as onPayFail, but the status query carries code "20".
        AppUtil.showToast(this, getString(R.string.pay_canceled_tip));
        if (!TextUtils.isEmpty(orderId)) {
            billViewModel.queryOrderStatus(this, orderId, "20");
        }
    }

    @Override
    public final void onPaySuccess() {
        // queryCount restarts from 0 on each success, even when no order id is present and nothing
        // is loaded.
        queryCount = 0;
        if (!TextUtils.isEmpty(orderId)) {
            billViewModel.loadCashOrder(this, orderId);
        }
    }

    // "1" selects Alipay, "2" selects WeChat
    public final void updatePayWay(String payWay) {
        // Exactly one icon is selected for "1" or "2"; any other code clears both, and a null code
        // throws because equals is called on it.
        binding.ivAliPaySelected.setSelected(payWay.equals("1"));
        binding.ivWeChatSelected.setSelected(payWay.equals("2"));
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in this order: stop the executor, drop every pending message and callback
        // on the handler (a null token matches all), then remove this activity from the static
        // registry list so that list no longer holds the destroyed screen. All of this happens
        // before super.onDestroy.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        handler.removeCallbacksAndMessages(null);
        PayCallbackRegistry.getInstance();
        ArrayList callbacks = PayCallbackRegistry.callbacks;
        if (callbacks.contains(this)) {
            callbacks.remove(this);
        }
        super.onDestroy();
    }
}
