/*
 * Holds the consume-record screen's root LinearLayout with its RecyclerView and
 * SmartRefreshLayout, exactly as passed in. getRoot returns the root typed as LinearLayout.
 */
package binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the layout {@code activity_consume_record}, in the form Android's view binding generates.
 * ConsumeRecordActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ConsumeRecordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * The three arguments differ in type, so a call with the arguments out of order fails to
     * compile instead of wiring the wrong view.
     */
    public ConsumeRecordBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
