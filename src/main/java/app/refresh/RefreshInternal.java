/*
 * Callback contract for a pull-to-refresh part: it is notified on preparation, attachment, state
 * changes, drag movement, finishing and settling, and exposes its spinner style, its view and a
 * way to set colors.
 */
package app.refresh;

import app.misc.TypedDelegate;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {
    void onPrepared(LayoutProvider layoutProvider, int height, int extent);

    void onStateChanged(LayoutProvider layoutProvider, RefreshState oldState, RefreshState newState);

    void onMoving(boolean dragging, float percent, int offset, int height, int extent);

    /**
     * Returns an int result from finishing, with success telling whether the refresh succeeded.
     */
    int onFinish(LayoutProvider layoutProvider, boolean success);

    void onSettled(LayoutProvider layoutProvider, int height, int extent);

    void onAttached(TypedDelegate typedDelegate, int height, int extent);

    SpinnerStyle getSpinnerStyle();

    View getView();

    void setPrimaryColors(int... colors);
}
