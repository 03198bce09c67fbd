package app.viewmodel;

import androidx.lifecycle.w_2;

import app.ui.BaseViewModel;

/**
 * loginInfo and actionSuccess are written by LoginCallback, and fileVerified by FileCheckCallback.
 */
public final class LoginViewModel extends BaseViewModel {

    public final w_2 loginInfo = new w_2();

    public final w_2 actionSuccess = new w_2();

    public final w_2 fileVerified = new w_2();
}
