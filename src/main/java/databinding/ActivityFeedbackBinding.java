/*
 * Holds the views of one inflated layout as fixed references. The constructor only stores what it
 * is given, without inflating or finding anything, and the activity then works through the public
 * fields and getRoot.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.velvorix.ai.wssp.widget.FeedbackGridView;

/**
 * View binding for the layout {@code activity_feedback}, in the form Android's view binding generates.
 * FeedbackActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityFeedbackBinding implements ViewBinding {

    /**
     * Private, so it is reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContactWay;

    @NonNull
    public final EditText etFeedbackContent;

    @NonNull
    public final FeedbackGridView mGridView;

    @NonNull
    public final TextView tvAdvise;

    @NonNull
    public final TextView tvException;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final ShapeTextView tvSubmit;

    public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContactWay,
            @NonNull EditText etFeedbackContent, @NonNull FeedbackGridView mGridView,
            @NonNull TextView tvAdvise, @NonNull TextView tvException, @NonNull TextView tvOther,
            @NonNull ShapeTextView tvSubmit) {
        this.rootView = rootView;
        this.etContactWay = etContactWay;
        this.etFeedbackContent = etFeedbackContent;
        this.mGridView = mGridView;
        this.tvAdvise = tvAdvise;
        this.tvException = tvException;
        this.tvOther = tvOther;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Returns the LinearLayout type rather than View, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
