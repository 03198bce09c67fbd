package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends ViewModel {
    /**
     * Both are final, so observers always see the same holders.
     */
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
}
