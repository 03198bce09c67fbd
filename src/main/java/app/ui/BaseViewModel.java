package app.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w_2;

public class BaseViewModel extends ViewModel {
    /**
     * Both are final, so observers always see the same holders.
     */
    public final w_2 loadingLiveData = new w_2();
    public final w_2 errorLiveData = new w_2();
}
