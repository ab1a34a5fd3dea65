/*
 * View model for the EPG screen. It holds a Boolean liveData flag that EpgObserver reads and
 * clears, and the EpgDatabase instance fetched from the application. It also has a repository
 * LiveData of sources that the constructor leaves unset.
 */
package app.epg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvivan.fenvivan.database.EpgDatabase;

import com.fenvivan.fenvivan.epg.EpgSource;

import java.util.List;

public class EpgViewModel extends AndroidViewModel {
    public LiveData<List<EpgSource>> repository;
    public final MutableLiveData<Boolean> liveData;
    public final EpgDatabase database;

    public EpgViewModel(@NonNull Application application) {
        super(application);
        liveData = new MutableLiveData<>();
        database = EpgDatabase.getInstance(application);
    }
}
