/*
 * Holds the ShapeConstraintLayout root of one screen with the ImageView ivSwear, the LinearLayout
 * llHomeTop, the RecyclerView rvWork, the SmartRefreshLayout smartRefresh and a plain View
 * statusBar. All are fixed at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the layout {@code fragment_home}, in the form Android's view binding generates.
 * VideoWorkFragment looks the views up in the inflated layout and passes them to the constructor.
 */
public final class VideoWorkBinding implements ViewBinding {

    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView ivSwear;

    @NonNull
    public final LinearLayout llHomeTop;

    @NonNull
    public final RecyclerView rvWork;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * statusBar is a bare View with no content. StatusBarUtil.applyStatusBarPadding is the helper
     * that sizes such a placeholder to the status bar's height.
     */
    @NonNull
    public final View statusBar;

    public VideoWorkBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivSwear,
            @NonNull LinearLayout llHomeTop, @NonNull RecyclerView rvWork,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull View statusBar) {
        this.rootView = rootView;
        this.ivSwear = ivSwear;
        this.llHomeTop = llHomeTop;
        this.rvWork = rvWork;
        this.smartRefresh = smartRefresh;
        this.statusBar = statusBar;
    }

    /**
     * Returns the root as ShapeConstraintLayout, a narrower type than the ConstraintLayout roots
     * of the other bindings.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
