/*
 * Shows a paged list of bill records with pull-to-refresh and load-more. requestBills asks the API
 * for page currentPage of pageSize rows with status "1", decodes the body on an IO thread and
 * hands the result to a CashOrderCallback built on the CashViewModel. That view model's billCash,
 * error and done streams are observed through ConsumeRecordCallback instances created in
 * initViews. onRefresh and onLoadMore update currentPage and the no-more-data state before calling
 * requestBills again. groupByMonth is a static helper that turns a list of records into rows, with
 * a header before each new month.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.model.BillCashResponse;
import com.velvorix.ai.wssp.mvvm.view.adapter.ConsumeRecordAdapter;

import binding.ConsumeRecordBinding;
import app.callback.ConsumeRecordCallback;
import app.viewmodel.CashOrderCallback;
import app.viewmodel.CashViewModel;
import app.api.ApiClient;
import app.api.SimpleResponseDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ConsumeRecordActivity extends BaseActivity<ConsumeRecordBinding> implements OnRefreshListener, OnLoadMoreListener {

    public static final int DEFAULT_VALUE = 0;

    public ConsumeRecordAdapter recordAdapter;
    public CashViewModel billViewModel;
    /**
     * Pages are counted from 1; onRefresh resets to 1 and each load-more adds one.
     */
    public int currentPage = 1;
    /**
     * Not set in this class; while it is true, onLoadMore stops requesting and marks the layout as
     * finished.
     */
    public boolean isNoMoreData;
    public View emptyView;
    /**
     * Sent as the rows parameter, so each request asks for at most 20 records.
     */
    public final int pageSize = 20;

    @Override
    public final ConsumeRecordBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_consume_record, null, false);
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView != null) {
            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(root, id);
            if (smartRefresh != null) {
                return new ConsumeRecordBinding((LinearLayout) root, recyclerView, smartRefresh);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        billViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CashViewModel.class);
        billViewModel.billCash.observe(this, new ConsumeRecordCallback(this, 0));
        billViewModel.errorLiveData.observe(this, new ConsumeRecordCallback(this, 1));
        billViewModel.requestDoneLiveData.observe(this, new ConsumeRecordCallback(this, 2));
    }

    @Override
    public final void initData() {
        initToolbar(getResources().getString(R.string.buy_record));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        // Inflated against the RecyclerView without attaching, so it gets that parent's layout
        // params; the adapter shows it when the list is empty.
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, binding.recyclerView, false);
        recordAdapter = new ConsumeRecordAdapter(new ArrayList<>());
        // The header and record layouts are registered under the bean's two type constants;
        // groupByMonth produces both kinds of row.
        recordAdapter.registerItemType(BillCashResponse.BillCashBean.TYPE_TITLE, R.layout.recycler_item_consume_record_title);
        recordAdapter.registerItemType(BillCashResponse.BillCashBean.TYPE_CONTENT, R.layout.recycler_item_consume_record);
        recordAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(recordAdapter);
        requestBills();
    }

    @Override
    public final void initListeners() {
        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);
    }

    public final void requestBills() {
        CashViewModel viewModel = billViewModel;
        int page = currentPage;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("status", "1");
        Observable<ResponseBody> request = ApiClient.getApi().queryBillCash(params);
        SimpleResponseDecoder decoder = new SimpleResponseDecoder(2);
        // The decoder runs on an IO thread and the subscriber is called on the main thread, so the
        // subscriber can touch views and LiveData directly.
        Observable<Object> scheduled = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // AutoDispose ties the subscription to this activity's lifecycle and disposes it at the
        // matching end event, so a reply that arrives after the screen closes is dropped.
        AutoDisposeConverter<Object> scope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        CashOrderCallback callback = new CashOrderCallback(viewModel, viewModel, 4);
        // NullPointerException passes through unchanged; any other Throwable is replaced by what
        // RxUtil.toNullPointerException returns, and that is thrown.
        try {
            scheduled.as(scope).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw app.util.RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and clears the layout's no-more-data state. The
        // spinner closes after 800 ms on a timer, whenever the reply arrives.
        currentPage = 1;
        binding.smartRefresh.setNoMoreData(false);
        binding.smartRefresh.finishRefresh(800, true, false);
        requestBills();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The footer closes after 800 ms either way. The page advances only when more data is
        // expected; otherwise the layout is told there is nothing left and no request is made.
        binding.smartRefresh.finishLoadMore(800);
        if (!isNoMoreData) {
            currentPage++;
            requestBills();
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Expects a non-empty list, since billBeans.get(0) throws IndexOutOfBoundsException on an
     * empty one. Each record is compared with the current base date by year and month. A different
     * month adds a new header bean (title true, same ctime) before the record and moves the base.
     * Example: months A, A, B give header A, a1, a2, header B, b1. With isLoadMore the loop starts
     * at 0 and the first item is compared with itself, so it gets no header, and later items are
     * compared with it.
     */
    public static ArrayList groupByMonth(List<BillCashResponse.BillCashBean> billBeans, boolean isLoadMore) {
        ArrayList<BillCashResponse.BillCashBean> recordList = new ArrayList<>();
        if (!isLoadMore) {
            BillCashResponse.BillCashBean title = new BillCashResponse.BillCashBean();
            title.setCtime(billBeans.get(DEFAULT_VALUE).getCtime());
            title.setTitle(true);
            recordList.add(title);
            billBeans.get(DEFAULT_VALUE).setTitle(false);
            recordList.add(billBeans.get(DEFAULT_VALUE));
        }
        String lastDate = billBeans.get(DEFAULT_VALUE).getCtime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
        Date lastDateObj = null;
        try {
            lastDateObj = sdf1.parse(lastDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date nextDateObj;
        for (int i = isLoadMore ? 0 : 1; i < billBeans.size(); i++) {
            String nextDate = billBeans.get(i).getCtime();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
            nextDateObj = null;
            try {
                nextDateObj = sdf2.parse(nextDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            boolean sameMonth;
            // If a ctime does not match the pattern, parse fails, the date stays null and
            // Calendar.setTime throws. The catch then treats the record as a new month, so it gets
            // a header, and the null becomes the base, which gives the next record a header too.
            try {
                Calendar calendarFirst = Calendar.getInstance();
                calendarFirst.setTime(lastDateObj);
                Calendar calendarNext = Calendar.getInstance();
                calendarNext.setTime(nextDateObj);
                sameMonth = calendarFirst.get(Calendar.YEAR) == calendarNext.get(Calendar.YEAR)
                        && calendarFirst.get(Calendar.MONTH) == calendarNext.get(Calendar.MONTH);
            } catch (Exception e) {
                e.getMessage();
                sameMonth = false;
            }
            if (!sameMonth) {
                // 日期不在同一个月，则把当前日期对象作为新的基准日期
                BillCashResponse.BillCashBean title = new BillCashResponse.BillCashBean();
                title.setCtime(billBeans.get(i).getCtime());
                title.setTitle(true);
                recordList.add(title);
                billBeans.get(i).setTitle(false);
                recordList.add(billBeans.get(i));
                lastDateObj = nextDateObj;
            } else {
                // 日期在同一个月，则直接加到列表
                billBeans.get(i).setTitle(false);
                recordList.add(billBeans.get(i));
            }
        }
        return recordList;
    }

}
