package app.channeldetails.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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

    /** Sets the loading flag, if it is observed yet. */
    public void setValue(boolean loading) {
        if (loadingLiveData != null) {
            loadingLiveData.setValue(loading);
        }
    }
}
