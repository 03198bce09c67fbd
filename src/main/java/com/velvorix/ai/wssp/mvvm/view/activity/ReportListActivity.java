/*
 * Shows the list of reports in a vertical RecyclerView. initViews registers ReportListListener
 * observers on the view model's list, request-done and error LiveData. initData sets up the list
 * and immediately fires getReportList with an empty parameter map, and the decoded result goes to
 * a ReportCallback on the same view model. initListeners routes item taps to another
 * ReportListListener and uses the adapter created in initData, so it must run after initData.
 */
package com.velvorix.ai.wssp.mvvm.view.activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.RxUtil;


import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.adapter.ReportListAdapter;


import databinding.ReportListBinding;

import java.util.HashMap;

import app.callback.ReportListListener;

import app.viewmodel.ReportCallback;
import app.viewmodel.ReportViewModel;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;



public class ReportListActivity extends BaseActivity<ReportListBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null until initData creates it.
     */
    public ReportListAdapter adapter;
    public ReportViewModel viewModel;

    /**
     * initData replaces these with the intent extras (null when a key is missing); neither value
     * is put into the list request.
     */
    public String wkId = "111111";
    public String reportType = "1";

    @Override
    public final ReportListBinding createBinding() {
        // Only recyclerView is required here, and the root must be a LinearLayout for the cast
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_report_list, null, false);
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ReportListBinding((LinearLayout) view, recyclerView);
    }

    @Override
    public final void initViews() {
        // The observers use 1 to 3 for list, request-done and error, and the item click listener
        // uses 0.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        viewModel.reportList.observe(this, new ReportListListener(this, 1));
        viewModel.requestDoneLiveData.observe(this, new ReportListListener(this, 2));
        viewModel.errorLiveData.observe(this, new ReportListListener(this, 3));
    }

    @Override
    public final void initData() {
        initToolbar("举报");
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        // setHasFixedSize declares that adapter changes don't alter the RecyclerView's own size,
        // so it can skip re-measuring itself.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ReportListAdapter();
        binding.recyclerView.setAdapter(adapter);
        ReportViewModel model = viewModel;
        // Sent with no entries, so the request carries no wkId or reportType.
        HashMap<String, Object> map = new HashMap<>();
        Observable<ResponseBody> request = ApiClient.getService().getReportList(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(12);
        // Decode on the io scheduler, deliver on the main thread, bound to this activity's lifecycle
        Observable<Object> observable = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> scopeHolder = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        // Passed 0, where ReportActivity's submit passes 1 and its uploads pass 2, all on the
        // ReportViewModel class.
        ReportCallback callback = new ReportCallback(model, model, 0);
        try {
            // A NullPointerException passes through unchanged. Other throwables are rethrown as
            // what RxUtil.toNullPointerException builds.
            observable.as(scopeHolder).subscribe(callback);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void initListeners() {
        // adapter is the instance built in initData; before that it is null.
        adapter.setOnItemClickListener(new ReportListListener(this, 0));
    }
}
