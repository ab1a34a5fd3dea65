/*
 * Holds a loading flag and an ArchiveStore in an AndroidViewModel; the constructor leaves both
 * fields null until they are assigned.
 */
package app.archive;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ArchiveListViewModel extends AndroidViewModel {

    public MutableLiveData<Boolean> liveData;
    public ArchiveStore archiveStore;

    public ArchiveListViewModel(@NonNull Application application) {
        super(application);
    }
}
