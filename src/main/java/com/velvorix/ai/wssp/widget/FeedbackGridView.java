/*
 * GridView that measures tall enough to show every row, for use inside an outer scrolling
 * container.
 */
package com.velvorix.ai.wssp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FeedbackGridView extends GridView {

    public FeedbackGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 高度按内容完全展开
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This size fits within a MeasureSpec's size bits, whose top two bits hold the mode;
        // AT_MOST lets the content set the height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
