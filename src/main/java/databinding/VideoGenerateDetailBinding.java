/*
 * Holds the views of one detail screen around six ConstraintLayout Groups, named for generating,
 * complete and generate-failed states, each with a top and a bottom half. Alongside them are the
 * painting image, the loading and failed LinearLayouts, a ShapeConstraintLayout, and seven
 * ShapeTextView actions and tips. All fields are final and come from one inflated layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * View binding for the layout {@code activity_video_generate_detail}, in the form Android's view binding generates.
 * VideoGenerateDetailActivity looks the views up in the inflated layout and passes them to the constructor.
 */
public final class VideoGenerateDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Group's setVisibility applies to every view it references. A state change is therefore
     * made on the Groups rather than on each child, and a visibility set directly on a referenced
     * child is overridden when its Group updates.
     */
    @NonNull
    public final Group groupLayoutCompleteBottom;

    @NonNull
    public final Group groupLayoutCompleteTop;

    @NonNull
    public final Group groupLayoutGenerateFailedBottom;

    @NonNull
    public final Group groupLayoutGenerateFailedTop;

    @NonNull
    public final Group groupLayoutGeneratingBottom;

    @NonNull
    public final Group groupLayoutGeneratingTop;

    @NonNull
    public final ImageView ivPainting;

    @NonNull
    public final LinearLayout llFailedLayout;

    @NonNull
    public final LinearLayout llLoadingLayout;

    /**
     * llPainting is a ShapeConstraintLayout despite its prefix, not a LinearLayout, so code must
     * use the declared type.
     */
    @NonNull
    public final ShapeConstraintLayout llPainting;

    /**
     * tvBack and tvBackForFailed are two separate views, so a back action has to be wired on each
     * of them.
     */
    @NonNull
    public final ShapeTextView tvBack;

    @NonNull
    public final ShapeTextView tvBackForFailed;

    @NonNull
    public final ShapeTextView tvDownloadPaint;

    @NonNull
    public final ShapeTextView tvGenerateFailedTip;

    @NonNull
    public final ShapeTextView tvGeneratingTip;

    @NonNull
    public final ShapeTextView tvProcessText;

    @NonNull
    public final ShapeTextView tvSharePaint;

    /**
     * There are seventeen positional child parameters: six Groups, seven ShapeTextViews and four
     * others. Swapping two of the same type compiles but binds the wrong view.
     */
    public VideoGenerateDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupLayoutCompleteBottom, @NonNull Group groupLayoutCompleteTop,
            @NonNull Group groupLayoutGenerateFailedBottom,
            @NonNull Group groupLayoutGenerateFailedTop,
            @NonNull Group groupLayoutGeneratingBottom, @NonNull Group groupLayoutGeneratingTop,
            @NonNull ImageView ivPainting, @NonNull LinearLayout llFailedLayout,
            @NonNull LinearLayout llLoadingLayout, @NonNull ShapeConstraintLayout llPainting,
            @NonNull ShapeTextView tvBack, @NonNull ShapeTextView tvBackForFailed,
            @NonNull ShapeTextView tvDownloadPaint, @NonNull ShapeTextView tvGenerateFailedTip,
            @NonNull ShapeTextView tvGeneratingTip, @NonNull ShapeTextView tvProcessText,
            @NonNull ShapeTextView tvSharePaint) {
        this.rootView = rootView;
        this.groupLayoutCompleteBottom = groupLayoutCompleteBottom;
        this.groupLayoutCompleteTop = groupLayoutCompleteTop;
        this.groupLayoutGenerateFailedBottom = groupLayoutGenerateFailedBottom;
        this.groupLayoutGenerateFailedTop = groupLayoutGenerateFailedTop;
        this.groupLayoutGeneratingBottom = groupLayoutGeneratingBottom;
        this.groupLayoutGeneratingTop = groupLayoutGeneratingTop;
        this.ivPainting = ivPainting;
        this.llFailedLayout = llFailedLayout;
        this.llLoadingLayout = llLoadingLayout;
        this.llPainting = llPainting;
        this.tvBack = tvBack;
        this.tvBackForFailed = tvBackForFailed;
        this.tvDownloadPaint = tvDownloadPaint;
        this.tvGenerateFailedTip = tvGenerateFailedTip;
        this.tvGeneratingTip = tvGeneratingTip;
        this.tvProcessText = tvProcessText;
        this.tvSharePaint = tvSharePaint;
    }

    /**
     * Returns the root narrowed to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
