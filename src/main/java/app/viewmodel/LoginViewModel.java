package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * loginInfo and actionSuccess are written by LoginCallback, and fileVerified by FileCheckCallback.
 */
public final class LoginViewModel extends BaseViewModel {

    public final MutableLiveData loginInfo = new MutableLiveData();

    public final MutableLiveData actionSuccess = new MutableLiveData();

    public final MutableLiveData fileVerified = new MutableLiveData();
}
