/*
 * Click listener that forwards a view click to a BaseActivity, picking back navigation or the
 * toolbar's right action by an int code.
 */
package app.ui;

import android.view.View;

import com.velvorix.ai.wssp.base.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final int action;

    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int i) {
        // The code is fixed at construction. The switch below maps 0 and 1 to back and anything
        // else to the right action.
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 and 1 both go back; any other value calls onToolbarRightClick.
        switch (this.action) {
            case 0:
                int state = BaseActivity.INITIAL_STATE;
                activity.onBackClick();
                return;
            case 1:
                int i = BaseActivity.INITIAL_STATE;
                activity.onBackClick();
                return;
            default:
                int i2 = BaseActivity.INITIAL_STATE;
                activity.onToolbarRightClick();
                return;
        }
    }

    /**
     * The string argument is unused. Action 2 always routes clicks to onToolbarRightClick.
     */
    public ActivityClickListener(BaseActivity activity, String s) {
        this.action = 2;
        this.activity = activity;
    }
}
