/*
 * Holds the usage-record screen's root, list and pull-to-refresh container as final fields, so the
 * activity looks the views up once and then reaches them directly; getRoot returns the
 * ConstraintLayout passed in.
 */
package app.binding;


import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the layout {@code activity_usage_record}, in the form Android's view binding generates.
 * UsageRecordActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class UsageRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    public UsageRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
