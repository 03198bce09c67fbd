package app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvorix.ai.wssp.widget.FeedbackGridView;

/**
 * View binding for the layout {@code activity_report}, in the form Android's view binding generates.
 * ReportActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ReportBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final FeedbackGridView mGridView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSubmit;

    public ReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
            @NonNull EditText etPhone, @NonNull FeedbackGridView mGridView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvNum,
            @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etPhone = etPhone;
        this.mGridView = mGridView;
        this.recyclerView = recyclerView;
        this.tvNum = tvNum;
        this.tvReason = tvReason;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
