package app.epg;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u1427u2be;

import com.fenvivan.fenvivan.database.EpgDatabase;

import storage.DataSource;

/**
 * Holds the loading LiveData and the application-wide EpgDatabase. repository is not set here.
 */
public class EpgViewModel extends AndroidViewModel {
    public DataSource repository;
    public final u1427u2be liveData;
    public final EpgDatabase database;

    public EpgViewModel(@NonNull Application application) {
        super(application);
        liveData = new u1427u2be();
        database = EpgDatabase.getInstance(application);
    }
}
