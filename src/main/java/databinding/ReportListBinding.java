/*
 * Holds the LinearLayout root of one list screen and its single RecyclerView, both fixed at
 * construction.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code activity_report_list}, in the form Android's view binding generates.
 * ReportListActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ReportListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public ReportListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root typed as LinearLayout, so no cast is needed.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
