package app.channeldetails.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.AppUtils;
import app.util.StreamUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * View model of the live programme panel: the loaded programmes (castDeviceHolder) and the loading
 * flag (catchupEnabled / loadingLiveData: one LiveData under the two names its users give it).
 */
public class LivePanelViewModel extends ViewModel {
    public ProgramListLiveData castDeviceHolder;
    public MutableLiveData<Boolean> loadingLiveData;

    public MutableLiveData<Boolean> getCatchupEnabled() {
        return loadingLiveData;
    }

    public void setCatchupEnabled(MutableLiveData<Boolean> liveData) {
        loadingLiveData = liveData;
    }

    /**
     * Sets the loading flag, if it is observed yet. Loading (the panel's own load did not start)
     * fills the programme list with the current channel's programmes from now on.
     */
    public void setValue(boolean loading) {
        if (loadingLiveData != null) {
            loadingLiveData.setValue(loading);
        }
        if (loading && castDeviceHolder != null) {
            if (castDeviceHolder.disposable != null) castDeviceHolder.disposable.dispose();
            castDeviceHolder.disposable = Single.fromCallable(() -> AppUtils.getLivePrograms(StreamUtils.currentChannel()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(castDeviceHolder::setValue, error -> castDeviceHolder.setValue(null));
        }
    }
}
