/*
 * Holds the episode repository and the loading flag for the episode list and starts background
 * loads into the repository. Both LiveData objects are created lazily by their getters.
 * loadEpisodes does nothing until both exist, so the getters must be called first. Each load runs
 * on the io scheduler, delivers on the main thread and replaces any earlier unfinished load.
 */
package app.channel.sheet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.List;
import java.util.Set;

import app.channel.build.TaskCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EpisodeViewModel extends AndroidViewModel {

    public EpisodeRepository repository;
    public MutableLiveData<Boolean> loading;


    public EpisodeViewModel(@NonNull final Application application) {
        super(application);
    }


    public final EpisodeRepository getRepository() {

        if (repository == null) {
            repository = new EpisodeRepository();
        }
        return repository;
    }


    public final void loadEpisodes(final Channel channel) {

        if (loading != null && repository != null) {
            // setValue requires the main thread, so loadEpisodes must be called from it.
            loading.setValue(true);

            // Cancel a load that is still running
            Disposable job = repository.pendingJob;
            // Disposing the previous job keeps a slower, older result from arriving after a newer
            // one.
            if (job != null && !job.isDisposed()) {
                repository.pendingJob.dispose();
            }

            EpisodeRepository target = repository;
            Application application = getApplication();
            TaskCallback task = new TaskCallback(11, application, channel);
            // TaskCallback is the Single's source; subscribeOn moves its work to the io pool and
            // observeOn returns the result to the main thread.
            Single<List<Set<SeriesEpisode>>> loadSource = Single.create(task).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Single<List<Set<SeriesEpisode>>> resultSource = loadSource.observeOn(mainThread);
            ResultConsumer innerCallback = new ResultConsumer(target, 0);
            ResultConsumer outerCallback = new ResultConsumer(target, 1);
            // The first consumer takes the success value and the second the error, both bound to
            // the repository; the returned Disposable is kept for the next cancel.
            target.pendingJob = resultSource.subscribe(innerCallback, outerCallback);
        }
    }


    public final MutableLiveData<Boolean> getLoading() {

        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }
}
