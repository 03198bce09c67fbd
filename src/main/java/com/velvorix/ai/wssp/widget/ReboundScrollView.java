/*
 * ScrollView whose first child can be dragged past the top or bottom edge and then slides back.
 * onFinishInflate caches the child, and onLayout records its resting bounds in originalRect.
 * dispatchTouchEvent offsets the child from those bounds while still forwarding every event to
 * ScrollView. Release restores the bounds and clears the flags.
 */
package com.velvorix.ai.wssp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 可回弹的ScrollView：滑到顶部或底部后继续拖动时通过layout方法移动子View，
 * 使用Rect记录子View的原始位置，松手后以动画回到原始位置
 **/
public class ReboundScrollView extends ScrollView {

    public boolean pullDownEnabled = false;
    public boolean pullUpEnabled = false;
    /**
     * Becomes true once the child has been shifted; ACTION_UP only runs the return animation when
     * it is set.
     */
    public boolean isMoved = false;

    public View contentView;
    public final Rect originalRect = new Rect();
    public float touchStartY;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: content 2000px in an 800px view scrolled to 1200px gives pullDown false
                // (2000 < 2000 fails) and pullUp true; content 500px in an 800px view gives both
                // true.
                this.pullDownEnabled = this.getScrollY() == 0 || this.contentView.getHeight() < this.getScrollY() + this.getHeight();
                this.pullUpEnabled = this.contentView.getHeight() <= this.getScrollY() + this.getHeight();
                touchStartY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (!pullDownEnabled && !pullUpEnabled) {
                    // No edge was reachable yet, so keep re-testing as ScrollView scrolls and
                    // restart the offset from the current finger position, so the drag counts only
                    // from where an edge is reached.
                    touchStartY = ev.getY();
                    this.pullDownEnabled = this.getScrollY() == 0 || this.contentView.getHeight() < this.getScrollY() + this.getHeight();
                    this.pullUpEnabled = this.contentView.getHeight() <= this.getScrollY() + this.getHeight();
                } else {
                    int distance = (int) (ev.getY() - this.touchStartY);
                    // Half the finger travel gives the drag its resistance: dragging 120px down
                    // moves the child 60px.
                    int moveDistance = (int) (distance * 0.5f);
                    if (pullDownEnabled && distance > 0) {
                        contentView.layout(originalRect.left, originalRect.top + moveDistance, originalRect.right, originalRect.bottom + moveDistance);
                        isMoved = true;
                    } else if (pullUpEnabled && distance < 0) {
                        contentView.layout(originalRect.left, originalRect.top + moveDistance, originalRect.right, originalRect.bottom + moveDistance);
                        isMoved = true;
                    } else if (pullUpEnabled && pullDownEnabled) {
                        contentView.layout(originalRect.left, originalRect.top + moveDistance, originalRect.right, originalRect.bottom + moveDistance);
                        isMoved = true;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isMoved) {
                    Animation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    animation.setDuration(300L);
                    contentView.startAnimation(animation);

                    // Layout is reset right after the animation starts, so the child already sits
                    // at its resting bounds while the animation draws the return.
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                    pullDownEnabled = false;
                    pullUpEnabled = false;
                    isMoved = false;
                }
                break;
        }

        return super.dispatchTouchEvent(ev); // 交给super处理
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        if (this.getChildCount() > 0) {
            // Only the first child is tracked; with no child, contentView stays null and touch
            // events pass straight to ScrollView.
            contentView = this.getChildAt(0);
        }
    }

    // 这个参数传进来的位置是相对于父布局的位置
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }

        // getLeft返回当前View左边缘的位置(相对于父布局) getTop返回当前View顶边缘的位置(相对于父布局)
        // getRight返回当前View右边缘的位置(相对于父布局) getBottom返回当前View底边缘的位置(相对于父布局)
        int left = contentView.getLeft();
        int top = contentView.getTop();
        int right = contentView.getRight();
        int bottom = contentView.getBottom();

        // Calling layout() on the child during a drag does not run this method, so the stored rest
        // bounds survive until the next real layout pass.
        originalRect.set(left, top, right, bottom);
    }

}
