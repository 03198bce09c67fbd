package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.l0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragmentLegacy;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;

import app.viewmodel.VideoTaskCallback;
import app.viewmodel.VideoViewModel;

import app.rx.q_2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;
import com.velvorix.ai.wssp.mvvm.view.adapter.HomeWorkAdapter;

import databinding.VideoWorkBinding;

import i7.f_2;

import statusbar.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Grid of the user's video works, fetched 20 at a time. page is 1-based, lastPage stops further
 * load-more, and works is the list shared with the adapter.
 */
public class VideoWorkFragment extends BaseFragmentLegacy<VideoWorkBinding> implements e5.e, e5.d {
    public VideoViewModel viewModel;
    public final int pageSize = 20;
    public int page = 1;
    public boolean lastPage = false;
    public HomeWorkAdapter workAdapter;
    public final ArrayList<VideoWorkBaseResponse.VideoWorkResponse> works = new ArrayList<>();

    @Override
    public final void G(boolean hidden) {
        if (!hidden) {
            ((VideoWorkBinding) this.binding).smartRefresh.y(false);
            // page must be 1 before loadWorks, because the work-list observer replaces the list
            // only on page 1 and appends on any other page.
            this.page = 1;
            loadWorks();
        }
    }

    @Override
    public final void H() {
        D = true;
        ((VideoWorkBinding) this.binding).smartRefresh.y(false);
        this.page = 1;
        loadWorks();
    }

    @Override
    public final void K() {
        D = true;
    }

    @Override
    public final b1.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        int i = R.id.cl_title;
        // Required views are looked up one by one. i always holds the id of the latest lookup, so
        // the first null result throws with that view's resource name.
        if (((ConstraintLayout) n4.a_2.e(inflate, i)) != null) {
            i = R.id.iv_swear;
            ImageView iv_swear = (ImageView) n4.a_2.e(inflate, i);
            if (iv_swear != null) {
                i = R.id.ll_home_top;
                LinearLayout linearLayout = (LinearLayout) n4.a_2.e(inflate, i);
                if (linearLayout != null) {
                    i = R.id.rv_work;
                    RecyclerView rv_work = (RecyclerView) n4.a_2.e(inflate, i);
                    if (rv_work != null) {
                        i = R.id.smartRefresh;
                        SmartRefreshLayout smartRefresh = (SmartRefreshLayout) n4.a_2.e(inflate, i);
                        if (smartRefresh != null) {
                            i = R.id.status_bar;
                            View status_bar = n4.a_2.e(inflate, i);
                            if (status_bar != null) {
                                i = R.id.tv_1;
                                if (((TextView) n4.a_2.e(inflate, i)) != null) {
                                    i = R.id.tv_2;
                                    if (((TextView) n4.a_2.e(inflate, i)) != null) {
                                        i = R.id.tv_title;
                                        if (((TextView) n4.a_2.e(inflate, i)) != null) {
                                            return new VideoWorkBinding((ShapeConstraintLayout) inflate, iv_swear, linearLayout, rv_work, smartRefresh, status_bar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        RequestSigner.fitStatusBar(((VideoWorkBinding) this.binding).statusBar);
        ((VideoWorkBinding) this.binding).smartRefresh.H = true;
        ((VideoWorkBinding) this.binding).rvWork.setLayoutManager(new GridLayoutManager(2));
        // The empty view is set on the adapter and appears whenever it holds no works, e.g. after
        // a logged-out load.
        View emptyView = LayoutInflater.from(this.activity).inflate(R.layout.empty_video_work_view, ((VideoWorkBinding) this.binding).rvWork, false);
        this.workAdapter = new HomeWorkAdapter();
        this.workAdapter.setHasStableIds(true);
        this.workAdapter.setEmptyView(emptyView);
        ((VideoWorkBinding) this.binding).rvWork.setAdapter(this.workAdapter);
    }

    @Override
    public final void initData() {
        ((VideoWorkBinding) this.binding).ivSwear.setOnClickListener(new ActionClickListener(this, 0));
        ((VideoWorkBinding) this.binding).llHomeTop.setOnClickListener(new ActionClickListener(this, 1));
        SmartRefreshLayout smartRefreshLayout = ((VideoWorkBinding) this.binding).smartRefresh;
        // The fragment registers itself for both callbacks. g() advances to the next page and o()
        // restarts from page 1.
        smartRefreshLayout.g0 = this;
        smartRefreshLayout.z(this);
        this.workAdapter.setOnItemClickListener(new WorkEventHandler(this, 0));
    }

    @Override
    public final void initListeners() {
        // loadWorks reads viewModel, so this has to run before the first load.
        this.viewModel = (VideoViewModel) new z1.d(this, new l0_2()).s(VideoViewModel.class);
        // These type numbers must match WorkEventHandler's switch: 1 is the work list, 2 is
        // errors, 3 is status.
        this.viewModel.videoWork.d(this, new WorkEventHandler(this, 1));
        this.viewModel.errorData.d(this, new WorkEventHandler(this, 2));
        this.viewModel.statusData.d(this, new WorkEventHandler(this, 3));
    }

    public final void loadWorks() {
        // When logged out, paging state resets and the adapter is given null instead of works. It
        // shares works again only after a page-1 response calls setNewInstance(works).
        if (!isLoggedIn()) {
            this.lastPage = false;
            this.works.clear();
            this.workAdapter.notifyDataSetChanged();
            this.workAdapter.setNewInstance(null);
        } else {
            VideoViewModel viewModel = this.viewModel;
            int i = this.page;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("page", Integer.valueOf(i));
            hashMap.put("rows", Integer.valueOf(this.pageSize));
            q6.c_2<ResponseBody> request = ApiClient.getService().getVideoWorkList(hashMap);
            BaseResponseDecoder decoder = new BaseResponseDecoder(0);
            // Request on the io scheduler, deliver on the main thread
            q6.c_2 single = new q_2(request, decoder, 0).i(f_2.b).a(s6.b_2.a());
            v1.a_2 scopeHolder = i1.a_2.J(this);
            VideoTaskCallback callback = new VideoTaskCallback(viewModel, viewModel, 0);
            q6.b_2 scope = (q6.b_2) scopeHolder.a;
            try {
                // NullPointerException passes through unchanged; every other throwable is rethrown
                // through a8.f_2.k.
                single.e(new y5.d(scope, callback));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw a8.f_2.k(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
    }

    @Override
    public final void g(c5.d refreshLayout) {
        // Once the last page is loaded, page stays put and no request is sent. For example, after
        // pages 1 and 2 (40 works) with lastPage false, the next load-more asks for page 3.
        if (!this.lastPage) {
            this.page++;
            loadWorks();
        } else {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
            smartRefreshLayout.p();
        }
    }

    @Override
    public final void o(SmartRefreshLayout smartRefreshLayout) {
        // Pull-to-refresh resets paging the same way as H() and G(false).
        smartRefreshLayout.y(false);
        this.page = 1;
        loadWorks();
    }

}
