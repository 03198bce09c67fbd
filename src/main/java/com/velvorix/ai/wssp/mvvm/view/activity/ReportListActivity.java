package com.velvorix.ai.wssp.mvvm.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a8.RxUtil;

import app.rx.q_2;

import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.base.BaseActivity;
import com.velvorix.ai.wssp.mvvm.view.adapter.ReportListAdapter;

import i7.f_2;

import j5.ReportListBinding;

import java.util.HashMap;

import app.callback.ReportListListener;

import app.viewmodel.HistoryCallback;
import app.viewmodel.HistoryViewModel;

import okhttp3.ResponseBody;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;

import q6.c_2;

import z1.d;

/**
 * Lists reports, fetched once in initData and shown through ReportListAdapter.
 */
public class ReportListActivity extends BaseActivity<ReportListBinding> {
    public static final int DEFAULT_POSITION = 0;
    public ReportListAdapter adapter;
    public HistoryViewModel viewModel;

    public String wkId = "111111";
    public String reportType = "1";

    @Override
    public final b1.a_2 createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_report_list, null, false);
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) n4.a_2.e(view, id);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ReportListBinding((LinearLayout) view, recyclerView);
    }

    @Override
    public final void initViews() {
        // Must run before initData, which reads viewModel to issue the request.
        viewModel = (HistoryViewModel) new d(this, new l0_2()).s(HistoryViewModel.class);
        viewModel.reportListLiveData.d(this, new ReportListListener(this, 1));
        viewModel.errorLiveData.d(this, new ReportListListener(this, 2));
        viewModel.loadingLiveData.d(this, new ReportListListener(this, 3));
    }

    @Override
    public final void initData() {
        initToolbar("举报");
        wkId = getIntent().getStringExtra("wkId");
        reportType = getIntent().getStringExtra("reportType");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates skip
        // a full relayout.
        binding.recyclerView.setHasFixedSize(true);
        adapter = new ReportListAdapter();
        binding.recyclerView.setAdapter(adapter);
        HistoryViewModel model = viewModel;
        // The list request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        c_2<ResponseBody> request = ApiClient.getService().getReportList(map);
        BaseResponseDecoder decoder = new BaseResponseDecoder(12);
        // Decode on the io scheduler, deliver on the main thread, bound to this activity's lifecycle
        c_2 observable = new q_2(request, decoder, 0).i(f_2.b).a(s6.b_2.a());
        v1.a_2 scopeHolder = i1.a_2.J(this);
        HistoryCallback callback = new HistoryCallback(model, model, 0);
        q6.b_2 scope = (q6.b_2) scopeHolder.a;
        try {
            // A NullPointerException passes through unchanged. Other throwables are rethrown as
            // what RxUtil.wrapAsNullPointer builds.
            observable.e(new y5.d(scope, callback));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw RxUtil.wrapAsNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    @Override
    public final void initListeners() {
        // adapter is created in initData, so that must run before this.
        adapter.setOnItemClickListener(new ReportListListener(this, 0));
    }
}
