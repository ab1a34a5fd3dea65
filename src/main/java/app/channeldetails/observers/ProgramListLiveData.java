package app.channeldetails.observers;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.epg.EpgProgram;
import io.reactivex.rxjava3.disposables.Disposable;

/** The live panel's programme list, with the load that fills it. */
public class ProgramListLiveData extends MutableLiveData<List<EpgProgram>> {
    public Disposable disposable;
}
