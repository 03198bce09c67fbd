package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * uploadedImageUrl and submitted are written by FeedbackCallback.
 */
public final class FeedbackViewModel extends BaseViewModel {

    public final MutableLiveData uploadedImageUrl = new MutableLiveData();

    public final MutableLiveData submitted = new MutableLiveData();
}
