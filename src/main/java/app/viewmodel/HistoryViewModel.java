package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * items, deleteSuccess and message are written by HistoryCallback.
 */
public final class HistoryViewModel extends BaseViewModel {

    public final MutableLiveData items = new MutableLiveData();

    public final MutableLiveData deleteSuccess = new MutableLiveData();

    public final MutableLiveData message = new MutableLiveData();
}
