/*
 * Handles both item taps and LiveData values for VideoWorkFragment; the type given at registration
 * chooses the role. Type 1 merges a page of results into the fragment's shared works list and
 * stops the refresh or load-more animation. Type 2 shows an error and stops whichever animation is
 * running. Other observed types close the loading dialog, and item taps open the detail screen for
 * the tapped work.
 */
package com.velvorix.ai.wssp.mvvm.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velvorix.ai.wssp.mvvm.model.ErrorBean;
import com.velvorix.ai.wssp.mvvm.model.VideoWorkBaseResponse;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateDetailActivity;


import app.util.AppUtil;

import java.util.ArrayList;

public final class WorkEventHandler implements OnItemClickListener, Observer {
    // 0: item clicks, 1: work list, 2: errors, otherwise status events
    public final int type;
    public final VideoWorkFragment fragment;

    public WorkEventHandler(VideoWorkFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 1:
                VideoWorkBaseResponse response = (VideoWorkBaseResponse) o;
                VideoWorkFragment workFragment = this.fragment;
                // This is stored before the list is touched because onLoadMore reads it to decide whether
                // a load-more requests page + 1 or stops.
                workFragment.lastPage = response.isLastPage();
                int page = workFragment.page;
                ArrayList<VideoWorkBaseResponse.VideoWorkResponse> works = workFragment.works;
                // The first page replaces the list, later pages append to it
                if (page == 1) {
                    // Page 1 comes from refresh, resume or becoming visible, so it ends the
                    // refresh animation; later pages end the load-more animation instead.
                    workFragment.binding.smartRefresh.finishRefresh();
                    works.clear();
                    // The adapter is notified while the list is empty, and setNewInstance then
                    // receives the fragment's works list itself.
                    workFragment.workAdapter.notifyDataSetChanged();
                    works.addAll(response.getList());
                    workFragment.workAdapter.setNewInstance(works);
                } else {
                    workFragment.binding.smartRefresh.finishLoadMore();
                    works.addAll(response.getList());
                    workFragment.workAdapter.notifyDataSetChanged();
                }
                return;
            case 2:
                ErrorBean bean = (ErrorBean) o;
                this.fragment.showMessage(bean.getErrorMsg());
                // The state check means an error ends only the animation in progress; for example,
                // a failed page 3 load-more finishes only the footer.
                if (this.fragment.binding.smartRefresh.getState() == RefreshState.Refreshing) {
                    this.fragment.binding.smartRefresh.finishRefresh();
                } else if (this.fragment.binding.smartRefresh.getState() == RefreshState.Loading) {
                    this.fragment.binding.smartRefresh.finishLoadMore();
                }
                return;
            default:
                // Reached for type 3, the request-done stream, whose value is ignored.
                AppUtil.hideLoading();
        }
    }

    @Override  // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        if (i2 < 0 || i2 > baseQuickAdapter.getData().size()) {
            return;
        }
        VideoWorkBaseResponse.VideoWorkResponse videoWorkResponse = (VideoWorkBaseResponse.VideoWorkResponse) baseQuickAdapter.getData().get(i2);
        Bundle bundle = new Bundle();
        // Only the work's asyncId is passed to VideoGenerateDetailActivity, under the key
        // "asyncId".
        bundle.putString("asyncId", videoWorkResponse.getAsyncId());
        Intent intent = new Intent(this.fragment.getActivity(), VideoGenerateDetailActivity.class);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
