package app.channel.sheet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u1427u2be;

import com.fenvivan.fenvivan.channel.Channel;

import app.background.BackgroundSchedulers;
import app.cancellation.JobHelper;
import app.job.Job;
import app.loader.LoadTask;
import app.mainthread.UiSchedulers;
import app.scheduler.TaskScheduler;
import app.source.CallableSource;
import app.source.CallbackSource;
import app.source.SchedulerSource;

public class EpisodeViewModel extends AndroidViewModel {

    public EpisodeRepository repository;
    public u1427u2be loading;


    public EpisodeViewModel(@NonNull final Application application) {
        super(application);
    }


    /**
     * Created lazily. loadEpisodes does nothing until both this and getLoading have been called.
     */
    public final EpisodeRepository getRepository() {

        if (repository == null) {
            repository = new EpisodeRepository();
        }
        return repository;
    }


    public final void loadEpisodes(final Channel channel) {

        // If either field is still null, the request is dropped without loading.
        if (loading != null && repository != null) {
            loading.ˏʽˀ(true);

            // Cancel a load that is still running
            Job job = repository.pendingJob;
            if (job != null && !job.isCompleted()) {
                JobHelper.cancel(repository.pendingJob);
            }

            EpisodeRepository target = repository;
            Application application = getApplication();
            LoadTask task = new LoadTask(11, application, channel);
            // The load runs on the io scheduler, and its results are delivered on the main thread.
            SchedulerSource loadSource = new CallableSource(task, 0).runOn(BackgroundSchedulers.io);
            TaskScheduler mainThread = UiSchedulers.mainThread();
            SchedulerSource resultSource = new SchedulerSource(loadSource, mainThread, 0);
            RepositoryCallback innerCallback = new RepositoryCallback(target, 0);
            CallbackSource innerSource = new CallbackSource(resultSource, innerCallback, 1);
            RepositoryCallback outerCallback = new RepositoryCallback(target, 1);
            // Keep the started job so the next call can cancel it if it is still running.
            target.pendingJob = new CallbackSource(innerSource, outerCallback, 0).start();
        }
    }


    public final u1427u2be getLoading() {

        if (loading == null) {
            loading = new u1427u2be();
        }
        return loading;
    }
}
