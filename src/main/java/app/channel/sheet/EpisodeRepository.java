/*
 * MutableLiveData that also keeps the Disposable of the latest episode load, letting
 * EpisodeViewModel cancel it before starting another.
 */
package app.channel.sheet;

import androidx.lifecycle.MutableLiveData;

import java.util.logging.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

public final class EpisodeRepository extends MutableLiveData {

    public static final Logger LOG = Logger.getLogger(EpisodeRepository.class.getName());
    public Disposable pendingJob;

}
