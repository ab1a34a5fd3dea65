package app.channellist.handlers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u1427u2be;
import androidx.lifecycle.u2beu2e1u2c0;
import androidx.media3.session.u2bdu2c7u2c9;

import java.util.concurrent.TimeUnit;

import executors.SchedulerPool;
import joboperators.CallbackJob;
import joboperators.RunnableJob;
import joboperators.ScheduledJob;
import jobs.Job;
import jobsources.LooperScheduler;
import mainthread.MainThreadSchedulers;
import scheduling.WorkScheduler;
import tasks.DispatchRunnable;

public class ChannelListViewModel2 extends AndroidViewModel {

    public ChannelListViewModel request;
    public u1427u2be loading;

    public ChannelListViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing unless both getLoading() and getRequest() have already run. A call made before
     * that is dropped, and no later retry happens.
     */
    public final void loadChannels(String str, int i, boolean z, boolean z2) {

        if (loading != null && request != null) {

            if (loading != null) {
                loading.ˏʽˀ(true);
            }

            // Cancelling last channel list request
            cancelRequest();

            // Making new fetch request

            ChannelListViewModel viewModel = request;
            Application application = getApplication();

            // A request built by getRequest() has delayLoading false, so it runs at once. Only a
            // request with the flag set waits 1000 ms.
            final int delay = viewModel.delayLoading ? 1000 : 0;

            final DispatchRunnable dispatchRunnable = new DispatchRunnable(i, viewModel, application, str);

            final Job job = new RunnableJob(dispatchRunnable, 0);
            final WorkScheduler scheduler = SchedulerPool.BACKGROUND;
            final ScheduledJob backgroundJob = job.delay(delay, TimeUnit.MILLISECONDS, scheduler)
                    .subscribeOn(scheduler);
            final LooperScheduler mainScheduler = MainThreadSchedulers.mainThread();
            // The background job is wrapped with the main-thread scheduler, and both handlers are
            // chained onto that wrapper.
            final ScheduledJob observedJob = new ScheduledJob(backgroundJob, mainScheduler, 0);
            final u2bdu2c7u2c9 resultHandler = new u2bdu2c7u2c9(viewModel, z2, z, application, 2);
            final CallbackJob resultJob = new CallbackJob(observedJob, resultHandler, 1);
            final androidx.core.view.insets.u2c7u2cau2b3 finishHandler =
                    new androidx.core.view.insets.u2c7u2cau2b3(viewModel, 19);

            // The subscription is kept on the request so the next loadChannels call can cancel it.
            // Only the latest request stays live.
            viewModel.subscription = new CallbackJob(resultJob, finishHandler, 0)
                    .subscribe();
        }

    }

    /**
     * Built lazily once, and the same instance is returned afterwards.
     */
    public final u2beu2e1u2c0 getRequest() {
        if(request == null){
            request = new ChannelListViewModel();
            request.delayLoading = false;
        }
        return request;
    }

    public final u1427u2be getLoading() {
        if(loading == null) loading = new u1427u2be();
        return loading;
    }

    /**
     * Does nothing when there is no request or subscription, or when the subscription is already
     * cancelled.
     */
    public final void cancelRequest(){
        if(request != null){
            if (request.subscription != null
                    && !request.subscription.isCancelled())
            {
                request.subscription.cancel();
            }
        }
    }

}
