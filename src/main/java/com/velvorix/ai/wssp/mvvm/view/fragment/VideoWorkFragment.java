/*
 * Fragment that lists video works in a two-column grid, with pull-to-refresh and paged load-more.
 * Each entry path resets to page 1 and calls loadWorks: onResume, becoming visible, or a pull.
 * When logged out, loadWorks clears the list; otherwise it requests one page through ApiClient on
 * the io scheduler. The view model's LiveData, observed by WorkEventHandler instances, fill works,
 * set lastPage and stop the spinners, and onLoadMore reads page and lastPage to decide whether to
 * request more. ActionClickListener handles the two header taps.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.BaseFragmentLegacy;

import app.api.ApiClient;
import app.api.BaseResponseDecoder;

import app.viewmodel.VideoTaskCallback;
import app.viewmodel.VideoViewModel;

import app.util.RxUtil;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.velvorix.ai.wssp.R;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;
import com.velvorix.ai.wssp.mvvm.view.adapter.HomeWorkAdapter;

import databinding.VideoWorkBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ui.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class VideoWorkFragment extends BaseFragmentLegacy<VideoWorkBinding> implements OnRefreshListener, OnLoadMoreListener {
    public VideoViewModel viewModel;
    /**
     * Rows requested per page; with pageSize 20, page 3 sends {page=3, rows=20}.
     */
    public final int pageSize = 20;
    /**
     * One-based page counter. Only onLoadMore increases it, and every refresh path resets it to 1.
     */
    public int page = 1;
    /**
     * Set from each response by WorkEventHandler; when true, onLoadMore stops instead of advancing
     * page.
     */
    public boolean lastPage = false;
    public HomeWorkAdapter workAdapter;
    /**
     * Backing list shared with WorkEventHandler, which clears it for page 1 and appends later
     * pages.
     */
    public final ArrayList<VideoWorkBaseResponse.VideoWorkResponse> works = new ArrayList<>();

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only the change to visible reloads; hiding the fragment leaves the list and paging as
        // they are.
        if (!hidden) {
            // Clearing the no-more-data flag lets the footer accept load-more again after an
            // earlier last page.
            this.binding.smartRefresh.setNoMoreData(false);
            this.page = 1;
            loadWorks();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.binding.smartRefresh.setNoMoreData(false);
        this.page = 1;
        loadWorks();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching, since the fragment manager adds the returned
        // root view to the container itself.
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // i always holds the id being checked, so if a lookup fails the exception below names that
        // missing view. cl_title, tv_1, tv_2 and tv_title are checked but not kept in the binding.
        int i = R.id.cl_title;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = R.id.iv_swear;
            ImageView iv_swear = ViewBindings.findChildViewById(inflate, i);
            if (iv_swear != null) {
                i = R.id.ll_home_top;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.rv_work;
                    RecyclerView rv_work = ViewBindings.findChildViewById(inflate, i);
                    if (rv_work != null) {
                        i = R.id.smartRefresh;
                        SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(inflate, i);
                        if (smartRefresh != null) {
                            i = R.id.status_bar;
                            View status_bar = ViewBindings.findChildViewById(inflate, i);
                            if (status_bar != null) {
                                i = R.id.tv_1;
                                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                    i = R.id.tv_2;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                        i = R.id.tv_title;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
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
        StatusBarUtil.applyStatusBarPadding(this.binding.statusBar);
        // The footer keeps following the content after no more data has been signalled.
        this.binding.smartRefresh.setEnableFooterFollowWhenNoMoreData(true);
        this.binding.rvWork.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // The empty view is inflated against rvWork for its layout params but not attached; the
        // adapter shows it when it has no items.
        View emptyView = LayoutInflater.from(this.activity).inflate(R.layout.empty_video_work_view, ((VideoWorkBinding) this.binding).rvWork, false);
        this.workAdapter = new HomeWorkAdapter();
        // Stable ids are enabled before setAdapter, because RecyclerView throws if this flag
        // changes while the adapter has observers.
        this.workAdapter.setHasStableIds(true);
        this.workAdapter.setEmptyView(emptyView);
        ((VideoWorkBinding) this.binding).rvWork.setAdapter(this.workAdapter);
    }

    @Override
    public final void initData() {
        ((VideoWorkBinding) this.binding).ivSwear.setOnClickListener(new ActionClickListener(this, 0));
        ((VideoWorkBinding) this.binding).llHomeTop.setOnClickListener(new ActionClickListener(this, 1));
        SmartRefreshLayout smartRefreshLayout = ((VideoWorkBinding) this.binding).smartRefresh;
        // The fragment registers itself for both callbacks. onLoadMore advances to the next page
        // and onRefresh restarts from page 1.
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // This uses workAdapter, so initView must run before initData.
        this.workAdapter.setOnItemClickListener(new WorkEventHandler(this, 0));
    }

    @Override
    public final void initListeners() {
        // NewInstanceFactory builds VideoViewModel through its no-argument constructor, and the
        // provider scopes the instance to this fragment.
        this.viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(VideoViewModel.class);
        // The fragment is the lifecycle owner of all three observers, so they receive values only
        // while it is at least started.
        this.viewModel.videoWork.observe(this, new WorkEventHandler(this, 1));
        this.viewModel.errorLiveData.observe(this, new WorkEventHandler(this, 2));
        this.viewModel.requestDoneLiveData.observe(this, new WorkEventHandler(this, 3));
    }

    public final void loadWorks() {
        // When logged out nothing is requested: works is emptied and lastPage cleared, so a later
        // login starts from an empty list.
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
            Observable<ResponseBody> request = ApiClient.getService().getVideoWorkList(hashMap);
            BaseResponseDecoder decoder = new BaseResponseDecoder(0);
            // Request on the io scheduler, deliver on the main thread
            Observable<Object> single = request.map(decoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            VideoTaskCallback callback = new VideoTaskCallback(viewModel, viewModel, 0);
            try {
                // NullPointerException passes through unchanged; every other throwable is rethrown
                // through RxUtil.toNullPointerException.
                single.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw RxUtil.toNullPointerException(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Example: if page 2 came back with lastPage false, a load-more requests page 3; once a
        // response reports lastPage true, the footer is told no more data exists and page stays
        // unchanged.
        if (!this.lastPage) {
            this.page++;
            loadWorks();
        } else {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Pull-to-refresh resets paging the same way as onResume and onHiddenChanged(false).
        smartRefreshLayout.setNoMoreData(false);
        // setNoMoreData acts on the layout argument, which is the binding's smartRefresh
        // registered in initData.
        this.page = 1;
        loadWorks();
    }

}
