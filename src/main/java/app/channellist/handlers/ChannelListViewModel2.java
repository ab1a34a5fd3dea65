/*
 * Runs a cancellable channel-list fetch with RxJava and reports progress through LiveData held by
 * an AndroidViewModel. getRequest and getLoading create the two LiveData objects lazily, and
 * loadChannels does nothing until both exist. Each load disposes the previous one, runs a
 * DispatchRunnable on the io scheduler and handles its result on the main thread. The disposable
 * is kept in request.subscription, where cancelRequest finds it.
 */
package app.channellist.handlers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.session.u2bdu2c7u2c9;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tasks.DispatchRunnable;

public class ChannelListViewModel2 extends AndroidViewModel {

    public ChannelListViewModel request;
    public MutableLiveData loading;

    public ChannelListViewModel2(@NonNull Application application) {
        super(application);
    }

    public final void loadChannels(String str, int i, boolean z, boolean z2) {

        // Skips silently until getRequest and getLoading have both been called; setValue here
        // needs the main thread.
        if (loading != null && request != null) {

            if (loading != null) {
                loading.setValue(true);
            }

            // Cancelling last channel list request
            cancelRequest();

            // Making new fetch request

            ChannelListViewModel viewModel = request;
            Application application = getApplication();

            // With delayLoading true the fetch starts 1000 ms late on the io scheduler; with false
            // it starts at once.
            final int delay = viewModel.delayLoading ? 1000 : 0;

            final DispatchRunnable dispatchRunnable = new DispatchRunnable(i, viewModel, application, str);

            final Single job = Single.create(dispatchRunnable);
            final Scheduler scheduler = Schedulers.io();
            final Single backgroundJob = job.delay(delay, TimeUnit.MILLISECONDS, scheduler)
                    .subscribeOn(scheduler);
            final Scheduler mainScheduler = AndroidSchedulers.mainThread();
            final Single observedJob = backgroundJob.observeOn(mainScheduler);
            final u2bdu2c7u2c9 resultHandler = new u2bdu2c7u2c9(viewModel, z2, z, application, 2);
            // Clears loading on the main thread after success or error, but not when cancelRequest
            // disposes the chain.
            final Single resultJob = observedJob.doOnSuccess(resultHandler).doAfterTerminate(() -> loading.setValue(false));
            final androidx.core.view.insets.u2c7u2cau2b3 finishHandler =
                    new androidx.core.view.insets.u2c7u2cau2b3(viewModel, 19);

            // doOnError must come before onErrorComplete to see the error. onErrorComplete then
            // ends the chain, so subscribe without an error consumer never reports it.
            viewModel.subscription = resultJob.doOnError(finishHandler).onErrorComplete()
                    .subscribe();
        }

    }

    public final MutableLiveData getRequest() {
        if(request == null){
            request = new ChannelListViewModel();
            request.delayLoading = false;
        }
        return request;
    }

    public final MutableLiveData getLoading() {
        if(loading == null) loading = new MutableLiveData();
        return loading;
    }

    public final void cancelRequest(){
        if(request != null){
            if (request.subscription != null
                    && !request.subscription.isDisposed())
            {
                request.subscription.dispose();
            }
        }
    }

}
