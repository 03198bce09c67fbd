package app.viewmodel;

import androidx.lifecycle.w_2;

import app.ui.BaseViewModel;

/**
 * items, deleteSuccess and message are written by HistoryCallback.
 */
public final class HistoryViewModel extends BaseViewModel {

    public final w_2 items = new w_2();

    public final w_2 deleteSuccess = new w_2();

    public final w_2 message = new w_2();
}
