package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends ViewModel {
    /**
     * errorLiveData carries each request's ErrorBean; requestDoneLiveData gets TRUE when a request
     * ends, on success or error. Both are final, so observers always see the same holders.
     */
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData requestDoneLiveData = new MutableLiveData();
}
