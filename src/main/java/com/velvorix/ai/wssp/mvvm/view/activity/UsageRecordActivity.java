/*
 * Shows a paged list of usage records with pull-to-refresh and load-more. initData sets up the
 * RecyclerView, an empty view and a footer, then requests the first page. onRefresh resets pageNum
 * to 1 and onLoadMore advances it, and both go through requestRecords. Replies land in the
 * LiveData fields of recordViewModel, which initViews routes to UsageRecordObserver instances.
 * pageNum and isLastPage hold the shared paging state; initViews must run before initData's first
 * request, which uses recordViewModel.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.adapter.UsageRecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.binding.UsageRecordBinding;

import java.util.HashMap;

import app.callback.UsageRecordObserver;

import app.viewmodel.VideoViewModel;
import app.viewmodel.VideoTaskCallback;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;







import app.util.RxUtil;

import androidx.viewbinding.ViewBindings;

public class UsageRecordActivity extends BaseActivity<UsageRecordBinding> implements OnLoadMoreListener,
        OnRefreshListener {

    public static final int INITIAL_VALUE = 0;

    /**
     * Page to request next, starting at 1; onLoadMore raises it before each request and onRefresh
     * sets it back to 1.
     */
    public int pageNum = 1;
    /**
     * Checked by onLoadMore; while it is true no further page is requested.
     */
    public boolean isLastPage;

    public UsageRecordAdapter recordAdapter;
    public LinearLayout footerView;

    public VideoViewModel recordViewModel;

    @Override
    public final UsageRecordBinding createBinding() {
        // viewId follows the current lookup, so the exception names the first of recyclerView,
        // smartRefresh or status_bar that is missing; status_bar must exist but is not kept.
        View view = getLayoutInflater().inflate(R.layout.activity_usage_record, null, false);
        int viewId = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
        if (recyclerView != null) {
            viewId = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(view, viewId);
            if (smartRefresh != null) {
                viewId = R.id.status_bar;
                if (ViewBindings.findChildViewById(view, viewId) != null) {
                    return new UsageRecordBinding((ConstraintLayout) view, recyclerView, smartRefresh);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        initToolbar("使用记录");
        /* 创建布局管理器 */
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Fixed size tells RecyclerView that adapter changes don't alter its own size, so it can
        // skip re-measuring itself.
        binding.recyclerView.setHasFixedSize(true);
        /* 加载空布局 */
        View emptyRoot = getLayoutInflater().inflate(R.layout.empty_common_view, null, false);
        int emptyViewId = R.id.iv_empty;
        // Both iv_empty and tv_empty must exist; a miss leaves emptyViewId on that ID for the
        // exception at the end of the method.
        if (ViewBindings.findChildViewById(emptyRoot, emptyViewId) != null) {
            emptyViewId = R.id.tv_empty;
            if (ViewBindings.findChildViewById(emptyRoot, emptyViewId) != null) {
                LinearLayout emptyView = (LinearLayout) emptyRoot;
                View footerRoot = getLayoutInflater().inflate(R.layout.footer_usage_record,
                        null, false);
                int textViewId = R.id.textView;
                // The footer layout is checked for textView on its own and throws at once if it
                // lacks one.
                if (ViewBindings.findChildViewById(footerRoot, textViewId) == null) {
                    String resourceName = footerRoot.getResources().getResourceName(textViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                footerView = (LinearLayout) footerRoot;
                recordAdapter = new UsageRecordAdapter();
                recordAdapter.setEmptyView(emptyView);
                binding.recyclerView.setAdapter(recordAdapter);
                // Load-more starts switched off; the first page comes from the direct request
                // below, not from a gesture.
                binding.smartRefresh.setEnableLoadMore(false);
                // Uses pageNum as it stands, which is 1 on first entry.
                requestRecords();
                return;
            }
        }
        String resourceName = emptyRoot.getResources().getResourceName(emptyViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        recordViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(VideoViewModel.class);
        recordViewModel.usageRecords.observe(this, new UsageRecordObserver(this, 0));
        recordViewModel.errorLiveData.observe(this, new UsageRecordObserver(this, 1));
        recordViewModel.requestDoneLiveData.observe(this, new UsageRecordObserver(this, 2));
    }

    @Override
    public final void initListeners() {
        binding.smartRefresh.setOnRefreshListener(this);
        binding.smartRefresh.setOnLoadMoreListener(this);
    }

    public final void requestRecords() {
        VideoViewModel viewModel = recordViewModel;
        int page = pageNum;
        HashMap<String, Object> map = new HashMap<>();
        // Fixed query of functiontype "3" and 20 rows; only the page number varies, e.g. after two
        // load-mores it is 3.
        map.put("functiontype", "3");
        map.put("page", page);
        map.put("rows", 20);
        Observable<ResponseBody> request = ApiClient.functionApi().getUsageRecords(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(10);
        // The decoder maps the raw body on the io thread; VideoTaskCallback receives the result on
        // the main thread, and the subscription is tied to this activity's lifecycle.
        Observable<Object> single = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> provider = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        VideoTaskCallback callback = new VideoTaskCallback(viewModel, viewModel, 4);
        try {
            single.as(provider).subscribe(callback);
        } catch (NullPointerException e1) {
            throw e1;
        } catch (Throwable e1) {
            throw RxUtil.toNullPointerException(e1, e1, "Actually not, but can't throw other exceptions due to RS", e1);
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Example: on page 2 and not the last page, pageNum becomes 3 and page 3 is fetched; on
        // the last page only the loading indicator is closed.
        if (!isLastPage) {
            pageNum++;
            requestRecords();
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1; isLastPage is left as it is here.
        pageNum = 1;
        requestRecords();
    }

}
