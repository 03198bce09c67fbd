/*
 * Holds three LiveData slots for the report screen. None is given a starting value, so observers
 * see nothing until ReportCallback writes.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

/**
 * reportList, reportSubmitted and uploadedImageUrl are written by ReportCallback.
 */
public final class ReportViewModel extends BaseViewModel {

    public final MutableLiveData reportList = new MutableLiveData();

    public final MutableLiveData reportSubmitted = new MutableLiveData();

    public final MutableLiveData uploadedImageUrl = new MutableLiveData();
}
