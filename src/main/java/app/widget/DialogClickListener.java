/*
 * Confirm handler bound to one VideoGenerateActivity. Each confirm asks that activity to open
 * BuyTimesActivity through the activity's own startActivity(Class) method.
 */
package app.widget;

import com.velvorix.ai.wssp.mvvm.view.activity.BuyTimesActivity;
import com.velvorix.ai.wssp.mvvm.view.activity.VideoGenerateActivity;

import app.dialog.ConfirmListener;

/**
 * Confirm listener of the "uses of this month are used up" dialog on the video generation screen
 * (kind 24): confirming opens the buy-times screen.
 */
public final class DialogClickListener implements ConfirmListener {
    public final int kind;
    public final VideoGenerateActivity activity;

    public DialogClickListener(int kind, VideoGenerateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The activity reference is held for as long as this listener lives.
        activity.startActivity(BuyTimesActivity.class);
    }
}
