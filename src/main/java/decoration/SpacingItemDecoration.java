/*
 * Reserves gaps between RecyclerView items through item offsets.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves a fixed gap (in px) to the right of and below every item of a list or grid. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Left and top are always 0, so the first column and first row touch the list's edge while
        // every item still gets a trailing gap. For example, (8, 12) gives each item 8 px on the
        // right and 12 px below.
        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }
}
