package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_video_generate}, in the form Android's view binding generates.
 * VideoGenerateActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class ActivityVideoGenerateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clStartCreate;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivRatioLandscape;

    @NonNull
    public final ImageView ivRatioPortrait;

    @NonNull
    public final ShapeLinearLayout llRatioLandscape;

    @NonNull
    public final ShapeLinearLayout llRatioPortrait;

    @NonNull
    public final ShapeTextView tvRatioLandscape;

    @NonNull
    public final ShapeTextView tvRatioPortrait;

    @NonNull
    public final TextView tvWordsNum;

    public ActivityVideoGenerateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clStartCreate, @NonNull EditText etInput,
            @NonNull ImageView ivRatioLandscape, @NonNull ImageView ivRatioPortrait,
            @NonNull ShapeLinearLayout llRatioLandscape,
            @NonNull ShapeLinearLayout llRatioPortrait, @NonNull ShapeTextView tvRatioLandscape,
            @NonNull ShapeTextView tvRatioPortrait, @NonNull TextView tvWordsNum) {
        this.rootView = rootView;
        this.clStartCreate = clStartCreate;
        this.etInput = etInput;
        this.ivRatioLandscape = ivRatioLandscape;
        this.ivRatioPortrait = ivRatioPortrait;
        this.llRatioLandscape = llRatioLandscape;
        this.llRatioPortrait = llRatioPortrait;
        this.tvRatioLandscape = tvRatioLandscape;
        this.tvRatioPortrait = tvRatioPortrait;
        this.tvWordsNum = tvWordsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
