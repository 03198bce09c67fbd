package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * loginInfo and smsCodeSent are written by LoginCallback, and imgCodeSaved by FileCheckCallback.
 */
public final class LoginViewModel extends BaseViewModel {

    public final MutableLiveData loginInfo = new MutableLiveData();

    public final MutableLiveData smsCodeSent = new MutableLiveData();

    public final MutableLiveData imgCodeSaved = new MutableLiveData();
}
