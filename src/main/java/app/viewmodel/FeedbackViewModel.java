package app.viewmodel;

import androidx.lifecycle.w_2;

import app.ui.BaseViewModel;

/**
 * reply and submitted are written by FeedbackCallback.
 */
public final class FeedbackViewModel extends BaseViewModel {

    public final w_2 reply = new w_2();

    public final w_2 submitted = new w_2();
}
